package mobi.ixtevan.raylibrary.constant;

/**
 * Fields here are public static final compile-time constants, inlined into the classes that read
 * them.
 */
public interface AppConstants {

    /**
     * Testing builds talk to the test servers and take a saved main URL.
     */
    boolean TESTING_VERSION = false;
}
