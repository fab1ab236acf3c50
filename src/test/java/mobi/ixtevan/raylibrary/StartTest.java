/*
 * Checks app start-up, the fragment stack of FragmentContainerActivity, and AppConfig values. The
 * first test starts with no token and builds MainActivity, then waits for the pager adapter. It
 * then expects a token, the server's active domain, one page per configured bottom tab and the
 * configured default tab. Screen is a minimal BaseFragment whose toolbar title comes from its
 * "title" argument. The second test opens one Screen through openFragment, adds another with
 * addFragment, and expects back to restore the first without finishing the activity. The third
 * re-initialises AppConfig from the application, then reads two flags and the URLs.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.activity.MainActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void appStartsIntoMainActivityOnTheServersSessionWithTheConfiguredTabs() {
        // A null token before setup shows that the token is obtained while MainActivity starts.
        assertNull(S.prefs.getToken());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.await(() -> MainActivity.viewPager.getAdapter() != null);

        assertNotNull(S.prefs.getToken());
        assertEquals("Cedar Heights", DomainManager.getActiveDomain().getName());
        BottomTabsHandler tabs = BottomTabsHandler.get();
        assertEquals(tabs.getTabs().size(), MainActivity.viewPager.getAdapter().getCount());
        // The current item is clamped at 0, so a pager reporting -1 counts as the first tab:
        // max(0, -1) is 0.
        assertEquals(AppConfig.INSTANCE.getDefaultTabIndex(), Math.max(0, MainActivity.viewPager.getCurrentItem()));
        assertFalse(activity.isFinishing());
    }

    /** A sub-screen with a toolbar and a text. */
    public static class Screen extends BaseFragment {
        /**
         * The title travels as a fragment argument, which toolbarConfig reads with
         * requireArguments. A Screen built without this factory has no arguments, so
         * requireArguments throws there.
         */
        static Screen of(String title) {
            Screen screen = new Screen();
            Bundle args = new Bundle();
            args.putString("title", title);
            screen.setArguments(args);
            return screen;
        }

        @Override
        public int getContentView(Bundle savedInstanceState) {
            // The content layout is not checked by the tests; only the toolbar title is.
            return R.layout.activity_trip_booking_balance;
        }

        @Override
        protected ToolbarConfig toolbarConfig() {
            return new ToolbarConfig(requireArguments().getString("title"), RayToolbar.Type.SUB, true);
        }
    }

    @Test
    public void openFragmentThenAddFragmentThenBackReturnsToTheFirst() {
        FragmentContainerActivity.openFragment(RuntimeEnvironment.getApplication(), Screen.of("First"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Screen first = (Screen) fragments.findFragmentById(R.id.container);
        assertEquals("First", first.toolbar.getTitle().toString());

        // addFragment only queues a transaction. executePendingTransactions runs it, so the
        // container holds the second screen before the lookup.
        first.addFragment(Screen.of("Second"));
        fragments.executePendingTransactions();
        Screen second = (Screen) fragments.findFragmentById(R.id.container);
        assertEquals("Second", second.toolbar.getTitle().toString());

        // Back on the second screen must pop only that screen and leave the activity running.
        second.onBackPressed();
        fragments.executePendingTransactions();
        Fragment top = fragments.findFragmentById(R.id.container);
        // The check is by identity, so the very same first Screen object must be back on top, not
        // a new one.
        assertTrue(top == first);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appConfigKeepsDeclaredDefaultsForAbsentKeysAndSetsTheUrls() {
        // Keys missing from the configuration keep the defaults declared on AppConfig.
        AppConfig.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        // absent from the appconfig file: declared true
        assertTrue(AppConfig.INSTANCE.getShowOnlyEntitiesInMoreScreen());
        assertTrue(AppConfig.INSTANCE.getAllowReopeningSubmissions());
        assertEquals("http://localhost:8080", RayUrlServer.getMainUrlRaw());
        // getMainUrl with version "2" gives the raw URL followed by /api/v2/.
        assertEquals("http://localhost:8080/api/v2/", RayUrlServer.getMainUrl("2"));
    }
}
