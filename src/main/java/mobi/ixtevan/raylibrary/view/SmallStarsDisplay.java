/*
 * A LinearLayout subclass that adds no behaviour of its own; it only passes its two constructors
 * through, so it can be created from code or inflated from a layout with attributes.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SmallStarsDisplay extends LinearLayout {

    /**
     * Used when the view is created from code, with no XML attributes.
     */
    public SmallStarsDisplay(@NonNull Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout; the attributes go straight to LinearLayout.
     */
    public SmallStarsDisplay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
