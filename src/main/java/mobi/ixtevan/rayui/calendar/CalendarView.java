package mobi.ixtevan.rayui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The place of the date-range picker's month calendar.
 */
public class CalendarView extends FrameLayout {

    /**
     * Only the inflation constructor exists, so this view cannot be created from a Context alone.
     */
    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
