package mobi.ixtevan.raylibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import io.reactivex.Single;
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
        XMPPConfiguration config = RayXMPPConfigurationHelper.generate(RuntimeEnvironment.getApplication());
        assertEquals("rana@im.example", config.username);
        assertEquals("chat-password", config.password);
        assertEquals(RayUrlServer.getXmppUrl(), config.host);
        assertEquals(82, config.port);
        assertEquals("im.example", config.serviceName);
        assertEquals(String.valueOf(S.prefs.getLastLoginTime()), config.resource);
        assertEquals(ConnectionConfiguration.SecurityMode.required, config.securityMode);
        assertEquals(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY, config.reconnectionPolicy);
        assertTrue(config.automaticReconnection && config.enableStreamManagement);
        assertEquals(30000, config.connectionTimeOut);
    }

    /** A trip-booking API as its subclasses make one. */
    static class TripBookings extends TripBookingApiAccess {
        Single<ApiResponse> get(String url) {
            return sendUnauthenticatedGetRequest(url);
        }

        Single<ApiResponse> post(String url, JSONObject body) {
            return sendUnauthenticatedPostRequest(url, body);
        }
    }

    @Test
    public void tripBookingRequestsCarryTheExternalTokenOrFailWithoutOne() throws Exception {
        // the trip-booking host: answers with the query and body it got
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.createContext("/", exchange -> {
            JSONObject echo = new JSONObject();
            try {
                echo.put("query", exchange.getRequestURI().getRawQuery());
                echo.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            byte[] bytes = echo.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        host.start();
        String url = "http://localhost:" + host.getAddress().getPort() + "/trips";
        try {
            S.prefs.setSession("token", "rana@im.example", "pw", "ext-1", "{}");
            TripBookings api = new TripBookings();
            assertEquals("jstoken=ext-1&user-token=ext-1",
                    api.get(url + "?").blockingGet().getJSONObject().getString("query"));
            JSONObject body = new JSONObject(api.post(url, new JSONObject().put("trip_id", 4)).blockingGet().getJSONObject().getString("body"));
            assertEquals(4, body.getInt("trip_id"));
            assertEquals("ext-1", body.getString("jstoken"));
            assertEquals("ext-1", body.getString("user-token"));

            S.prefs.setSession("token", "rana@im.example", "pw", null, "{}");
            api.get(url + "?").test().await()
                    .assertError(e -> e instanceof ApiErrorResponse && ((ApiErrorResponse) e).getType() == ApiErrorType.INVALID_SESSION);
        } finally {
            host.stop(0);
        }
    }
}
