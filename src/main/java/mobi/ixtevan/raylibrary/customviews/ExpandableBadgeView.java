package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A status badge: its text, text colour and fill colour.
 */
public class ExpandableBadgeView extends AppCompatTextView {

    public ExpandableBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setBackgroundColor replaces any drawable background with a plain colour, so a shaped
     * background is lost.
     */
    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
