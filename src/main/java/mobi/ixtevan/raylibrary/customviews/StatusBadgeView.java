/*
 * Turns a text view into a badge with a rounded GradientDrawable background, white centred text
 * and fixed padding; the fill colour can be swapped later.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A short white label on a rounded badge whose fill colour is set with {@link #setColor(int)}.
 */
public class StatusBadgeView extends AppCompatTextView {

    /**
     * The same drawable stays the background, so setColor changes it in place without calling
     * setBackground again.
     */
    private final GradientDrawable badge = new GradientDrawable();

    public StatusBadgeView(@NonNull Context context) {
        super(context);
        init();
    }

    public StatusBadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // Corner radius 12 dp in pixels; at density 3 that is 36 px. Grey is the fill until
        // setColor is called.
        badge.setCornerRadius(12 * density);
        badge.setColor(Color.GRAY);
        setBackground(badge);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int horizontal = Math.round(10 * density);
        int vertical = Math.round(4 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
    }

    public void setColor(@ColorInt int color) {
        badge.setColor(color);
    }
}
