/*
 * Drives the lease management screens end to end under Robolectric. Each test signs in, starts
 * LeaseManagementActivity through its static openLease entry, takes the Intent that was started
 * and builds the activity from it, then reads and taps views in whatever fragment sits in
 * R.id.container. The shared helpers idle the main looper until a condition holds, collect visible
 * texts, find a visible TextView by its text, tap section rows and pop the back stack. Tests edit
 * the JSON in serverRule.server.data to shape what the app receives, and read it back to check
 * what the app sent. MarketplaceTest imports the static helpers await, insertions, texts and find.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.common.ui.DisplayAttachmentsFragment;
import mobi.ixtevan.raylibrary.common.ui.DisplayHtmlTextFragment;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.data.api.requests.AuthenticationApiAccess;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.FinancialCommitmentStatus;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsFragment;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;

/**
 * Lease management (jobs 4 to 9) from LeaseManagementActivity.openLease, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule and its
     * own server data to edit and inspect.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Set by openLease, or directly in the landlord test. top(), back() and remakeView read it, so
     * they only work after one of those has run.
     */
    private AppCompatActivity activity;

    /**
     * Runs before every test so the requests the screens make are signed in. blockingAwait blocks
     * until sign-in completes and rethrows its error, which fails the test at this point.
     */
    @Before
    public void signIn() {
        new AuthenticationApiAccess().signIn().blockingAwait();
    }

    /**
     * openLease only starts an activity on the application, so the Intent is taken from the
     * application's shadow. setup() then drives the built activity through create, start and
     * resume. The wait ends when the lease has loaded (status badge shown) or has failed (error
     * text shown), so tests that expect an error still return. Tests pass -1 when the app should
     * choose the lease itself.
     */
    private LeaseFragment openLease(int leaseId) {
        LeaseManagementActivity.openLease(RuntimeEnvironment.getApplication(), leaseId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(LeaseManagementActivity.class, started).setup().get();
        LeaseFragment lease = (LeaseFragment) top();
        await(() -> lease.getView().findViewById(R.id.statusBadge).getVisibility() == View.VISIBLE
                || lease.getView().findViewById(R.id.errorTextView).getVisibility() == View.VISIBLE);
        return lease;
    }

    /**
     * Pending transactions run first, so a fragment committed by the last tap is the one returned
     * rather than the screen it replaced.
     */
    private Fragment top() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    static void await(BooleanSupplier condition) {
        ServerRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Counts the rows that the list's adapter reports inserted from now on. */
    static int[] insertions(RecyclerView list) {
        int[] inserted = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        return inserted;
    }

    /** The texts shown under a view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The shown TextView with the text (and the id, unless 0). */
    static TextView find(View view, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && (id == 0 || view.getId() == id)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the section row whose title is the given text, then shows what it opened. */
    private Fragment tapRow(Fragment screen, String title) {
        View row = (View) find(screen.getView(), R.id.actionTitle, title).getParent().getParent();
        row.performClick();
        await(() -> top() != screen);
        return top();
    }

    /**
     * The toolbar field comes from RayBaseFragment, so a screen that does not extend it throws
     * ClassCastException here.
     */
    private String title(Fragment screen) {
        return ((RayBaseFragment) screen).toolbar.getTitle().toString();
    }

    /**
     * The pop runs synchronously, so the previous screen is on top when this returns and the next
     * tapRow can find its rows.
     */
    private void back() {
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    /** The screen's view destroyed and made again, as after the back stack. */
    private void remakeView(Fragment screen) {
        activity.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
    }

    /**
     * Searches the named array linearly by numeric id. The returned object is the element held in
     * data itself, so addProperty on it changes data. A missing id throws AssertionError naming
     * the key and id.
     */
    private JsonObject serverItem(String key, int id) {
        for (JsonElement item : serverRule.server.data.getAsJsonArray(key)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) return item.getAsJsonObject();
        }
        throw new AssertionError(key + " " + id);
    }

    /**
     * Formats the current time plus millis in the default time zone. Locale.US keeps the digits
     * ASCII under any default locale. For example, a three-day offset cut with substring(0, 10)
     * keeps only the yyyy-MM-dd date three calendar days ahead.
     */
    private static String fromNow(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(System.currentTimeMillis() + millis);
    }

    /**
     * Lease 1 opens with three leases in the spinner. Picking position 2 loads the pending lease
     * whose unit is "Shop 5" and stores id 3 under LAST_SELECTED_LEASE_ID. Reopening with -1 then
     * selects that lease again.
     */
    @Test
    public void browseLeasesPickOneAndThePickIsRemembered() {
        LeaseFragment lease = openLease(1);
        Spinner spinner = lease.getView().findViewById(R.id.leaseSpinner);
        assertEquals(3, spinner.getCount());
        assertEquals("Apartment 12B, 2024", spinner.getSelectedItem().toString());
        assertEquals("Active", ((TextView) lease.getView().findViewById(R.id.statusBadge)).getText().toString());
        List<String> shown = texts(lease.getView().findViewById(R.id.sectionsContainer));
        assertTrue(shown.toString(), shown.containsAll(List.of("Billing info", "Unit info", "Lessee info", "Contract info",
                "Terms and conditions", "Apartment 12B", "Rana Haddad", "2024-01-01", "Paid", "USD 2000")));

        // The selection listener runs through the looper, so the test waits for the new unit name
        // instead of asserting at once.
        spinner.setSelection(2);
        await(() -> find(lease.getView(), 0, "Shop 5") != null);
        assertEquals("Pending", ((TextView) lease.getView().findViewById(R.id.statusBadge)).getText().toString());
        // pending: contract and terms come first, with the documents still to hand in
        assertEquals("Contract info", texts(lease.getView().findViewById(R.id.sectionsContainer)).get(0));
        assertTrue(texts(lease.getView()).contains("1 remaining"));
        assertEquals(3, SharedPreferencesHelper.getInt("LAST_SELECTED_LEASE_ID", -1));

        // With -1, the spinner's choice must come from the id stored by the pick above.
        LeaseFragment again = openLease(-1);
        assertEquals("Shop 5, 2025", ((Spinner) again.getView().findViewById(R.id.leaseSpinner)).getSelectedItem().toString());
    }

    /**
     * Each row opens a screen above the lease, and back() pops it before the next tap, so tapRow
     * always starts from the lease screen. The payment screens load their details after opening,
     * so their texts are awaited rather than asserted directly.
     */
    @Test
    public void leaseRowsOpenTheirScreens() {
        LeaseFragment lease = openLease(1);
        Fragment unit = tapRow(lease, "Unit");
        assertTrue(unit instanceof UnitBuildingFragment);
        assertTrue(texts(unit.getView()).contains("Apartment 12B"));
        back();
        Fragment documents = tapRow(lease, "Documents");
        assertTrue(documents instanceof UploadDocumentsFragment);
        assertTrue(texts(documents.getView()).contains("Passport copy: Approved"));
        back();
        Fragment schedule = tapRow(lease, "Payment schedule");
        assertTrue(schedule instanceof LeaseInvoicesFragment);
        assertEquals("Lease payments", title(schedule));
        back();
        Fragment downPayment = tapRow(lease, "Down payment");
        assertTrue(downPayment instanceof PaymentDetailsFragment);
        await(() -> texts(downPayment.getView()).containsAll(List.of("USD 2000", "Card", "Received on", "15 Dec 2023")));
        back();
        Fragment deposit = tapRow(lease, "Security deposit");
        await(() -> texts(deposit.getView()).containsAll(List.of("USD 1500", "Bank transfer")));
        back();
        Fragment members = tapRow(lease, "Lease members");
        assertTrue(members instanceof LeaseMembersFragment);
        assertTrue(texts(members.getView()).contains("Rana Haddad, rana@example.com (Owner)"));
        back();
        Fragment terms = tapRow(lease, "Terms and conditions");
        assertTrue(terms instanceof DisplayHtmlTextFragment);
        assertTrue(String.join(" ", texts(terms.getView())).contains("The lessee pays the rent on the first day of each month."));
        back();
        Fragment attachments = tapRow(lease, "Contract and other attachments");
        assertTrue(attachments instanceof DisplayAttachmentsFragment);
        assertEquals("Contract and other attachments", title(attachments));
        assertTrue(texts(attachments.getView()).containsAll(List.of("Contract.pdf", "PDF")));
    }

    @Test
    public void signAPendingLeaseWithTheFullName() {
        // Lease 2 is pending with its documents approved and its deposits paid, so signing is
        // allowed.
        LeaseFragment lease = openLease(2);
        // a view made again still follows the lease
        remakeView(lease);
        // The new view starts empty, so the test waits until it shows the status badge again.
        await(() -> lease.getView().findViewById(R.id.statusBadge).getVisibility() == View.VISIBLE);
        View btnSign = lease.getView().findViewById(R.id.btnSign);
        assertTrue(btnSign.isEnabled());
        btnSign.performClick();
        await(() -> top() instanceof SignLeaseFragment);
        SignLeaseFragment sign = (SignLeaseFragment) top();
        View form = sign.getView();
        assertTrue(texts(form).contains("Studio 3A, 2025"));
        View signButton = form.findViewById(R.id.btnSign);
        form.findViewById(R.id.acceptTermsCheckBox).performClick();
        EditText fullName = ((TextInputLayout) form.findViewById(R.id.fullNameInputLayout)).getEditText();
        // With the surrounding spaces this is five characters, yet the button stays off, so the
        // length is counted on the trimmed text: "Ra" has 2.
        fullName.setText("  Ra ");
        assertFalse("a name under 3 characters is refused", signButton.isEnabled());
        fullName.setText("Rana Haddad");
        assertTrue(signButton.isEnabled());

        signButton.performClick();
        await(() -> top() instanceof SuccessFragment);
        // After signing, the server record holds status 2 and the typed name as the signature.
        // Back on the lease, the badge turns to Active and the sign section hides.
        assertEquals(2, serverItem("leases", 2).get("status").getAsInt());
        assertEquals("Rana Haddad", serverItem("leases", 2).get("lesseeSignature").getAsString());
        back();
        await(() -> "Active".equals(((TextView) lease.getView().findViewById(R.id.statusBadge)).getText().toString()));
        assertEquals(View.GONE, lease.getView().findViewById(R.id.signSection).getVisibility());
    }

    /**
     * Three cases. Active lease 1 hides the sign section. Lease 3 shows it but disables the button
     * while a document is missing (shown as "1 remaining" in the first test). Lease 2, with
     * invoice 202 set back to Unpaid before opening, shows "Required for signature" and disables
     * the button.
     */
    @Test
    public void signingNeedsAPendingLeaseApprovedDocumentsAndPaidDeposits() {
        assertEquals(View.GONE, openLease(1).getView().findViewById(R.id.signSection).getVisibility());

        View documentMissing = openLease(3).getView();
        assertEquals(View.VISIBLE, documentMissing.findViewById(R.id.signSection).getVisibility());
        assertFalse(documentMissing.findViewById(R.id.btnSign).isEnabled());

        serverItem("invoices", 202).addProperty("status", FinancialCommitmentStatus.Unpaid.getValue());
        View depositUnpaid = openLease(2).getView();
        assertTrue(texts(depositUnpaid).contains("Required for signature"));
        assertFalse(depositUnpaid.findViewById(R.id.btnSign).isEnabled());
    }

    @Test
    public void aLeaseTheServerNoLongerHasShowsTheError() {
        LeaseFragment lease = openLease(1);
        // The third element of the leases array is dropped after the spinner was filled. Picking
        // the spinner's third entry then shows the generic error text and hides the sections.
        serverRule.server.data.getAsJsonArray("leases").remove(2);
        ((Spinner) lease.getView().findViewById(R.id.leaseSpinner)).setSelection(2);
        TextView error = lease.getView().findViewById(R.id.errorTextView);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong, please try again", error.getText().toString());
        assertEquals(View.GONE, lease.getView().findViewById(R.id.sectionsContainer).getVisibility());
    }

    @Test
    public void noLeasesOnTheServerIsTold() {
        // Replacing the array before opening means the first load already has nothing to pick.
        serverRule.server.data.add("leases", new JsonArray());
        LeaseFragment none = openLease(-1);
        assertEquals("You have no leases", ((TextView) none.getView().findViewById(R.id.errorTextView)).getText().toString());
    }

    /**
     * Invoice 102's due date is set to midnight three calendar days ahead. For example, at 23:00
     * on day D it is due 00:00 on D+3, only 25 hours away, yet the badge must still read "Due in 3
     * days" and "Soon". The unpaid tab lists two rows, and the paid tab lists the paid invoice,
     * whose details show its cheque payment.
     */
    @Test
    public void tenantPaymentScheduleWithDueBadgesAndPaymentDetails() {
        // due in three calendar days, at midnight: three days at any hour of today
        serverItem("invoices", 102).addProperty("dueOn", fromNow(Duration.ofDays(3).toMillis()).substring(0, 10) + " 00:00:00");
        Fragment schedule = tapRow(openLease(1), "Payment schedule");
        // R.id.recycler is a container whose first child is the RecyclerView itself.
        RecyclerView list = (RecyclerView) ((ViewGroup) schedule.getView().findViewById(R.id.recycler)).getChildAt(0);
        await(() -> list.getChildCount() == 2);
        List<String> unpaid = texts(list);
        assertTrue(unpaid.toString(), unpaid.containsAll(List.of("USD 600", "Late", "1 payment pending", "USD 1000", "Due in 3 days", "Soon")));
        assertTrue(unpaid.stream().anyMatch(text -> text.endsWith("days overdue")));

        TabLayout tabs = schedule.getView().findViewById(R.id.tabLayout);
        // Tab 1 holds the paid invoices. Its rows carry a paid date and no Late badge.
        tabs.getTabAt(1).select();
        await(() -> texts(list).contains("Paid on 31 Mar 2024"));
        assertFalse(texts(list).contains("Late"));

        list.getChildAt(0).performClick();
        await(() -> top() instanceof PaymentDetailsFragment);
        Fragment details = top();
        await(() -> texts(details.getView()).containsAll(List.of("USD 1000", "Cheque", "Collected", "Collected on", "31 Mar 2024", "Cedar Bank", "CHQ-1001")));
    }

    /**
     * Landlord mode opens LeaseInvoicesFragment in FragmentContainerActivity for the overdue
     * status, without tabs. The first page gives 5 rows plus 1 loader row, so 6. Scrolling to the
     * loader asks for the next page, and the count settles at 7 once the remaining 2 invoices
     * replace the loader.
     */
    @Test
    public void landlordInvoicesAskForTheNextPageOnScroll() {
        FragmentContainerActivity.openFragment(RuntimeEnvironment.getApplication(),
                LeaseInvoicesFragment.openLandlordMode(FinancialCommitmentStatus.Overdue.getValue()));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        Fragment invoices = top();
        assertEquals(View.GONE, invoices.getView().findViewById(R.id.tabLayout).getVisibility());
        RecyclerView list = (RecyclerView) ((ViewGroup) invoices.getView().findViewById(R.id.recycler)).getChildAt(0);
        // the first page (5 of the 7 overdue invoices) and the loader row
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6);
        // The last position is the loader row, and bringing it on screen triggers the next
        // request.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> list.getAdapter().getItemCount() == 7);
        list.scrollToPosition(6);
        await(() -> texts(list).contains("USD 760"));
    }

    @Test
    public void addALeaseMemberWithValidNamesEmailAndRole() {
        // The form is remade before typing, so validation must run on the new view's fields.
        Fragment members = tapRow(openLease(1), "Lease members");
        members.getView().findViewById(R.id.btnAdd).performClick();
        await(() -> top() instanceof AddLeaseMemberFragment);
        AddLeaseMemberFragment add = (AddLeaseMemberFragment) top();
        // a view made again still follows the fields
        remakeView(add);
        View form = add.getView();
        View btnAdd = form.findViewById(R.id.btnAddMember);
        ((TextInputLayout) form.findViewById(R.id.firstNameInputLayout)).getEditText().setText("Sami");
        ((TextInputLayout) form.findViewById(R.id.lastNameInputLayout)).getEditText().setText("K ");
        EditText email = ((TextInputLayout) form.findViewById(R.id.emailInputLayout)).getEditText();
        email.setText("sami@example.com");
        assertFalse("a last name under 2 characters is refused", btnAdd.isEnabled());
        ((TextInputLayout) form.findViewById(R.id.lastNameInputLayout)).getEditText().setText("Khoury");
        email.setText("sami@");
        assertFalse("an invalid email is refused", btnAdd.isEnabled());
        email.setText("sami@example.com");
        assertTrue(btnAdd.isEnabled());

        // Owner sets role 1 and regular sets role 2; tapping one clears the other. Owner is picked
        // again so the member is added as owner.
        form.findViewById(R.id.ownerContainer).performClick();
        assertEquals(1, add.getRole());
        form.findViewById(R.id.regularContainer).performClick();
        assertEquals("the roles exclude each other", 2, add.getRole());
        form.findViewById(R.id.ownerContainer).performClick();

        btnAdd.performClick();
        // The wait compares instances, so the same members fragment must return, and its list must
        // then show the new member.
        await(() -> top() == members);
        await(() -> texts(members.getView()).contains("Sami Khoury, sami@example.com (Owner)"));
        // The new member is stored second in lease 1's members array, after the existing owner,
        // with its trimmed last name and role 1.
        JsonObject added = serverItem("leases", 1).getAsJsonArray("members").get(1).getAsJsonObject();
        assertEquals("Khoury", added.get("lastName").getAsString());
        assertEquals(1, added.get("role").getAsInt());
    }
}
