/*
 * A Material TabLayout subclass that only forwards its two constructors, so it works wherever a
 * TabLayout does, from code or from layout XML, with no extra behaviour.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutWithIcons extends TabLayout {

    /**
     * Used for creation from code, with no XML attributes.
     */
    public TabLayoutWithIcons(@NonNull Context context) {
        super(context);
    }

    /**
     * Used for inflation from a layout; the attributes are handed to TabLayout unchanged.
     */
    public TabLayoutWithIcons(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
