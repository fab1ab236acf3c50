package mobi.ixtevan.raylibrary.utils;

import androidx.core.content.ContextCompat;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;

/**
 * The colours that tell a status: as a colour resource id, or as the colour itself.
 */
public class StatusUtils {

    public enum Color {SUCCESS, PENDING, DANGER, NEUTRAL}

    public static int getColor(Color color) {
        switch (color) {
            case SUCCESS:
                return R.color.status_success;
            case PENDING:
                return R.color.status_pending;
            case DANGER:
                return R.color.status_danger;
            default:
                return R.color.status_neutral;
        }
    }

    public static int getColorFromContext(Color color) {
        return ContextCompat.getColor(App.mContext, getColor(color));
    }
}
