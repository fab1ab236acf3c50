/*
 * One shared instance, created eagerly, that writes each message to the debug log under the given
 * tag.
 */
package mobi.ixtevan.raylibrary.utils.logs;

import android.util.Log;

public class LogDisplayer {
    private static final LogDisplayer instance = new LogDisplayer();

    public static LogDisplayer getInstance() {
        return instance;
    }

    public void displayLogMessage(String tag, String message) {
        Log.d(tag, message);
    }
}
