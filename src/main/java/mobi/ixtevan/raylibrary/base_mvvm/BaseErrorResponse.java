package mobi.ixtevan.raylibrary.base_mvvm;

/**
 * The error body of a failed call. Java, because BaseRepository reads it with a plain Moshi, which
 * refuses Kotlin classes without the Kotlin adapter.
 */
public class BaseErrorResponse {
    public String message;
    /**
     * Integer rather than int, so a code absent from the body stays null.
     */
    public Integer code;
}
