package mobi.ixtevan.raylibrary.utils;

import androidx.core.content.ContextCompat;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;

/**
 * The colours that tell a status: as a colour resource id, or as the colour itself.
 */
public class StatusUtils {

    public enum Color {SUCCESS, PENDING, DANGER, NEUTRAL}

    /**
     * This returns a colour resource id, not a colour; getColorFromContext resolves it.
     */
    public static int getColor(Color color) {
        switch (color) {
            case SUCCESS:
                return R.color.color_008E17;
            case PENDING:
                return R.color.status_pending;
            case DANGER:
                return R.color.warning_red;
            // NEUTRAL, and any value added to the enum later, lands here.
            default:
                return R.color.color_8E8E93;
        }
    }

    public static int getColorFromContext(Color color) {
        // The application context is used, so the colour ignores any activity theme.
        return ContextCompat.getColor(App.mContext, getColor(color));
    }
}
