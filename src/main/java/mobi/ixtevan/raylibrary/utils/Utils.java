/*
 * Converts density-independent pixels to whole pixels by truncating; for example, 10dp at density
 * 2.625 gives 26.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.util.TypedValue;

public class Utils {

    public int dipToPixels(Context context, float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }
}
