package mobi.ixtevan.raylibrary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import server.RayServer;

/**
 * Runs the server stand-in on a free port for one test, with the app pointed at it.
 */
public class ServerRule extends ExternalResource {
    /**
     * Public so tests can change server.data before a screen loads it.
     */
    public RayServer server;

    @Override
    protected void before() throws Exception {
        server = RayServer.start("stubs/server/data.json");
        // Set before the test body runs, so every request made in the test goes to this server.
        RayUrlServer.setMainUrl(server.getUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from the IO threads). */
    public static void await(BooleanSupplier condition) {
        // At most 200 rounds with 25 ms sleeps, about 5 seconds, before timing out.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // Idling alone does not wait for IO threads; the sleep gives their answers time to
                // be posted.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Wrapped as unchecked so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        // A final idle, so an answer posted during the last sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
