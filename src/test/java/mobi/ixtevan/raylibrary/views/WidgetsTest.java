/*
 * Drives custom views inside a Robolectric host activity. It covers RayTabs selection, clicks and
 * text colours, a confirmation dialog from DialogUtils, and both setup modes of
 * SubscriptionDetailsFooterView. Listener keeps the footer callbacks in fields, so the tests can
 * count the clicks that got through and read the last switch state.
 */
package mobi.ixtevan.raylibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.ViewBindingsTest;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionDetailsFooterView;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.RayTabs;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * Each call builds a new host activity and takes it through its lifecycle with setup, so every
     * view gets a fresh context.
     */
    private static Activity host() {
        return Robolectric.buildActivity(ViewBindingsTest.Host.class).setup().get();
    }

    @Test
    public void rayTabsSelectOneTabAndReportClicksAndADialogRunsItsAction() {
        Activity activity = host();
        RayTabs tabs = new RayTabs(activity);
        List<Integer> clicked = new ArrayList<>();
        tabs.setOnTabClickListener(clicked::add);
        tabs.drawTabs(new ArrayList<>(Arrays.asList("Upcoming", "Past", "Cancelled")));

        tabs.selectTab(2);
        // The test treats 542 as the view id of the first tab and 544 as that of the third tab.
        tabs.findViewById(542).performClick();
        // selectTab(2) is expected to report 2 to the listener before the click on the first tab
        // reports 0, and the clicked tab then becomes the selected one.
        assertEquals(Arrays.asList(2, 0), clicked);
        assertTrue(tabs.findViewById(542).isSelected());
        assertFalse(tabs.findViewById(544).isSelected());
        TextView first = tabs.findViewById(542).findViewById(R.id.tab);
        TextView last = tabs.findViewById(544).findViewById(R.id.tab);
        assertEquals("Upcoming", first.getText().toString());
        // The selected tab's text is expected in white and an unselected tab's text in
        // color_4a4a4a.
        assertEquals(activity.getColor(R.color.white), first.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_4a4a4a), last.getCurrentTextColor());

        // A one-element array lets the lambda set a flag, since a captured local variable must be
        // effectively final.
        boolean[] confirmed = {false};
        DialogUtils.showConfirmationDialog(activity, "Cancel booking", "Are you sure?", "Yes", () -> confirmed[0] = true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the flag and the dialog
        // state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    private static class Listener implements SubscriptionDetailsFooterView.OnCallbackListener {
        int buttonClicks;
        /**
         * Boxed so that null shows the switch change was never reported.
         */
        Boolean renew;

        @Override
        public void onSwitchClicked(boolean isChecked) {
            renew = isChecked;
        }

        @Override
        public void onButtonClicked() {
            buttonClicks++;
        }
    }

    @Test
    public void subscriptionFooterProceedsOnlyOnceTheGroupHasMembers() {
        SubscriptionDetailsFooterView footer = new SubscriptionDetailsFooterView(host());
        Listener listener = new Listener();
        // The click made before enableButton(2) must not reach the listener, so the button starts
        // out disabled in this setup.
        footer.setup(false, false, 0, true, listener);
        Button proceed = footer.findViewById(R.id.btnProceed);
        assertEquals("Subscribe", proceed.getText().toString());

        proceed.performClick();
        assertEquals(0, listener.buttonClicks);
        footer.enableButton(2);
        assertTrue(proceed.isClickable());
        proceed.performClick();
        assertEquals(1, listener.buttonClicks);

        ((Switch) footer.findViewById(R.id.switchRenew)).setChecked(true);
        assertEquals(Boolean.TRUE, listener.renew);

        // disableButton is expected both to make the button unclickable and to show a non-empty
        // subscribed warning.
        footer.disableButton();
        assertFalse(proceed.isClickable());
        TextView subscribedWarning = footer.findViewById(R.id.tvSubscribedWarning);
        assertEquals(View.VISIBLE, subscribedWarning.getVisibility());
        assertFalse(subscribedWarning.getText().toString().isEmpty());
    }

    @Test
    public void subscriptionFooterAddSlotsModeShowsTheRenewalAndPaymentWarning() {
        SubscriptionDetailsFooterView footer = new SubscriptionDetailsFooterView(host());
        // The three-argument setup with true is expected to label the button Add slots, show the
        // payment warning and hide the switch row.
        footer.setup(true, 0, new Listener());
        assertEquals("Add slots", ((Button) footer.findViewById(R.id.btnProceed)).getText().toString());
        assertEquals("Automatic renewal", ((TextView) footer.findViewById(R.id.tvRenew)).getText().toString());
        TextView paymentWarning = footer.findViewById(R.id.tvSubscriptionPaymentWarning);
        assertEquals(View.VISIBLE, paymentWarning.getVisibility());
        assertFalse(paymentWarning.getText().toString().isEmpty());
        assertEquals(View.GONE, footer.findViewById(R.id.llSwitch).getVisibility());
    }
}
