/*
 * Builds the XMPP connection settings in one static call: generate collects the login from the
 * stored preferences, the host from RayUrlServer and fixed values from the private getters, then
 * hands them all to XMPPConfiguration.Builder. No state is kept between calls, so each call
 * rereads the preferences and follows the currently stored user and login time. The stored user ID
 * feeds both the username and the service name, so changing it changes both.
 */
package mobi.ixtevan.raylibrary.xmpp.management;

import android.content.Context;

import mobi.ixtevan.raylibrary.constant.AppConstants;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.xmpp.library.XMPPConfiguration;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;

public class RayXMPPConfigurationHelper {



    /**
     * Generate the XMPP configuration
     */
    public static XMPPConfiguration generate(Context context) {
        // The ten constructor arguments are positional, so their order must match the Builder's
        // parameters; the optional settings are chained after it and build() produces the result.
        return new XMPPConfiguration.Builder(
                getUsername(),
                getPassword(context),
                getHostUrl(),
                getPort(),
                getServiceName(),
                getConnectionResource(),
                getKeyStoreType(),
                getKeyStorePath(),
                getPubsubServerUrl(),
                getServerUser())
                .setAutomaticReconnection(isReconnectionEnabled())
                .setEnableCompression(isCompressionEnabled())
                .setEnableDebugger(isDebuggerEnabled())
                .setEnableSendPresence(isSendPresenceEnabled())
                .setEnableStreamManagement(isStreamManagementEnabled())
                .setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
                .setSecurityMode(getSecurityMode())
                .setConnectionTimeOut(getConnectionTimeOut())
                .setPingInterval(getPingInterval())
                .build();
    }

    /**
     * User name to log in with
     */
    private static String getUsername() {
        // Read fresh on each call, so a newly stored user is picked up by the next generate.
        return S.prefs.getUserID();
    }

    /**
     * @param context not used; the password comes from the stored preferences.
     */
    private static String getPassword(Context context) {
        return S.prefs.getPassword();
    }

    private static String getHostUrl() {
        return (RayUrlServer.getXmppUrl());
    }


    private static String getConnectionResource() {
        // The last login time, turned into text, becomes the connection resource, so a new login
        // time gives a new resource string.
        return String.valueOf(S.prefs.getLastLoginTime());
    }

    private static String getKeyStoreType() {
        // AndroidCAStore is the Android platform's key store of system and user CA certificates.
        return "AndroidCAStore";
    }

    private static ConnectionConfiguration.SecurityMode getSecurityMode() {
        // Testing builds connect with TLS turned off; every other build requires it.
        if (AppConstants.TESTING_VERSION)
            return ConnectionConfiguration.SecurityMode.disabled;
        else
            return ConnectionConfiguration.SecurityMode.required;
    }




    //domain part of the user ID, or the default service name

    private static String getServiceName() {
        String username = S.prefs.getUserID();

        if (username != null && username.length() > 0 && username.contains("@")) {
            String parts[] = username.split("@");
            if (parts.length > 1) {
                return parts[1];
            }
        }

        return "chat-service.example";
    }

    private static int getConnectionTimeOut() {
        return 30000;
    }

    private static String getKeyStorePath() {
        // Returns no path, so the key store is named only by its type.
        return null;
    }

    private static int getPingInterval() {
        return 10;
    }

    private static int getPort() {
        return 82;
    }

    private static String getPubsubServerUrl() {
        return "pubsub.chat-service.example";
    }

    private static String getServerUser() {
        return "admin@im-server.example";
    }

    private static boolean isCompressionEnabled() {
        return true;
    }

    private static boolean isDebuggerEnabled() {
        return false;
    }

    private static boolean isReconnectionEnabled() {
        return true;
    }

    private static boolean isSendPresenceEnabled() {
        return true;
    }

    private static boolean isStreamManagementEnabled() {
        return true;
    }
}
