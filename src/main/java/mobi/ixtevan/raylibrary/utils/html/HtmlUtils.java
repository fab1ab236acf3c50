package mobi.ixtevan.raylibrary.utils.html;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * HTML text for TextViews.
 */
public class HtmlUtils {

    /**
     * The HTML as styled text; null when there is none.
     */
    public static Spanned htmlToString(String html) {
        if (TextUtils.isEmpty(html)) return null;
        // Legacy mode separates block elements such as paragraphs with blank lines. This overload
        // needs API 24.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
