/*
 * Static-only holder, with a private constructor, that returns the launcher icon's drawable
 * resource id.
 */
package mobi.ixtevan.raylibrary.utils;

import mobi.ixtevan.raylibrary.R;

public class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getLauncherIconResId() {
        return R.drawable.ic_launcher;
    }
}
