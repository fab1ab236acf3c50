/*
 * Holds the base addresses of the backend services in static fields. The main, chat and
 * subscription values are chosen by AppConstants.TESTING_VERSION when the class loads and can be
 * replaced through the setters. The getters build versioned API and web paths from MAIN_URL.
 * Because the fields are shared statics, a setter call changes what every later getter returns.
 */
package mobi.ixtevan.raylibrary.utils;

import mobi.ixtevan.raylibrary.constant.AppConstants;

public class RayUrlServer {
    public static String MAIN_URL;
    public static String GATEWAY_PROD_URL = "https://api-gateway.app.example"; // Production
    public static String GATEWAY_TEST_URL = "https://api-gateway-test.app.example"; // Testing
    private static String XMPP_URL;
    private static String SUBSCRIPTION_URL;
    public static final String V1 = "v1/";
    public static final String V2 = "v2/";

    static {
        // Runs once at class load; later setter calls overwrite these values.
        MAIN_URL = (AppConstants.TESTING_VERSION ? "https://api-test.app.example" : "https://api.app.example");
        XMPP_URL = AppConstants.TESTING_VERSION ? "chat-test.app.example" : "chat.app.example";
        SUBSCRIPTION_URL = AppConstants.TESTING_VERSION ? "https://sm-test.app.example:444" : "https://sm.app.example";
    }

    private RayUrlServer() {
    }

    public static String getMainUrl() {
        return getMainUrl("1");
    }

    /**
     * getMainUrl("2") gives MAIN_URL + "/api/v2/", and getMainUrl() gives MAIN_URL + "/api/v1/".
     */
    public static String getMainUrl(String version) {
        return getMainUrlRaw() + "/api/v" + version + "/";
    }

    public static String getMainUrlWithoutVersion() {
        return getMainUrlRaw() + "/api/";
    }


    public static String getMainUrlRaw() {
        return MAIN_URL;
    }

    /**
     * return static gateway url
     *
     * @return Gateway URL
     */
    public static String getGatewayUrl() {
        // Chosen at each call, so changes to the public gateway fields take effect right away.
        String gatewayUrl = GATEWAY_PROD_URL;
        if (AppConstants.TESTING_VERSION)
            gatewayUrl = GATEWAY_TEST_URL;

        return gatewayUrl;
    }

    /**
     * Initialised as a bare host name with no scheme, unlike the other addresses.
     */
    public static String getXmppUrl() {
        return XMPP_URL;
    }

    public static String getSubscriptionUrl() {
        // Appends the path directly, so SUBSCRIPTION_URL should have no trailing slash.
        return SUBSCRIPTION_URL + "/v1/subscription-manager";
    }

    public static String getWebServerUrl() {
        return getWebServerUrl(1);
    }

    /**
     * getWebServerUrl(2) gives MAIN_URL + "/web/v2/".
     */
    public static String getWebServerUrl(int version) {
        return getMainUrlRaw() + "/web/v" + version + "/";
    }

    public static void setMainUrl(String mainUrl) {
        MAIN_URL = mainUrl;
    }

    public static void setXmppUrl(String xmppUrl) {
        XMPP_URL = xmppUrl;
    }

    public static void setSubscriptionUrl(String subscriptionUrl) {
        SUBSCRIPTION_URL = subscriptionUrl;
    }

}
