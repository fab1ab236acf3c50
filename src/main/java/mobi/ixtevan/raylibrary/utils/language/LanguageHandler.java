/*
 * Reads the first configured locale from App.mContext and reports whether it lays out right to
 * left; App.mContext must be set before either call.
 */
package mobi.ixtevan.raylibrary.utils.language;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import mobi.ixtevan.raylibrary.App;

public class LanguageHandler {
    private LanguageHandler() {
    }

    public static Locale getCurrentLocale() {
        return App.mContext.getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(getCurrentLocale()) == View.LAYOUT_DIRECTION_RTL;
    }
}
