/*
 * Tests the dues payment flow against the fake server held by ServerRule. Each test signs in,
 * opens DuesPaymentMethodActivity with amount, currency and due id extras, and waits until its
 * saved cards have loaded. The server's "dues" JSON object is state shared with the server: tests
 * set "gateway_answer" on it to pick how a charge is answered, then read the first due's paid
 * flag, its card id and the recorded orders to see what the payment changed. Intents the screen
 * starts are taken from its shadow and built with Robolectric to check the next screens.
 */
package mobi.ixtevan.raylibrary.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.ServerRule;
import mobi.ixtevan.raylibrary.activity.DuePaymentSuccess;
import mobi.ixtevan.raylibrary.activity.DuesCreditCardPaymentActivity;
import mobi.ixtevan.raylibrary.activity.DuesPaymentMethodActivity;
import mobi.ixtevan.raylibrary.activity.NewCardActivity;
import mobi.ixtevan.raylibrary.data.api.requests.AuthenticationApiAccess;
import mobi.ixtevan.raylibrary.utils.S;

@RunWith(RobolectricTestRunner.class)
public class DuesTest {
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * The sign-in is awaited with blockingAwait so a session exists before any test opens the
     * payment screen.
     */
    @Before
    public void signIn() {
        new AuthenticationApiAccess().signIn().blockingAwait();
    }

    private JsonObject dues() {
        // Returns the server's live data object, so properties added here are what the server
        // reads on later requests.
        return serverRule.server.data.getAsJsonObject("dues");
    }

    private JsonObject due() {
        // The first entry of the server's dues list, whose paid and card_id fields the tests
        // inspect after a charge.
        return dues().getAsJsonArray("dues").get(0).getAsJsonObject();
    }

