/*
 * Wraps one private SharedPreferences file, ray_preferences, that stores the sign-in session, the
 * profile JSON, the intro flag and payment choices. The constructor must run first, because every
 * read and write goes through the static preferences field it sets. Writes use apply, which
 * updates memory at once and saves to disk in the background. Cards, payment methods and the
 * profile are kept as Gson JSON text and rebuilt on read.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.UserProfile;

import com.google.gson.Gson;

import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod;
import mobi.ixtevan.raylibrary.object.CreditCard;

/**
 * The app's stored values: the session the server hands over at sign-in and the user's choices.
 */
public class SharedPreferencesHelper {
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_PASSWORD = "KEY_PASSWORD";
    private static final String KEY_LAST_LOGIN_TIME = "KEY_LAST_LOGIN_TIME";
    private static final String KEY_EXTERNAL_TOKEN = "KEY_EXTERNAL_TOKEN";
    private static final String KEY_USER_PROFILE = "KEY_USER_PROFILE";
    private static final String KEY_SHOULD_SHOW_INTRO = "KEY_SHOULD_SHOW_INTRO";
    private static final String KEY_SAVED_MAIN_URL = "KEY_SAVED_MAIN_URL";
    private static final String KEY_DUES_PAYMENT_METHOD = "KEY_DUES_PAYMENT_METHOD";

    /**
     * Static so the static helpers work without an instance; each new helper replaces it, and use
     * before any construction throws NullPointerException.
     */
    private static SharedPreferences preferences;

    public SharedPreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("ray_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Absent keys give null, so the string getters below return null until a value is stored.
     */
    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Stores the session handed over at sign-in; the active domain is kept by DomainManager.
     */
    public void setSession(String token, String userId, String password, String externalToken, String userProfileJson) {
        // One editor writes all six values, so they land together; the login time is the device
        // clock in milliseconds.
        preferences.edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_EXTERNAL_TOKEN, externalToken)
                .putString(KEY_USER_PROFILE, userProfileJson)
                .putLong(KEY_LAST_LOGIN_TIME, System.currentTimeMillis())
                .apply();
    }

    public String getToken() {
        return getString(KEY_TOKEN);
    }

    public String getUserID() {
        return getString(KEY_USER_ID);
    }

    public String getPassword() {
        return getString(KEY_PASSWORD);
    }

    /**
     * 0 means no sign-in has been stored.
     */
    public long getLastLoginTime() {
        return preferences.getLong(KEY_LAST_LOGIN_TIME, 0);
    }

    public String getExternalToken() {
        return getString(KEY_EXTERNAL_TOKEN);
    }

    public String getUserProfileJson() {
        return getString(KEY_USER_PROFILE);
    }

    /**
     * Defaults to true, so the intro shows until false is stored under this key.
     */
    public boolean isShouldShowIntro() {
        return preferences.getBoolean(KEY_SHOULD_SHOW_INTRO, true);
    }

    public String getSavedMainUrl() {
        return getString(KEY_SAVED_MAIN_URL);
    }

    public String getDuesPaymentMethod() {
        // Unlike the other string getters, this falls back to an empty string, not null.
        return preferences.getString(KEY_DUES_PAYMENT_METHOD, "");
    }

    public void setDuesPaymentMethod(String method) {
        putString(KEY_DUES_PAYMENT_METHOD, method);
    }

    public UserProfile getUserProfile() {
        String json = getUserProfileJson();
        // No stored JSON gives a blank UserProfile; otherwise underscore keys such as
        // followers_count fill the camelCase fields.
        return json == null ? new UserProfile() : new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().fromJson(json, UserProfile.class);
    }

    public void setBuildVersionName(Context context, TextView textView) {
        // Without a context the TextView keeps whatever text it had.
        if (context == null) return;
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            textView.setText(context.getString(R.string.version_name, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version line is emptied rather than left stale.
            textView.setText(null);
        }
    }

    /**
     * Forgets the session and every stored choice.
     */
    public static void clear() {
        // Wipes the whole file, including keys written by other code through put and putString.
        preferences.edit().clear().apply();
    }

    public static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int fallback) {
        return preferences.getInt(key, fallback);
    }

    public void setDefaultPaymentMethod(PaymentMethod method) {
        // A null method stores null, which SharedPreferences treats as removing the key.
        putString("KEY_DEFAULT_PAYMENT_METHOD", method == null ? null : new Gson().toJson(method));
    }

    public void setDefaultCreditCard(CreditCard card) {
        putString("KEY_DEFAULT_CREDIT_CARD", new Gson().toJson(card));
    }

    public CreditCard getDefaultCreditCard() {
        // Gson returns null for a missing value or for the stored text null, so no default card
        // gives null; keys are the plain field names id, brand and last4.
        return new Gson().fromJson(getString("KEY_DEFAULT_CREDIT_CARD"), CreditCard.class);
    }
}
