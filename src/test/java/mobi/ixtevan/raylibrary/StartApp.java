/*
 * Prints a text outline of what MainActivity shows at start, running under Robolectric against the
 * RayServer that ServerRule starts. start waits for the pager adapter, prints the server URL, then
 * hands the decor view to print, which walks the tree depth first. print skips views that are not
 * visible and replaces the pager with the view of the selected page's fragment. Toolbars print as
 * their title, tab layouts print one line per tab with a star on the selected one, and a non-empty
 * TextView prints its text before its children are walked.
 */
package mobi.ixtevan.raylibrary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobi.ixtevan.raylibrary.activity.MainActivity;

/**
 * The start command (see README): launches the launcher activity with the server stand-in running
 * and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.await(() -> MainActivity.viewPager.getAdapter() != null);
        System.out.println("== " + activity.getClass().getSimpleName() + " (server stand-in at " + serverRule.server.getUrl() + ")");
        print(activity, activity.getWindow().getDecorView(), "");
    }

    private static void print(MainActivity activity, View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // The tag format is the one FragmentPagerAdapter gives its fragments, with the pager id
        // and position. If no fragment has that tag, requireView is called on null and throws.
        if (view == MainActivity.viewPager) {
            // only the page of the selected tab shows
            String page = "android:switcher:" + R.id.pager + ":" + MainActivity.viewPager.getCurrentItem();
            print(activity, activity.getSupportFragmentManager().findFragmentByTag(page).requireView(), indent);
            return;
        }
        // A titled toolbar prints only its title and its children are not walked, so the title
        // text is not printed a second time.
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            System.out.println(indent + "[toolbar] " + ((Toolbar) view).getTitle());
            return;
        } else if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.label);
                System.out.println(indent + "[tab" + (tabs.getSelectedTabPosition() == i ? "*" : "") + "] " + label.getText());
            }
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children keep the same indent, so every line carries the starting indent, which is
            // empty for the outline.
            for (int i = 0; i < group.getChildCount(); i++) print(activity, group.getChildAt(i), indent);
        }
    }
}