    /** The dues screen as the dues list opens it, its saved cards loaded. */
    private static DuesPaymentMethodActivity open(String amountDue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuesPaymentMethodActivity.class)
                .putExtra("AMOUNT_DUE", amountDue).putExtra("CURRENCY", "AED").putExtra("DUE_ID", "1");
        DuesPaymentMethodActivity activity = Robolectric.buildActivity(DuesPaymentMethodActivity.class, intent).setup().get();
        // Either radio button being checked shows the saved cards have been fetched and a default
        // method chosen; asserting before that would race the request.
        ServerRule.await(() -> activity.visaRadioButton.isChecked() || activity.newCardRadioButton.isChecked());
        return activity;
    }

    /**
     * Pops the next started intent, so successive calls return successive intents.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String dialogMessage() {
        // Reads the text of the latest dialog from the platform's standard message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Under the German locale "1.234,5" uses a dot for grouping and a comma for decimals, so the
     * parsed total is 1234.5; this shows the amount text is parsed by locale.
     */
    @Test
    @Config(qualifiers = "de")
    public void aDueIsPaidWithASavedCardAfterANewCardIsAdded() {
        // "approve" makes the fake gateway accept the charge.
        dues().addProperty("gateway_answer", "approve");
        DuesPaymentMethodActivity first = open("1.234,5");
        assertEquals(1234.5, first.total, 0);
        assertEquals("Payment method", ((Toolbar) first.findViewById(R.id.toolbar)).getTitle().toString());
        // Only card options remain for dues: the on-spot, cash and wallet choices are hidden.
        assertEquals(View.GONE, first.onSpotTextView.getVisibility());
        assertEquals(View.GONE, first.cashRadioButton.getVisibility());
        assertEquals(View.GONE, first.walletRadioButton.getVisibility());
        assertEquals(View.VISIBLE, first.newCreditCardLayout.getVisibility());
        assertEquals("Visa •••• 4242", first.visaRadioButton.getText().toString());
        assertEquals("Pay", first.confirmButton.getText().toString());
        first.newCreditCardLayout.performClick();
        // Choosing the new-card row is stored right away as the dues payment method "5".
        assertEquals("5", S.prefs.getDuesPaymentMethod());

        // a new card is remembered as the saved card
        DuesPaymentMethodActivity activity = open("1.234,5");
        assertTrue(activity.visaRadioButton.isChecked());
        // Reopening with a saved card present checks the saved card and stores "3" in place of
        // "5".
        assertEquals("3", S.prefs.getDuesPaymentMethod());

        activity.newCreditCardLayout.performClick();
        activity.confirmButton.performClick();
        // Confirming with the new-card row chosen opens the card form instead of charging.
        Intent form = next(activity);
        assertEquals(NewCardActivity.class.getName(), form.getComponent().getClassName());
        Activity newCard = Robolectric.buildActivity(NewCardActivity.class, form).setup().get();
        ((EditText) newCard.findViewById(R.id.card_number)).setText("4000056655665556");
        ((EditText) newCard.findViewById(R.id.expiry)).setText("09/31");
        ((EditText) newCard.findViewById(R.id.cvc)).setText("123");
        newCard.findViewById(R.id.save_button).performClick();
        // Saving the card changes the first screen's saved-card label to the new last four digits,
        // 5556, and checks it again.
        ServerRule.await(() -> activity.visaRadioButton.getText().toString().equals("Visa •••• 5556"));
        assertTrue(activity.visaRadioButton.isChecked());

        activity.confirmButton.performClick();
        // A successful charge finishes the payment screen.
        ServerRule.await(activity::isFinishing);
        assertTrue(due().get("paid").getAsBoolean());
        // The due was charged on the newly saved card, which the server lists as card_3.
        assertEquals("card_3", due().get("card_id").getAsString());
        Intent success = next(activity);
        assertEquals(DuePaymentSuccess.class.getName(), success.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(DuePaymentSuccess.class, success).setup().get();
        // The success screen shows the total as "1234.5" even though the screen ran under the
        // German locale.
        assertEquals("1234.5 AED", ((TextView) shown.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void amountTextThatIsNoNumberIsZero() {
        // Text that cannot be parsed as a number gives a total of 0 rather than an error.
        assertEquals(0, open("twelve").total, 0);
    }

    @Test
    public void aDeclinedChargeShowsTheErrorAndTheDueStaysUnpaid() {
        // With no gateway_answer set, the fake gateway declines the charge.
        DuesPaymentMethodActivity activity = open("1,234.5");
        activity.confirmButton.performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Payment failed", dialogMessage());
        assertFalse(due().get("paid").getAsBoolean());
        // The screen stays open after a failure, so the user can try again.
        assertFalse(activity.isFinishing());

        // a lost connection fails the same way
        ShadowDialog.reset();
        // With the server stopped, the charge request fails at the connection and ends in the same
        // message as a decline.
        serverRule.server.stop();
        activity.confirmButton.performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Payment failed", dialogMessage());
    }

    @Test
    public void aChargeNeedingTheCardCodeAsksForIt() {
        // "card_code" makes the gateway ask for the card security code.
        dues().addProperty("gateway_answer", "card_code");
        open("1,234.5").confirmButton.performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("The card security code is needed", dialogMessage());
    }

    @Test
    public void aChargeNeeding3DSOpensTheCardPageOfItsOrder() {
        // "3ds" makes the gateway require a 3-D Secure step, so the charge is handed to the card
        // page.
        dues().addProperty("gateway_answer", "3ds");
        DuesPaymentMethodActivity activity = open("1,234.5");
        activity.confirmButton.performClick();
        ServerRule.await(activity::isFinishing);
        Intent page = next(activity);
        assertEquals(DuesCreditCardPaymentActivity.class.getName(), page.getComponent().getClassName());
        // The server recorded an order for the charge with id order_1.
        assertEquals("order_1", dues().getAsJsonArray("orders").get(0).getAsJsonObject().get("order_id").getAsString());
        Activity shown = Robolectric.buildActivity(DuesCreditCardPaymentActivity.class, page).setup().get();
        assertEquals("Order order_1: 1234.5 AED", ((TextView) shown.findViewById(R.id.text)).getText().toString());
        // The card page is told which due it pays through ENTITY_ID and that the order is of type
        // "due".
        assertEquals("1", page.getStringExtra("ENTITY_ID"));
        assertEquals("due", page.getStringExtra("ORDER_TYPE"));
        // The due stays unpaid until the card page completes the order.
        assertFalse(due().get("paid").getAsBoolean());
    }
}
