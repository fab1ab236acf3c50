/*
 * Checks two kinds of connection setup that read the stored session: the XMPP configuration, and
 * trip-booking requests that need an external token. S.prefs.setSession stores the account, with
 * the fourth argument as the external token, either "external-token-1" or null in these tests.
 * TripBookings opens the protected request methods of TripBookingApiAccess to the test, which
 * calls them against the server of ServerRule.
 */
package mobi.ixtevan.raylibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;
import mobi.ixtevan.raylibrary.ServerRule;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.xmpp.library.XMPPConfiguration;
import mobi.ixtevan.raylibrary.xmpp.management.RayXMPPConfigurationHelper;

@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    @Test
    public void xmppConfigurationIsMadeFromTheStoredAccount() {
        S.prefs.setSession("token", "rana@im.example", "chat-password", null, "{}");
        // The configuration is built from the account just stored in preferences.
        XMPPConfiguration config = RayXMPPConfigurationHelper.generate(RuntimeEnvironment.getApplication());
        assertEquals("rana@im.example", config.username);
        assertEquals("chat-password", config.password);
        // The host comes from RayUrlServer, not from the domain of the username.
        assertEquals(RayUrlServer.getXmppUrl(), config.host);
        assertEquals(82, config.port);
        // The service name is the part of the username after "@".
        assertEquals("im.example", config.serviceName);
        // The resource is the last login time as text, so it matches the stored login.
        assertEquals(String.valueOf(S.prefs.getLastLoginTime()), config.resource);
        assertEquals(ConnectionConfiguration.SecurityMode.required, config.securityMode);
        assertEquals(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY, config.reconnectionPolicy);
        assertTrue(config.automaticReconnection && config.enableStreamManagement);
        assertEquals(30000, config.connectionTimeOut);
    }

    /** A trip-booking API as its subclasses make one. */
    static class TripBookings extends TripBookingApiAccess {
        /**
         * Despite the "unauthenticated" names, the test below shows these requests still carry the
         * external token and fail without one.
         */
        Single<ApiResponse> get(String url) {
            return sendUnauthenticatedGetRequest(url);
        }

        Single<ApiResponse> post(String url, JSONObject body) {
            return sendUnauthenticatedPostRequest(url, body);
        }
    }

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void tripBookingRequestsCarryTheExternalTokenOrFailWithoutOne() throws Exception {
        String url = RayUrlServer.getMainUrl() + "trip-bookings";
        TripBookings api = new TripBookings();
        S.prefs.setSession("token", "rana@im.example", "pw", "external-token-1", "{}");
        // The server echoes the posted destination back, which shows the POST went through with
        // the token.
        JSONObject trip = api.post(url, new JSONObject().put("destination", "Byblos")).blockingGet().getJSONObject();
        assertEquals("Byblos", trip.getString("destination"));
        // the token joins a URL without a query, and one whose query ends in "&"
        assertEquals(1, api.get(url).blockingGet().getJSONObject().getJSONArray("trips").length());
        // A URL whose query ends in "&" still gets the token added and returns the same single
        // trip.
        assertEquals(1, api.get(url + "?page=1&").blockingGet().getJSONObject().getJSONArray("trips").length());

        // The same account with no external token.
        S.prefs.setSession("token", "rana@im.example", "pw", null, "{}");
        // test().await() blocks until the Single ends, then checks it failed with an
        // ApiErrorResponse of type INVALID_SESSION.
        api.get(url).test().await()
                .assertError(e -> e instanceof ApiErrorResponse && ((ApiErrorResponse) e).getType() == ApiErrorType.INVALID_SESSION);
    }
}
