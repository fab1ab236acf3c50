/*
 * Keeps the active domain as raw JSON text in shared preferences under one key and parses it into
 * a Domain with Gson each time it is read.
 */
package mobi.ixtevan.raylibrary.Domain;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;

/**
 * The user's active domain, stored with the session.
 */
public class DomainManager {
    private static final String KEY_ACTIVE_DOMAIN = "KEY_ACTIVE_DOMAIN";
    /**
     * With this policy a Java field such as fooBar reads the JSON key foo_bar.
     */
    private static final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private DomainManager() {
    }

    public static void setActiveDomain(String domainJson) {
        SharedPreferencesHelper.putString(KEY_ACTIVE_DOMAIN, domainJson);
    }

    /**
     * An empty domain until a session is stored.
     */
    public static Domain getActiveDomain() {
        String json = SharedPreferencesHelper.getString(KEY_ACTIVE_DOMAIN);
        // The stored text is not checked when it is saved, so malformed JSON only fails here, when
        // Gson parses it.
        return json == null ? new Domain() : gson.fromJson(json, Domain.class);
    }

    public static int getActiveDomainId() {
        return getActiveDomain().getId();
    }
}
