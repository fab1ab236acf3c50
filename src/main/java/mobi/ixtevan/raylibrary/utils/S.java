package mobi.ixtevan.raylibrary.utils;

/**
 * Static access to the app's preferences and helpers; App sets prefs when it starts.
 */
public class S {
    /**
     * This is null until App sets it, and any call through it before then throws.
     */
    public static SharedPreferencesHelper prefs;
    public static final Utils utils = new Utils();

    private S() {
    }
}
