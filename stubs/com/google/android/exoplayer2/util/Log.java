// Stands in for com.google.android.exoplayer2.util.Log (ExoPlayer 2, exoplayer-common), which the registry does not serve.
package com.google.android.exoplayer2.util;

/** ExoPlayer's log wrapper: hands on to android.util.Log. */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        // Logs every message, unlike ExoPlayer's Log, which drops it once setLogLevel is set above
        // debug.
        android.util.Log.d(tag, message);
    }
}
