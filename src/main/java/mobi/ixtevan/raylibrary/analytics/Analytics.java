package mobi.ixtevan.raylibrary.analytics;

import android.app.Activity;

import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

/**
 * Screen reports; the analytics service is the host's, so a report is logged.
 */
public class Analytics {
    private Analytics() {
    }

    public static void sendScreen(Activity activity, String screenName) {
        // A null screen name is dropped; otherwise the activity's class name and the screen name
        // are logged.
        if (screenName != null) LogDisplayer.getInstance().displayLogMessage("Analytics", activity.getClass().getSimpleName() + ": " + screenName);
    }
}
