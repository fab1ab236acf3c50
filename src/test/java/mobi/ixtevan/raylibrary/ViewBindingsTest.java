/*
 * Inflates every generated view binding class inside a themed AppCompat activity, checks that each
 * public view field is bound, then checks the rayui widgets' typeface. Binding classes are found
 * by listing the compiled databinding package under target/classes and loading each top-level
 * class without initialising it. Only classes that implement ViewBinding and extend Object
 * directly are kept. Each kept class is inflated through its static inflate(LayoutInflater) by
 * reflection. A null root or field fails with the class and field name as the message.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /** Themed host activity, as the screens inflate them. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so AppCompat and the inflated layouts resolve
            // their attributes against AppTheme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyViewBindingInflatesAndFindsEachOfItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory, so the test needs the compiled classes
        // present there.
        File dir = new File("target/classes/mobi/ixtevan/raylibrary/databinding");
        int checked = 0;
        for (String name : dir.list()) {
            // Names containing $ are nested or anonymous classes, so only top-level classes are
            // loaded.
            if (name.contains("$")) continue;
            // Passing false keeps static initialisers from running while a class is loaded for the
            // type check.
            Class<?> type = Class.forName("mobi.ixtevan.raylibrary.databinding." + name.replace(".class", ""),
                    false, getClass().getClassLoader());
            // the view bindings; the data bindings extend ViewDataBinding
            if (!ViewBinding.class.isAssignableFrom(type) || type.getSuperclass() != Object.class) continue;
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped, and every instance field must be non-null after
                // inflation.
                if (Modifier.isStatic(field.getModifiers())) continue;
                assertNotNull(name + "." + field.getName(), field.get(binding));
            }
            checked++;
        }
        // The count is exact, so adding or removing a view binding changes the number expected
        // here.
        assertEquals(76, checked);
    }

    @Test
    public void rayuiWidgetsCarryTheRobotoTypeface() {
        AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        // Each widget is built from the context alone, so its typeface has to come from its
        // constructor and match the roboto font resource.
        Typeface roboto = activity.getResources().getFont(R.font.roboto);
        assertEquals(roboto, new FFTextView(activity).getTypeface());
        assertEquals(roboto, new FFEditText(activity).getTypeface());
        assertEquals(roboto, new FFButton(activity).getTypeface());
    }
}
