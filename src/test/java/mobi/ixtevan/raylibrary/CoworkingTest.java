/*
 * Runs the coworking screens and data calls against the server started by ServerRule, after a real
 * sign-in. Helpers run Kotlin suspend functions to completion and open fragments in
 * FragmentContainerActivity as their screens do. Other helpers read dialogs and lay out the
 * payment list so its rows exist. The tests cover booking details and cancellation, payment choice
 * and card entry, and data-binding layouts. They also cover pricing, booking and availability
 * calls, and how the repository maps server, subscription and connection failures into Result
 * values. Server-side effects are checked by reading the rule's stored JSON directly.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import mobi.ixtevan.raylibrary.activity.CreditCardActivity;
import mobi.ixtevan.raylibrary.activity.NewCardActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository;
import mobi.ixtevan.raylibrary.common.api.Result;
import mobi.ixtevan.raylibrary.data.api.requests.AuthenticationApiAccess;
import mobi.ixtevan.raylibrary.databinding.DateRangePickerFragmentBinding;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBookBinding;
import mobi.ixtevan.raylibrary.di.AppModule;
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingDataSource;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;
import mobi.ixtevan.raylibrary.features.coworking.di.CoworkingModule;
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking;
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource;
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking;
import mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus;
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod;
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.DateRangePickerViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.details.BookingDetailsFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.details.BookingSuccessFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.details.ViewMode;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentFragmentKt;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class CoworkingTest {
    /**
     * JUnit 4 makes a new instance of this class, and so a new rule object, for each test.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    private CoworkingService service;
    private CoworkingRepository repository;

    /**
     * Signs in and blocks until that finishes. Only then are the Retrofit service and the
     * repository built, so each test has both ready and both reach the same server.
     */
    @Before
    public void signIn() {
        new AuthenticationApiAccess().signIn().blockingAwait();
        service = CoworkingModule.INSTANCE.provideCoworkingService(AppModule.INSTANCE.provideRetrofit());
        repository = new CoworkingRepository(RuntimeEnvironment.getApplication(), new CoworkingDataSource(service));
    }

    /** Runs a suspending call to its end on this thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function1<Continuation, Object> call) throws InterruptedException {
        // runBlocking hands a Continuation to the lambda, which passes it as the extra last
        // argument of the suspend function's Java signature. The result is cast unchecked, so a
        // wrong T only fails where the value is used.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private List<MyBooking> upcomingBookings() throws Exception {
        // Arguments 1, true, false select the list used as upcoming bookings. body() is null on an
        // error response, so callers would fail with a NullPointerException.
        return CoworkingTest.<Response<List<MyBooking>>>run(c -> service.getMyBookingsAsync(1, true, false, c)).body();
    }

    private Coworking meetingRoom() throws Exception {
        // The first resource in this listing is the one the tests expect to be titled Meeting Room
        // A.
        return CoworkingTest.<Response<List<Coworking>>>run(c -> service.getResourcesAsync(1, 5, true, c)).body().get(0);
    }

    private JsonObject storedBooking(int id) {
        // Searches the server's stored bookings by id, so the tests can see what a call changed on
        // the server side.
        for (com.google.gson.JsonElement booking : serverRule.server.data.getAsJsonObject("coworking").getAsJsonArray("bookings")) {
            if (booking.getAsJsonObject().get("id").getAsInt() == id) return booking.getAsJsonObject();
        }
        // Fails loudly with the missing id instead of returning null.
        throw new AssertionError(id);
    }

    /** Shows a screen as its opener would: in the shared container. */
    private FragmentContainerActivity open(Fragment fragment) {
        FragmentContainerActivity.openFragment(RuntimeEnvironment.getApplication(), fragment);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        // Idles the main looper so the fragment transaction and any posted work finish before the
        // caller looks at views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which makes a wrong id fail at once.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Acts only on the most recently shown dialog, then idles the looper so a dialog opened by the
     * click is showing before the next call.
     */
    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the title through appcompat's own alertTitle id, because AlertDialog has no getter
        // for its title text.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void bookingDetailsInNormalModeShowTheBooking() throws Exception {
        // The first upcoming booking is the paid one with a credit card, and it has no seat.
        MyBooking booking = upcomingBookings().get(0);
        FragmentContainerActivity activity = open(BookingDetailsFragment.newInstance(booking, ViewMode.NORMAL));
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();

        assertEquals("Booking Details", ((androidx.appcompat.widget.Toolbar) view.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Meeting Room A", text(view, R.id.title));
        assertEquals("Cedar Tower", text(view, R.id.location));
        assertEquals("Confirmed", text(view, R.id.status));
        assertEquals("Team sync", text(view, R.id.title_value_text));
        assertEquals("04 May 2030", text(view, R.id.date_value_text));
        assertEquals("09:00 AM - 11:00 AM", text(view, R.id.time_value_text));
        assertEquals("USD 30.0", text(view, R.id.total_price_value_text));
        assertEquals("Credit card", text(view, R.id.payment_method_text));
        assertEquals(View.GONE, view.findViewById(R.id.seat_value_text).getVisibility());
        // In NORMAL mode the confirm area is hidden; CANCEL mode below shows it.
        assertEquals(View.GONE, view.findViewById(R.id.confirm_layout).getVisibility());
    }

    /**
     * Paid cancellation needs two confirmations: the "Cancel booking" dialog, then the "Booking
     * policy" dialog.
     */
    @Test
    public void cancellingAPaidBookingGoesThroughThePolicyAndShowsItCancelled() throws Exception {
        MyBooking booking = upcomingBookings().get(0);
        FragmentContainerActivity activity = open(BookingDetailsFragment.newInstance(booking, ViewMode.CANCEL));
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment details = fragments.findFragmentById(R.id.container);
        View view = details.requireView();
        assertEquals("Cancel", text(view, R.id.confirm_button));

        view.findViewById(R.id.confirm_button).performClick();
        assertEquals("Cancel booking", dialogTitle());
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Booking policy", dialogTitle());
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        // The cancel call is asynchronous; waiting for the success screen to replace the details
        // ensures the server has handled it.
        ServerRule.await(() -> fragments.findFragmentById(R.id.container) instanceof BookingSuccessFragment);

        // The stored booking's status must now be 3, which shows the request reached the server.
        assertEquals(3, storedBooking(booking.getId()).get("status").getAsInt());
        View success = fragments.findFragmentById(R.id.container).requireView();
        assertEquals("Booking cancelled", text(success, R.id.header_title_text));
        success.findViewById(R.id.done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Identity, not just type: Done must return to the same details fragment rather than a new
        // one, and its existing view must now show the cancelled state.
        assertTrue(fragments.findFragmentById(R.id.container) == details);
        assertEquals("Canceled", text(view, R.id.status));
        assertEquals(View.GONE, view.findViewById(R.id.confirm_layout).getVisibility());
    }

    @Test
    public void cancellingAFreeBookingSkipsThePolicy() throws Exception {
        // The second upcoming booking is free and has a seat, so its payment section is hidden and
        // its seat row shows.
        MyBooking booking = upcomingBookings().get(1);
        FragmentContainerActivity activity = open(BookingDetailsFragment.newInstance(booking, ViewMode.CANCEL));
        FragmentManager fragments = activity.getSupportFragmentManager();
        View view = fragments.findFragmentById(R.id.container).requireView();
        assertEquals(View.GONE, view.findViewById(R.id.payment_method_layout).getVisibility());
        assertEquals("Desk 4", text(view, R.id.seat_value_text));

        view.findViewById(R.id.confirm_button).performClick();
        // One positive click is enough here.
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        ServerRule.await(() -> fragments.findFragmentById(R.id.container) instanceof BookingSuccessFragment);
        // Checked after the wait: the latest dialog is still the first one, so no policy dialog
        // was shown.
        assertEquals("Cancel booking", dialogTitle());
        assertEquals(3, storedBooking(booking.getId()).get("status").getAsInt());
    }

    /** The payment screen on top of its opener, with the opener's result listener. */
    private FragmentContainerActivity openPayment(Bundle[] result) throws Exception {
        // Registers the result listener on the opener, with the activity as lifecycle owner,
        // before the payment screen is pushed, so the payment screen's result has somewhere to go.
        FragmentContainerActivity activity = open(StartTest.Screen.of("Book"));
        activity.getSupportFragmentManager().setFragmentResultListener(SelectPaymentFragmentKt.PAYMENT_REQUEST_KEY, activity,
                (key, bundle) -> result[0] = bundle);
        // After this, the payment screen is what this activity's container shows, which is where
        // list() looks for it.
        FragmentContainerActivity.openFragment(activity, SelectPaymentFragment.newInstance(meetingRoom(), null));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(FragmentContainerActivity activity) {
        // A RecyclerView adds child views only during layout, so it is measured and laid out at a
        // fixed 1080 by 1920 pixels. Only rows that fit in that height become children.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static List<String> rows(FragmentContainerActivity activity) {
        RecyclerView list = list(activity);
        List<String> rows = new ArrayList<>();
        // Starts at 1, so child 0 is left out. Each entry is title, a space, then info; an empty
        // info gives a trailing space, as in "Postpaid ".
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.payment_title_text) + " " + text(row, R.id.payment_info_text));
        }
        return rows;
    }

    private static View row(FragmentContainerActivity activity, int index) {
        // The index counts child 0 too, so row(activity, 2) is the second entry that rows()
        // returns.
        return list(activity).getChildAt(index);
    }

    @Test
    public void theSavedCardIsChosenAndAPickedMethodIsTheResult() throws Exception {
        // Cards come through the repository; the cast fails if the call returned an error Result.
        List<CreditCard> saved = ((Result.Success<List<CreditCard>>) run(c -> repository.getCreditCards(c))).getData();
        // Making the second saved card the default must put it, Mastercard 5454, on the card row
        // instead of the first card.
        S.prefs.setDefaultCreditCard(saved.get(1));
        Bundle[] result = new Bundle[1];
        FragmentContainerActivity activity = openPayment(result);
        // The card list loads asynchronously, so the test polls until the default card appears.
        ServerRule.await(() -> rows(activity).contains("Credit card Mastercard •••• 5454"));
        assertEquals("[Subscription credits , Credit card Mastercard •••• 5454, Postpaid ]", rows(activity).toString());

        row(activity, 2).findViewById(R.id.card_change_text).performClick();
        // The change link starts the card picker for a result. It is built by hand, and its result
        // is passed back to the payment screen with receiveResult.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        CreditCardActivity cards = Robolectric.buildActivity(CreditCardActivity.class, picker).setup().get();
        ListView list = cards.findViewById(R.id.cards_list);
        // Picks the first saved card, whose row then reads Visa 4242.
        list.performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(picker, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows(activity).contains("Credit card Visa •••• 4242"));

        // Tapping the card row must deliver a CARD method with the chosen card's id and close the
        // payment screen, leaving the opener on top.
        row(activity, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentMethod chosen = result[0].getParcelable(SelectPaymentFragmentKt.PAYMENT_REQUEST_BUNDLE);
        assertEquals(PaymentType.CARD, chosen.getPaymentType());
        assertEquals("card_1", chosen.getPaymentInfo());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StartTest.Screen);
    }

    @Test
    public void aNewCardBecomesTheChosenCard() throws Exception {
        FragmentContainerActivity activity = openPayment(new Bundle[1]);
        // With no default chosen in this test, the card row shows Visa 4242 once loading ends.
        ServerRule.await(() -> rows(activity).contains("Credit card Visa •••• 4242"));

        // Child 0 opens the new-card form with a plain start, so it is read from the application's
        // started activities, not as a result request.
        row(activity, 0).performClick();
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewCardActivity.class.getName(), form.getComponent().getClassName());
        Activity newCard = Robolectric.buildActivity(NewCardActivity.class, form).setup().get();
        ((EditText) newCard.findViewById(R.id.card_number)).setText("4000056655665556");
        ((EditText) newCard.findViewById(R.id.expiry)).setText("09/31");
        ((EditText) newCard.findViewById(R.id.cvc)).setText("123");
        // Saving must add the card, close the form, make the card the default and show it on the
        // card row. The test polls because the save is asynchronous.
        newCard.findViewById(R.id.save_button).performClick();

        ServerRule.await(() -> rows(activity).contains("Credit card Visa •••• 5556"));
        assertTrue(newCard.isFinishing());
        assertEquals("5556", S.prefs.getDefaultCreditCard().getLast4());
    }

    @Test
    public void leavingWithoutChoosingReturnsNone() throws Exception {
        Bundle[] result = new Bundle[1];
        FragmentContainerActivity activity = openPayment(result);
        // Leaving by back must still send a result: the key is present but maps to null, so the
        // opener can tell that nothing was chosen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result[0].containsKey(SelectPaymentFragmentKt.PAYMENT_REQUEST_BUNDLE));
        assertNull(result[0].get(SelectPaymentFragmentKt.PAYMENT_REQUEST_BUNDLE));
    }

    @Test
    public void everyDataBindingLayoutInflatesIntoItsImplAndTheFormsShowTheirState() throws Exception {
        // The host activity is cast to LifecycleOwner below so LiveData in the view models can
        // update the bindings.
        Activity activity = Robolectric.buildActivity(ViewBindingsTest.Host.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FragmentCoworkingBookBinding book = FragmentCoworkingBookBinding.inflate(inflater, null, false);
        BookViewModel form = new BookViewModel();
        form.getCoworking().setValue(meetingRoom());
        form.getTitle().setValue("Standup");
        book.setViewModel(form);
        book.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) activity);
        // Bindings apply pending changes on the main looper, so it is idled before any text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = book.getRoot();
        assertEquals("Meeting Room A", text(root, R.id.title_text));
        // The price and unit text come from the meeting room's data through the binding.
        assertEquals("2 Credits", text(root, R.id.price_text));
        assertEquals("per hour", text(root, R.id.unit_text));
        assertEquals("Select date", text(root, R.id.select_date_text));
        assertEquals("Standup", book.titleInput.getEditText().getText().toString());

        DateRangePickerFragmentBinding picker = DataBindingUtil.inflate(inflater, R.layout.date_range_picker_fragment, null, false, null);
        DateRangePickerViewModel range = new DateRangePickerViewModel();
        picker.setViewModel(range);
        picker.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) activity);
        // Setting showLoading to true must make the progress view visible once the looper runs.
        range.getShowLoading().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, picker.loadingProgress.getVisibility());

        // unbound layouts: their first pass needs the variables their screens set, so the looper stays put
        String[] layouts = {"add_invitee_from_member_layout", "date_range_picker_fragment", "fragment_booking_details",
                "fragment_booking_success", "fragment_coworking_book", "fragment_coworking_bookmarks", "fragment_coworking_my_bookings",
                "fragment_coworking_time_pick", "fragment_my_booking_category", "fragment_select_payment", "fragment_sub_resources",
                "item_amenity", "item_booking_field_text_expand", "item_coworking_past", "item_date_header", "item_payment_method",
                "item_select_payment_header", "view_event", "view_event_grid", "view_event_list", "view_scale_list"};
        for (String layout : layouts) {
            StringBuilder name = new StringBuilder();
            // Turns the snake_case layout name into PascalCase, for example item_amenity becomes
            // ItemAmenity, so the expected class is ItemAmenityBindingImpl.
            for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            // getIdentifier returns 0 for an unknown name, and the inflate below would then fail
            // instead of passing.
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false, null);
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
        }
    }

    @Test
    public void aPricedPeriodIsBookedListedAndTakenAndCannotBeBookedTwice() throws Exception {
        CoworkingDataSource data = new CoworkingDataSource(service);
        String start = "2030-06-03 10:00:00", end = "2030-06-03 13:00:00";
        // Prices resource 1 from 10:00 to 13:00 with subscription credits as the payment type.
        JsonObject price = CoworkingTest.<Response<JsonObject>>run(c -> data.getPricing(1, start, end, 0,
                PaymentType.SUBSCRIPTION.getId(), null, null, c)).body();
        // The double prints with a trailing .0, so a total of 6.0 and the currency Credits give
        // "6.0 Credits".
        assertEquals("6.0 Credits", price.get("total").getAsDouble() + " " + price.get("currency").getAsString());

        JsonObject body = new JsonObject();
        body.addProperty("start_time", start);
        body.addProperty("end_time", end);
        body.addProperty("payment_method", PaymentType.SUBSCRIPTION.getId());
        body.addProperty("title", "Planning");
        // The server answers with the new booking's id, which is then looked up among the upcoming
        // bookings.
        int id = CoworkingTest.<Response<JsonObject>>run(c -> data.book(1, body, c)).body().get("id").getAsInt();
        MyBooking booked = null;
        for (MyBooking booking : CoworkingTest.<Response<List<MyBooking>>>run(c -> data.getMyBookings(1, true, false, c)).body()) {
            if (booking.getId() == id) booked = booking;
        }
        // booked stays null if the id is missing from the list, so this line would then throw
        // instead of asserting.
        assertEquals(MyBookingStatus.ACTIVE, booked.getBookingStatus());
        assertEquals(6.0, booked.getPayments().get(0).getAmount(), 0);
        JsonObject day = CoworkingTest.<Response<JsonObject>>run(c -> data.getResourceAvailability(1, "2030-06-03",
                null, null, null, null, null, c)).body();
        // The new booking must be the first taken period reported for that day.
        assertEquals(start, day.getAsJsonArray("periods").get(0).getAsJsonObject().get("start").getAsString());

        // The same body a second time must be refused with HTTP 409 and an "already booked"
        // message.
        Response<JsonObject> again = run(c -> data.book(1, body, c));
        assertEquals(409, again.code());
        assertTrue(again.errorBody().string().contains("already booked"));

        JsonObject days = CoworkingTest.<Response<JsonObject>>run(c -> data.getResourceAvailability(2, "2030-05-01",
                null, null, 21, "2030-05-01", "2030-05-31", c)).body();
        // A month query on resource 2 must list exactly these two days.
        assertEquals("[\"2030-05-06\",\"2030-05-07\"]", days.get("days").toString());
        List<CoworkingSubResource> seats = CoworkingTest.<Response<List<CoworkingSubResource>>>run(c ->
                data.getSubResourceAvailability(1, 2, "2030-05-06", null, null, null, null, null, c)).body();
        assertEquals("Desk 4, Desk 5", seats.get(0).getName() + ", " + seats.get(1).getName());
    }


    @Test
    public void safeApiCallMapsSuccessNoConnectionServerMessageAndSubscription() throws Exception {
        // A successful call is wrapped in Result.Success carrying the parsed cards.
        Result<?> cards = run(c -> repository.getCreditCards(c));
        assertEquals("card_1", ((List<CreditCard>) ((Result.Success<?>) cards).getData()).get(0).getId());

        MyBooking completed = CoworkingTest.<Response<List<MyBooking>>>run(c -> service.getMyBookingsAsync(1, false, false, c)).body().get(0);
        assertEquals(MyBookingStatus.COMPLETED, completed.getBookingStatus());
        // Arguments false, false return past bookings, and their first entry is completed.
        // Cancelling it must become a Result.Error carrying the server's message and the 409 code,
        // compared by value.
        Result<?> refused = run(c -> repository.cancelBooking(completed, c));
        assertEquals(new Result.Error("This booking can no longer be cancelled", 409), refused);

        // An empty anonymous subclass is enough to call safeApiCall directly with a handmade
        // response.
        BaseRepository base = new BaseRepository(RuntimeEnvironment.getApplication()) { };
        okhttp3.Response multipleChoices = new okhttp3.Response.Builder().code(300).message("Subscription required")
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://localhost/").build()).build();
        // A 300 response with a JSON message must map to ErrorSubscriptionRequired, whose response
        // holds the parsed message.
        Result<?> subscription = run(c -> base.safeApiCall(api -> Response.error(
                ResponseBody.create("{\"message\":\"Subscribe to book\"}", MediaType.get("application/json")), multipleChoices), c));
        assertEquals("Subscribe to book", ((Result.ErrorSubscriptionRequired) subscription).getResponse().message);

        // Changes the main URL before a new Retrofit is built, so only the repository made below
        // points at port 1.
        RayUrlServer.setMainUrl("http://localhost:1");
        CoworkingRepository unreachable = new CoworkingRepository(RuntimeEnvironment.getApplication(),
                new CoworkingDataSource(CoworkingModule.INSTANCE.provideCoworkingService(AppModule.INSTANCE.provideRetrofit())));
        Result<?> offline = run(c -> unreachable.getCreditCards(c));
        // A failed connection must map to a Result.Error with the no-connection message and code
        // 2.
        assertEquals(new Result.Error("There is no internet connection", 2), offline);
    }
}
