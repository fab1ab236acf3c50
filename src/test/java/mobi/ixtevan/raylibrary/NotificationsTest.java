/*
 * Checks how NotificationUtils turns a feature key plus JSON params into a started screen, and how
 * an FCM data map is stored, posted and listed. open calls openNotification with the application
 * context and then pops the next started intent, so it returns the intent started by that call, or
 * null when none was started. The push test builds MainActivity once and waits for the pager
 * adapter before passing maps from push to handleFcmNotification. It then watches three things:
 * the count of notifications posted to the shadow NotificationManager, the dot on the
 * notifications tab, and the rows listed by the notifications view. Tab index 1 is taken as the
 * notifications tab of the configured bottom tabs.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.raylibrary.activity.DuesDetailsActivity;
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity;
import mobi.ixtevan.raylibrary.activity.MainActivity;
import mobi.ixtevan.raylibrary.activity.MeetingRoomProfileActivity;
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderStatusActivity;
import mobi.ixtevan.raylibrary.activity.news.NewsDetailActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.ModelScreenActivity;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity;
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils;
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.VisitsManagementFragment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same application both starts the screens and, through this shadow, hands back the
     * intents they started.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private Intent open(String featureKey, String params) {
        NotificationUtils.openNotification(context, featureKey, params);
        return app.getNextStartedActivity();
    }

    @Test
    public void eachFeatureKeyOpensItsScreenWithTheModelId() {
        // Each key must start the mapped activity with model_id as the EXTRA_MODEL_ID int extra.
        // The default of -1 makes a missing extra fail the check.
        Map<String, Class<?>> screens = new HashMap<>();
        screens.put("news", NewsDetailActivity.class);
        screens.put("dues", DuesDetailsActivity.class);
        screens.put("events", EventDetailsActivity.class);
        screens.put("food_delivery_2", OrderStatusActivity.class);
        screens.put("room_booking", MeetingRoomProfileActivity.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            Intent intent = open(screen.getKey(), "{\"model_id\": 12}");
            assertEquals(screen.getValue().getName(), intent.getComponent().getClassName());
            assertEquals(12, intent.getIntExtra(ModelScreenActivity.EXTRA_MODEL_ID, -1));
        }

        // Here model_id is a JSON string and thread_comment_id a JSON double, yet both must come
        // out as ints, 12 and 5. The parsing therefore has to accept both forms.
        Intent comments = open("feed", "{\"model_id\": \"12\", \"thread_comment_id\": 5.0}");
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(12, comments.getIntExtra(ModelScreenActivity.EXTRA_MODEL_ID, -1));
        assertEquals(5, comments.getIntExtra(CommentsActivity.EXTRA_THREAD_COMMENT_ID, -1));

        // Lease management carries the id under its own EXTRA_LEASE_ID key rather than
        // EXTRA_MODEL_ID.
        assertEquals(12, open("lease_management", "{\"model_id\": 12}").getIntExtra("EXTRA_LEASE_ID", -1));
        // Profiles and visit management go through FragmentContainerActivity, which names the
        // fragment class in EXTRA_FRAGMENT. The profile's user id is passed as a string argument
        // inside the EXTRA_ARGUMENTS bundle.
        Intent profile = open("profiles", "{\"model_id\": 12}");
        assertEquals(UserPostsFragment.class.getName(), profile.getStringExtra("EXTRA_FRAGMENT"));
        assertEquals("12", profile.getBundleExtra("EXTRA_ARGUMENTS").getString(UserPostsFragment.ARG_USER_ID));
        assertEquals(VisitsManagementFragment.class.getName(), open("visit_management", "{\"model_id\": 12}").getStringExtra("EXTRA_FRAGMENT"));
        assertEquals(FragmentContainerActivity.class.getName(), profile.getComponent().getClassName());

        // a missing model id, or a key with no screen, opens nothing
        assertNull(open("news", "{\"title\": \"x\"}"));
        assertNull(open("polls", "{\"model_id\": 12}"));
    }

    /**
     * Builds a news push whose id is also its created_at, so two pushes differ in both fields. The
     * params carry model_id 7, which lets a tap open a news screen.
     */
    private static Map<String, String> push(String id) {
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        data.put("feature_key", "news");
        data.put("title", "Pool closed");
        data.put("body", "The pool is closed on Monday.");
        data.put("params", "{\"model_id\": 7}");
        data.put("created_at", id);
        return data;
    }

    @Test
    public void aPushIsStoredAndNotifiedWithTheDotUnlessTheNotificationsTabShows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.await(() -> MainActivity.viewPager.getAdapter() != null);
        // This index is shared by tabDot and setCurrentItem.
        int notificationsTab = 1;
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Posted while another tab shows, the push gives exactly one system notification and turns
        // the tab's dot visible.
        NotificationUtils.handleFcmNotification(push("1"));
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(View.VISIBLE, tabDot(activity, notificationsTab).getVisibility());

        // the tab shows the stored notification and hides the dot; a tap opens its screen
        MainActivity.viewPager.setCurrentItem(notificationsTab);
        // Idling the main looper runs the page switch, which hides the dot and lists the stored
        // notification.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tabDot(activity, notificationsTab).getVisibility());
        // Child 1 of the notifications TitleWithActionsView holds one row per stored notification.
        LinearLayout rows = (LinearLayout) ((TitleWithActionsView) activity.findViewById(R.id.notifications)).getChildAt(1);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        assertEquals(NewsDetailActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // while the notifications tab shows, a push is stored and listed at once, and posts nothing
        NotificationUtils.handleFcmNotification(push("2"));
        // The second push is listed straight away, so the rows grow to 2. The posted count stays
        // at 1 and the dot stays hidden.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rows.getChildCount());
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(View.GONE, tabDot(activity, notificationsTab).getVisibility());

        // tapping the system notification starts the app on its screen
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(MainActivity.class, tapped).setup();
        assertEquals(NewsDetailActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the dot from the custom view of the tab at the given index. A missing tab or custom
     * view throws a NullPointerException here.
     */
    private static View tabDot(MainActivity activity, int tab) {
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.bottomTabsLayout);
        return tabs.getTabAt(tab).getCustomView().findViewById(R.id.notificationDot);
    }
}
