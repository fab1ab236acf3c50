/*
 * Drives the marketplace list with its paging, search, filters and requests screen, and the unit
 * details screen, under Robolectric, reusing LeaseTest's looper wait and view helpers. The Places
 * shadow takes over Geocoder, so address lookups return only the address set in signIn and record
 * which thread asked. Tests open MarketplaceFragment inside FragmentContainerActivity, or a lease
 * through LeaseManagementActivity, tap through to UnitBuildingFragment, and build the
 * SubmitFormDynamicActivity it starts in order to submit request forms. Server data is pruned
 * beforehand to shape pages, search results and features, and its form_submissions array is read
 * to see what was sent.
 */
package mobi.ixtevan.raylibrary;

import static mobi.ixtevan.raylibrary.LeaseTest.await;
import static mobi.ixtevan.raylibrary.LeaseTest.find;
import static mobi.ixtevan.raylibrary.LeaseTest.insertions;
import static mobi.ixtevan.raylibrary.LeaseTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobi.ixtevan.raylibrary.activity.SubmitFormDynamicActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.common.ui.DisplayAttachmentsFragment;
import mobi.ixtevan.raylibrary.common.zoomablecarousel.ZoomableCarouselFragment;
import mobi.ixtevan.raylibrary.customviews.imageslider.ImageSliderView;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.data.api.requests.AuthenticationApiAccess;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.myrequests.MarketplaceRequestsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment;

