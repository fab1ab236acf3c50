/*
 * Walks visitor management through fragments hosted by FragmentContainerActivity, against the
 * RayServer that ServerRule starts. Each test signs in first, then start opens a fragment with
 * openFragment and builds the activity from the started intent. Navigation is tracked by two
 * helpers. top runs pending transactions and returns the fragment in R.id.container. tap clicks a
 * view and waits until that fragment changes. List rows are read and located with static helpers
 * imported from LeaseTest. Server state is checked by reading the visits array of the running
 * server's data.
 */
package mobi.ixtevan.raylibrary;

import static mobi.ixtevan.raylibrary.LeaseTest.await;
import static mobi.ixtevan.raylibrary.LeaseTest.find;
import static mobi.ixtevan.raylibrary.LeaseTest.insertions;
import static mobi.ixtevan.raylibrary.LeaseTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.data.api.requests.AuthenticationApiAccess;
import mobi.ixtevan.raylibrary.features.visitor_management.add_new_visitor.AddVisitorsFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.add_visit.AddVisitFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.history_visits.VisitsHistoryFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.submitted_visit_request.SubmittedVisitRequestFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.submitted_visit_request.VisitQrCodeFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.VisitsManagementFragment;

/**
 * Visitor management (job 17) from VisitsManagementFragment and openVisit, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * start and openVisitShowsTheVisitAndAnUnknownOneNotFound set this field, and top and tap read
     * it, so those two helpers work only after an activity has been built.
     */
    private FragmentContainerActivity activity;

    @Before
    public void signIn() {
        // blockingAwait holds the test until sign-in completes, so no screen opens before then.
        new AuthenticationApiAccess().signIn().blockingAwait();
    }

    private void start(Fragment fragment) {
        FragmentContainerActivity.openFragment(RuntimeEnvironment.getApplication(), fragment);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
    }

    /** The hub with its two pages of upcoming visits. */
    private VisitsManagementFragment openHub() {
        start(new VisitsManagementFragment());
        VisitsManagementFragment hub = (VisitsManagementFragment) top();
        // the first page; the next comes when the list is scrolled to its end
        await(() -> list(hub).getAdapter().getItemCount() == 5);
        // The array is read after the scroll, when it holds the rows the second page inserted: 2,
        // taking the list from 5 to 7.
        int[] inserted = insertions(list(hub));
        // Scrolling to the last of the five rows is what loads the next page.
        list(hub).scrollToPosition(4);
        await(() -> list(hub).getAdapter().getItemCount() == 7);
        assertEquals("the next page's rows are inserted", 2, inserted[0]);
        // The list scrolls back to the top so the newest row is laid out again for the text check.
        list(hub).scrollToPosition(0);
        await(() -> texts(list(hub)).contains("Rami Azar, Lina Saad"));
        return hub;
    }

    private Fragment top() {
        // Pending transactions run first, so a replace that was just committed is visible to
        // findFragmentById.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Fragment tap(View view) {
        // before is compared by identity. A click that leaves the same fragment on top never
        // satisfies the wait.
        Fragment before = top();
        view.performClick();
        await(() -> top() != before);
        return top();
    }

    private static RecyclerView list(Fragment screen) {
        // The recycler id marks a container whose first child is the RecyclerView, so the casts
        // depend on that layout.
        return (RecyclerView) ((ViewGroup) screen.getView().findViewById(R.id.recycler)).getChildAt(0);
    }

    /** The list row whose visitors are the given names. */
    private static View row(Fragment screen, String names) {
        // Climbs from the matching name view to the list's direct child, which is the row the
        // tests tap.
        View view = find(list(screen), R.id.tvName, names);
        while (view.getParent() != list(screen)) view = (View) view.getParent();
        return view;
    }

    private static SearchBar searchBar(RayBaseFragment screen) {
        // The search bar is found among the toolbar's children by type; with no match the helper
        // throws.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof SearchBar) return (SearchBar) screen.toolbar.getChildAt(i);
        }
        throw new AssertionError("no search bar");
    }

    private static void search(RayBaseFragment screen, String text) {
        EditText field = searchBar(screen).getSearchEditText();
        field.setText(text);
        // After the text is set, the search is submitted as an IME search action.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    private String status(int visitId) {
        // Reads the server's current data, so a status the app wrote through a request is seen,
        // for example "2" for visit 6 once it is cancelled.
        for (JsonElement visit : serverRule.server.data.getAsJsonArray("visits")) {
            if (visit.getAsJsonObject().get("id").getAsInt() == visitId) return visit.getAsJsonObject().get("status").getAsString();
        }
        throw new AssertionError("visit " + visitId);
    }

    @Test
    public void pagedVisitsSearchAddAndEditHistoryDetailsAndQrCode() throws Exception {
        VisitsManagementFragment hub = openHub();
        assertEquals("Visitors", hub.toolbar.getTitle().toString());
        // newest first
        assertEquals(List.of("Rami Azar, Lina Saad", "2030-03-20", "Upcoming"), texts(list(hub)).subList(0, 3));

        // A lowercase query gives 2 rows, and clearing it brings back the first page of 5.
        search(hub, "lina");
        await(() -> list(hub).getAdapter().getItemCount() == 2);
        searchBar(hub).getClearButton().performClick();
        await(() -> list(hub).getAdapter().getItemCount() == 5);

        AddVisitFragment add = (AddVisitFragment) tap(hub.getView().findViewById(R.id.fabAddVisit));
        // Submit stays disabled until a visitor is added.
        assertFalse(add.getView().findViewById(R.id.btnSubmit).isEnabled());
        // The hub's settings are awaited before saving, because they decide that the phone number
        // is required.
        await(() -> hub.getSettings() != null);
        AddVisitorsFragment visitor = (AddVisitorsFragment) tap(add.getView().findViewById(R.id.btnAddNewVisitor));
        type(visitor, R.id.etName, "Sara Haddad");
        visitor.getView().findViewById(R.id.btnSave).performClick();
        assertEquals("the settings ask for a phone number", "Phone number is required",
                ((EditText) visitor.getView().findViewById(R.id.etPhoneNumber)).getError().toString());
        type(visitor, R.id.etPhoneNumber, "+961 70 999 111");
        visitor.getView().findViewById(R.id.btnSave).performClick();
        // After a valid save the visitor screen is popped and the new name is listed on the add
        // screen.
        await(() -> top() == add);
        assertTrue(texts(add.getView()).contains("Sara Haddad"));
        type(add, R.id.etVisitDate, "2030-04-01");
        add.getView().findViewById(R.id.btnSubmit).performClick();
        // Submitting returns to the hub, whose list must reload to include the new visit.
        await(() -> top() == hub && texts(list(hub)).contains("Sara Haddad"));

        Fragment details = tap(row(hub, "Sara Haddad"));
        assertTrue(details instanceof SubmittedVisitRequestFragment);
        await(() -> texts(details.getView()).containsAll(List.of("2030-04-01", "Upcoming", "Sara Haddad")));
        Fragment qr = tap(details.getView().findViewById(R.id.tvShowQrCode));
        assertTrue(qr instanceof VisitQrCodeFragment);
        // The QR image is decoded back with ZXing. Its width × height pixels are copied into an
        // int array and read through RGBLuminanceSource and HybridBinarizer. The text must be
        // VISIT- followed by the new visit's id, here 10.
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.getView().findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertEquals("VISIT-10", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());
        // Popping at once puts the details screen back on top before its edit button is tapped.
        activity.getSupportFragmentManager().popBackStackImmediate();

        AddVisitFragment edit = (AddVisitFragment) tap(details.getView().findViewById(R.id.btnEditVisit));
        // The edit form fills from the server after it opens, so the old date is awaited before it
        // is overwritten.
        await(() -> ((EditText) edit.getView().findViewById(R.id.etVisitDate)).getText().toString().equals("2030-04-01"));
        type(edit, R.id.etVisitDate, "2030-04-02");
        edit.getView().findViewById(R.id.btnSubmit).performClick();
        await(() -> top() == hub && texts(list(hub)).contains("2030-04-02"));

        Fragment history = tap(find(hub.toolbar, 0, "History"));
        assertTrue(history instanceof VisitsHistoryFragment);
        // History must list past visits along with their statuses, visited and cancelled.
        await(() -> texts(list(history)).containsAll(List.of("Hala Daher", "Visited", "Tony Matar", "Cancelled")));
    }

    @Test
    public void anEmptySearchIsIgnored() {
        VisitsManagementFragment hub = openHub();
        search(hub, "");
        // An empty query keeps all 7 rows from both pages.
        assertEquals("no new search: the list stays shown", View.VISIBLE, list(hub).getVisibility());
        assertEquals(7, list(hub).getAdapter().getItemCount());
    }

    @Test
    public void aCancelledVisitLeavesTheListForHistory() {
        VisitsManagementFragment hub = openHub();
        Fragment details = tap(row(hub, "Nour Fares"));
        // The edit button is awaited until visible so a hidden view is not tapped.
        await(() -> details.getView().findViewById(R.id.btnEditVisit).getVisibility() == View.VISIBLE);
        AddVisitFragment edit = (AddVisitFragment) tap(details.getView().findViewById(R.id.btnEditVisit));
        // Cancel is awaited because it becomes visible only after the edit form has loaded.
        await(() -> edit.getView().findViewById(R.id.btnCancelVisit).getVisibility() == View.VISIBLE);
        edit.getView().findViewById(R.id.btnCancelVisit).performClick();
        // the first page again, without the cancelled visit
        await(() -> top() == hub && texts(list(hub)).contains("Maya Aoun"));
        assertFalse(texts(list(hub)).contains("Nour Fares"));
        // The server's record for visit 6 now holds status "2".
        assertEquals("2", status(6));

        Fragment history = tap(find(hub.toolbar, 0, "History"));
        await(() -> texts(list(history)).contains("Nour Fares"));
    }

    @Test
    public void openVisitShowsTheVisitAndAnUnknownOneNotFound() {
        // Id 999 is absent from the server data, so the details screen must show its not-found
        // text.
        VisitsManagementFragment.openVisit(RuntimeEnvironment.getApplication(), 999);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        Fragment details = top();
        await(() -> texts(details.getView()).contains("Visit not found"));

        VisitsManagementFragment.openVisit(RuntimeEnvironment.getApplication(), 9);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        Fragment visit = top();
        await(() -> texts(visit.getView()).containsAll(List.of("Hala Daher", "Visited", "G 24680")));
        // A visit opened through openVisit, outside the hub, keeps its edit button hidden.
        assertEquals("no edit without the hub", View.GONE, visit.getView().findViewById(R.id.btnEditVisit).getVisibility());
        Fragment qr = tap(visit.getView().findViewById(R.id.tvShowQrCode));
        // For visit 9 the QR screen shows the VISIT-9 text.
        assertTrue(texts(qr.getView()).contains("VISIT-9"));
    }
}
