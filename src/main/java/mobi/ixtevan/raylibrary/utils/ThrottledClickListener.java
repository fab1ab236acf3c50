package mobi.ixtevan.raylibrary.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through and drops the ones that follow within a second,
 * so a double tap opens one screen.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final long THROTTLE_MILLIS = 1000;
    /**
     * Starting one window back lets the very first click through, even right after boot.
     */
    private long lastClick = -THROTTLE_MILLIS;

    @Override
    public void onClick(View v) {
        // elapsedRealtime ignores wall-clock changes, so setting the clock cannot block or release
        // clicks.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < THROTTLE_MILLIS) return;
        lastClick = now;
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(View v);
}