/**
 * The marketplace (job 10) and a unit's details (job 11), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MarketplaceTest.Places.class)
public class MarketplaceTest {
    /**
     * A new rule is made for each test, so edits to its data do not carry over between tests.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Set by openMarketplace or by the lease test; top() and the back-stack pops need it.
     */
    private AppCompatActivity activity;

    /** The host's geocoding: the addresses of the places it knows. */
    @Implements(Geocoder.class)
    public static class Places {
        static final List<Address> known = new ArrayList<>();
        static Thread caller;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Records the thread of the latest call, so a test reads it only after a lookup in
            // that same test.
            caller = Thread.currentThread();
            List<Address> found = new ArrayList<>();
            for (Address address : known) {
                if (address.getLatitude() == latitude && address.getLongitude() == longitude && found.size() < maxResults) found.add(address);
            }
            return found;
        }
    }

    /**
     * Besides signing in, registers one address at the building's coordinates, whose line the unit
     * screens are expected to show.
     */
    @Before
    public void signIn() {
        new AuthenticationApiAccess().signIn().blockingAwait();
        Address address = new Address(Locale.US);
        address.setLatitude(33.8938);
        address.setLongitude(35.5018);
        address.setAddressLine(0, "Cedar Street 12, Beirut");
        Places.known.clear();
        Places.known.add(address);
    }

    private MarketplaceFragment openMarketplace() {
        // openFragment only starts an activity on the application, so the Intent comes from the
        // application's shadow and the activity is built from it.
        FragmentContainerActivity.openFragment(RuntimeEnvironment.getApplication(), new MarketplaceFragment());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        return (MarketplaceFragment) top();
    }

    private Fragment top() {
        // Runs pending transactions first, so a fragment just committed by a tap is found.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static RecyclerView list(Fragment screen) {
        // R.id.recycler is a container whose first child is the RecyclerView.
        return (RecyclerView) ((ViewGroup) screen.getView().findViewById(R.id.recycler)).getChildAt(0);
    }

    private static String title(Fragment screen) {
        return ((RayBaseFragment) screen).toolbar.getTitle().toString();
    }

    /**
     * Only direct children of the toolbar are scanned. A screen without a search bar fails with
     * AssertionError.
     */
    private static SearchBar searchBar(Fragment screen) {
        ViewGroup toolbar = ((RayBaseFragment) screen).toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof SearchBar) return (SearchBar) toolbar.getChildAt(i);
        }
        throw new AssertionError("no search bar");
    }

    /** Opens the toolbar's filters (its last button) and picks the option of each filter, in order. */
    private static AlertDialog filter(Fragment screen) {
        ViewGroup toolbar = ((RayBaseFragment) screen).toolbar;
        // ShadowDialog.getLatestDialog returns the last dialog shown, and the cast assumes it is
        // an appcompat AlertDialog.
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Unlike texts, this ignores visibility. Order is depth first, so index 0 is the first spinner
     * in the dialog layout, which the tests use as the type filter.
     */
    private static List<Spinner> spinners(View view) {
        List<Spinner> spinners = new ArrayList<>();
        if (view instanceof Spinner) spinners.add((Spinner) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) spinners.addAll(spinners(((ViewGroup) view).getChildAt(i)));
        }
        return spinners;
    }

    private UnitBuildingFragment openUnit(MarketplaceFragment marketplace, String name) {
        RecyclerView units = list(marketplace);
        // The unit may sit in a page still loading, so the test waits for its visible name before
        // clicking the row two levels above it.
        await(() -> find(units, R.id.unitName, name) != null);
        ((View) find(units, R.id.unitName, name).getParent().getParent()).performClick();
        await(() -> top() instanceof UnitBuildingFragment);
        return (UnitBuildingFragment) top();
    }

    /**
     * The first page gives 5 units plus the loader row, so 6. Scrolling to position 5 brings the
     * loader on screen and asks for the next page; the count becomes 5 + 2 = 7. Searching
     * "harbour" leaves 2 offices, and clearing the search brings back the first page and loader
     * (6). The Apartment type with 3 rooms leaves 2 units. "My requests" is empty before anything
     * is sent.
     */
    @Test
    public void unitsPageSearchFilterAndOpen() {
        MarketplaceFragment marketplace = openMarketplace();
        assertEquals("Marketplace", title(marketplace));
        RecyclerView units = list(marketplace);
        // the first page (5 of the 7 units) and the loader row, which asks for the next page
        await(() -> units.getAdapter() != null && units.getAdapter().getItemCount() >= 6);
        assertTrue(texts(units).containsAll(List.of("Apartment 4A", "1500 USD / month | 80 USD / day", "Apartment 7C", "1100 USD / month")));
        // The observer is registered after the first page, so it counts only the rows of the next
        // page.
        int[] inserted = insertions(units);
        units.scrollToPosition(5);
        await(() -> units.getAdapter().getItemCount() == 7);
        assertEquals("the next page's rows are inserted in place of the loader", 2, inserted[0]);
        units.scrollToPosition(6);
        await(() -> texts(units).contains("Apartment 2D"));

        SearchBar search = searchBar(marketplace);
        search.getSearchEditText().setText("harbour");
        // The search runs on the editor's search action, as from the keyboard key; setting the
        // text alone is not what the test relies on.
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> units.getAdapter().getItemCount() == 2 && texts(units).containsAll(List.of("Office 201", "Office 305")));
        search.clear();
        await(() -> units.getAdapter().getItemCount() == 6);

        AlertDialog filters = filter(marketplace);
        List<Spinner> choices = spinners(filters.getWindow().getDecorView());
        choices.get(0).setSelection(1); // Type: Apartment
        choices.get(1).setSelection(3); // Bedrooms or rooms: 3
        filters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> units.getAdapter().getItemCount() == 2 && texts(units).containsAll(List.of("Apartment 4A", "Penthouse 20")));

        marketplace.getView().findViewById(R.id.btnMyRequests).performClick();
        await(() -> top() instanceof MarketplaceRequestsFragment);
        assertEquals("My requests", title(top()));
        await(() -> find(top().getView(), 0, "No items found") != null);
        activity.getSupportFragmentManager().popBackStackImmediate();

        UnitBuildingFragment unit = openUnit(marketplace, "Penthouse 20");
        assertEquals("Penthouse 20", title(unit));
    }

    /**
     * Checks a marketplace unit's details: the address lookup off the main thread, the map marker,
     * the image slider linked to the carousel, the attachments, and the reserve form with its
     * submission.
     */
    @Test
    public void unitDetailsWithSliderMapAttachmentsPricesAndReserve() {
        UnitBuildingFragment unit = openUnit(openMarketplace(), "Apartment 4A");
        View screen = unit.getView();
        // the address is looked up off the main thread
        await(() -> texts(screen).contains("Cedar Street 12, Beirut"));
        // Places.caller was set by the lookup behind the text just awaited, so it belongs to this
        // test.
        assertNotSame(Looper.getMainLooper().getThread(), Places.caller);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Unit info", "Size", "120 m²", "Floor", "4", "Number of bedrooms", "3",
                "Building info", "Cedar Tower", "Number of floors", "20", "Cedar Street 12, Beirut",
                "Pricing", "Daily rate", "80 USD", "Monthly rate", "1500 USD", "Reserve", "Request viewing")));

        // the map, set up after a short delay, shows the building's place
        MapView mapView = screen.findViewById(R.id.mapView);
        List<GoogleMap> maps = new ArrayList<>();
        await(() -> {
            // getMapAsync is asked again on each check because the map is set up after a delay,
            // and the loop ends once a delivered map has a marker.
            mapView.getMapAsync(maps::add);
            return !maps.isEmpty() && !maps.get(maps.size() - 1).getMarkers().isEmpty();
        });
        Marker marker = maps.get(0).getMarkers().get(0);
        assertEquals("Cedar Tower", marker.getTitle());
        assertEquals(33.8938, marker.getPosition().latitude, 0);
        assertTrue(marker.isInfoWindowShown());
        // The camera is expected at zoom level 13 around the marker.
        assertEquals(13, maps.get(0).getCameraPosition().zoom, 0);

        // the unit's two images, then the building's; a tap opens the carousel there
        ImageSliderView slider = screen.findViewById(R.id.imagesSliderView);
        // Three images in the unit's slider.
        assertEquals(3, slider.getAdapter().getItemCount());
        await(() -> slider.getChildCount() > 0);
        slider.getChildAt(0).performClick();
        await(() -> top() instanceof ZoomableCarouselFragment);
        Fragment carousel = top();
        assertEquals("Apartment 4A", title(carousel));
        ImageSliderView images = carousel.getView().findViewById(R.id.carousel);
        // Scrolling the carousel to image 2 must move the slider on the unit screen to the same
        // position.
        images.scrollToPosition(2);
        await(() -> slider.getCurrentPosition() == 2);
        activity.getSupportFragmentManager().popBackStackImmediate();

        ((View) find(screen.findViewById(R.id.attachmentsContainer), R.id.actionTitle, "Attachments").getParent().getParent()).performClick();
        await(() -> top() instanceof DisplayAttachmentsFragment);
        assertTrue(texts(top().getView()).containsAll(List.of("Brochure.pdf", "Floor plans.pdf")));
        activity.getSupportFragmentManager().popBackStackImmediate();

        // Reserve is started from the activity, not the application, so the Intent is taken from
        // the activity's shadow.
        screen.findViewById(R.id.btnReserve).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        SubmitFormDynamicActivity form = Robolectric.buildActivity(SubmitFormDynamicActivity.class, started).setup().get();
        assertTrue(texts(form.findViewById(R.id.toolbar)).contains("Booking requests"));
        EditText firstField = form.findViewById(R.id.firstField);
        // The first field is prefilled as unit name, "#" and number, then the building name, and
        // it is disabled so it can't be edited.
        assertEquals("Apartment 4A #101 - Cedar Tower", firstField.getText().toString());
        assertFalse(firstField.isEnabled());
        form.findViewById(R.id.btnSubmit).performClick();
        await(form::isFinishing);
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());
        // The submission is stored first in form_submissions, with form id 6 and the prefilled
        // text as its first field.
        JsonObject sent = serverRule.server.data.getAsJsonArray("form_submissions").get(0).getAsJsonObject();
        assertEquals(6, sent.getAsJsonObject("form").get("id").getAsInt());
        assertEquals("Apartment 4A #101 - Cedar Tower", sent.getAsJsonArray("fields").get(0).getAsString());

        // low memory while the screen has no view
        activity.getSupportFragmentManager().beginTransaction().detach(unit).commitNow();
        // The test passes only if onLowMemory runs without throwing while the fragment's view is
        // null.
        unit.onLowMemory();
    }

    @Test
    public void aViewingRequestSentFromAUnitIsListedInMyRequests() {
        MarketplaceFragment marketplace = openMarketplace();
        // The viewing request form is submitted as it opens, without any edits.
        openUnit(marketplace, "Apartment 4A").getView().findViewById(R.id.btnRequestViewing).performClick();
        SubmitFormDynamicActivity form = Robolectric.buildActivity(SubmitFormDynamicActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.btnSubmit).performClick();
        await(form::isFinishing);
        activity.getSupportFragmentManager().popBackStackImmediate();
        marketplace.getView().findViewById(R.id.btnMyRequests).performClick();
        await(() -> top() instanceof MarketplaceRequestsFragment);
        // Locale.US keeps the month abbreviation in English, matching the "dd MMM yyyy" date in
        // the row.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
        await(() -> texts(top().getView()).containsAll(List.of("Apartment 4A #101 - Cedar Tower", "Viewing requests, " + today, "Pending")));
    }

    @Test
    public void clearingTheFiltersListsEveryUnitAgain() {
        MarketplaceFragment marketplace = openMarketplace();
        RecyclerView units = list(marketplace);
        AlertDialog filters = filter(marketplace);
        spinners(filters.getWindow().getDecorView()).get(0).setSelection(2); // Type: Office
        filters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> units.getAdapter().getItemCount() == 2);
        filters = filter(marketplace);
        assertEquals("the chosen type stays chosen", 2, spinners(filters.getWindow().getDecorView()).get(0).getSelectedItemPosition());
        filters.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> units.getAdapter().getItemCount() == 6);
    }

    @Test
    public void aFullLastPageShowsNoLoaderAndAnEmptySearchSaysSo() {
        JsonArray all = serverRule.server.data.getAsJsonArray("marketplace_units");
        // Index 6 is removed before index 5, so the lower index still points at the intended
        // element. This leaves 5 units, exactly one full page, so no loader row is added and the
        // count stays 5 after scrolling to the end.
        all.remove(6);
        all.remove(5);
        MarketplaceFragment marketplace = openMarketplace();
        RecyclerView units = list(marketplace);
        await(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 5);
        units.scrollToPosition(4);
        await(() -> texts(units).containsAll(List.of("Office 305", "120 USD / day")));
        assertEquals(5, units.getAdapter().getItemCount());

        SearchBar search = searchBar(marketplace);
        search.getSearchEditText().setText("castle");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> find(marketplace.getView(), 0, "No items found") != null);
    }

    /**
     * Studio 9B shows no viewing request button. Removing the sixth entry of the session's domain
     * features makes the reserve form fail on submit: it shows errorText, stays open, and nothing
     * reaches form_submissions.
     */
    @Test
    public void aFormOfAFeatureTheServerLacksShowsTheErrorAndSendsNothing() {
        UnitBuildingFragment unit = openUnit(openMarketplace(), "Studio 9B");
        assertEquals(View.GONE, unit.getView().findViewById(R.id.btnRequestViewing).getVisibility());
        // The feature is removed after the unit screen loaded, so only the form's own request sees
        // the change.
        serverRule.server.data.getAsJsonObject("session").getAsJsonObject("domain").getAsJsonArray("features").remove(5);
        unit.getView().findViewById(R.id.btnReserve).performClick();
        SubmitFormDynamicActivity form = Robolectric.buildActivity(SubmitFormDynamicActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.btnSubmit).performClick();
        await(() -> form.findViewById(R.id.errorText).getVisibility() == View.VISIBLE);
        assertFalse(form.isFinishing());
        assertEquals(0, serverRule.server.data.getAsJsonArray("form_submissions").size());
    }

    /**
     * A unit opened from a lease still looks up and shows the building address, but hides the
     * slider, the pricing and the request actions.
     */
    @Test
    public void aLeasesUnitShowsItsBuildingWithoutPricesOrRequests() {
        LeaseManagementActivity.openLease(RuntimeEnvironment.getApplication(), 1);
        activity = Robolectric.buildActivity(LeaseManagementActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Fragment lease = top();
        // Lease 1's rows appear only after the lease has loaded, so the test waits for the Unit
        // row before tapping its grandparent.
        await(() -> find(lease.getView(), R.id.actionTitle, "Unit") != null);
        ((View) find(lease.getView(), R.id.actionTitle, "Unit").getParent().getParent()).performClick();
        await(() -> top() instanceof UnitBuildingFragment);
        View screen = top().getView();
        await(() -> texts(screen).contains("Cedar Street 12, Beirut"));
        assertTrue(texts(screen).containsAll(List.of("Apartment 12B", "95 m²", "Number of bedrooms", "Cedar Tower", "Cedar Street 12, Beirut")));
        assertEquals(View.GONE, screen.findViewById(R.id.imagesSliderView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.pricingContainer).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.actionsContainer).getVisibility());
    }
}
