/*
 * Holds chat connection settings in final public fields that are filled once from a Builder. The
 * Builder takes ten account and server values in its constructor and the rest through chained
 * setters. build() copies the Builder's current values into a new instance. Nothing is checked on
 * the way: nulls, zero ports and missing policies pass through as given.
 */
package mobi.ixtevan.raylibrary.xmpp.library;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;

/**
 * The settings of the chat connection, made with a Builder from the account, the server and
 * Smack's security mode and reconnection policy.
 */
public class XMPPConfiguration {
    /**
     * These ten values come only from the Builder constructor, so every instance has them set,
     * even if to null.
     */
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final String serviceName;
    public final String resource;
    public final String keyStoreType;
    public final String keyStorePath;
    public final String pubsubServerUrl;
    public final String serverUser;
    /**
     * These five flags stay false unless the matching setter was called before build().
     */
    public final boolean automaticReconnection;
    public final boolean enableCompression;
    public final boolean enableDebugger;
    public final boolean enableSendPresence;
    public final boolean enableStreamManagement;
    /**
     * Null unless setReconnectionPolicy was called; the same holds for securityMode below.
     */
    public final ReconnectionManager.ReconnectionPolicy reconnectionPolicy;
    public final ConnectionConfiguration.SecurityMode securityMode;
    /**
     * Both ints are copied as given, with no unit conversion, and are 0 if never set.
     */
    public final int connectionTimeOut;
    public final int pingInterval;

    /**
     * Private, so instances come only from Builder.build(). Each field is copied one for one, so a
     * new Builder field must be added here as well or it will never reach the configuration.
     */
    private XMPPConfiguration(Builder builder) {
        username = builder.username;
        password = builder.password;
        host = builder.host;
        port = builder.port;
        serviceName = builder.serviceName;
        resource = builder.resource;
        keyStoreType = builder.keyStoreType;
        keyStorePath = builder.keyStorePath;
        pubsubServerUrl = builder.pubsubServerUrl;
        serverUser = builder.serverUser;
        automaticReconnection = builder.automaticReconnection;
        enableCompression = builder.enableCompression;
        enableDebugger = builder.enableDebugger;
        enableSendPresence = builder.enableSendPresence;
        enableStreamManagement = builder.enableStreamManagement;
        reconnectionPolicy = builder.reconnectionPolicy;
        securityMode = builder.securityMode;
        connectionTimeOut = builder.connectionTimeOut;
        pingInterval = builder.pingInterval;
    }

    /**
     * Mutable collector of settings. The constructor values are final; the rest can be changed
     * between build() calls.
     */
    public static class Builder {
        private final String username;
        private final String password;
        private final String host;
        private final int port;
        private final String serviceName;
        private final String resource;
        private final String keyStoreType;
        private final String keyStorePath;
        private final String pubsubServerUrl;
        private final String serverUser;
        /**
         * Java defaults apply to unset options: false for the flags, null for the enum settings
         * and 0 for the two ints.
         */
        private boolean automaticReconnection;
        private boolean enableCompression;
        private boolean enableDebugger;
        private boolean enableSendPresence;
        private boolean enableStreamManagement;
        private ReconnectionManager.ReconnectionPolicy reconnectionPolicy;
        private ConnectionConfiguration.SecurityMode securityMode;
        private int connectionTimeOut;
        private int pingInterval;

        /**
         * Takes the required values in a fixed positional order, with no validation, so swapping
         * two String arguments compiles without complaint.
         */
        public Builder(String username, String password, String host, int port, String serviceName, String resource,
                       String keyStoreType, String keyStorePath, String pubsubServerUrl, String serverUser) {
            this.username = username;
            this.password = password;
            this.host = host;
            this.port = port;
            this.serviceName = serviceName;
            this.resource = resource;
            this.keyStoreType = keyStoreType;
            this.keyStorePath = keyStorePath;
            this.pubsubServerUrl = pubsubServerUrl;
            this.serverUser = serverUser;
        }

        /**
         * Every setter stores its value and returns this for chaining; calling one twice keeps the
         * last value.
         */
        public Builder setAutomaticReconnection(boolean automaticReconnection) {
            this.automaticReconnection = automaticReconnection;
            return this;
        }

        public Builder setEnableCompression(boolean enableCompression) {
            this.enableCompression = enableCompression;
            return this;
        }

        public Builder setEnableDebugger(boolean enableDebugger) {
            this.enableDebugger = enableDebugger;
            return this;
        }

        public Builder setEnableSendPresence(boolean enableSendPresence) {
            this.enableSendPresence = enableSendPresence;
            return this;
        }

        public Builder setEnableStreamManagement(boolean enableStreamManagement) {
            this.enableStreamManagement = enableStreamManagement;
            return this;
        }

        public Builder setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy reconnectionPolicy) {
            this.reconnectionPolicy = reconnectionPolicy;
            return this;
        }

        public Builder setSecurityMode(ConnectionConfiguration.SecurityMode securityMode) {
            this.securityMode = securityMode;
            return this;
        }

        public Builder setConnectionTimeOut(int connectionTimeOut) {
            this.connectionTimeOut = connectionTimeOut;
            return this;
        }

        public Builder setPingInterval(int pingInterval) {
            this.pingInterval = pingInterval;
            return this;
        }

        /**
         * Each call makes a new snapshot. Setters called afterwards change only later builds,
         * because the fields here are primitives or references copied into final fields.
         */
        public XMPPConfiguration build() {
            return new XMPPConfiguration(this);
        }
    }
}
