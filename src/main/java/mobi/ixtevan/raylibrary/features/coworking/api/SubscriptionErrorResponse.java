package mobi.ixtevan.raylibrary.features.coworking.api;

/**
 * The body of a 300 answer (a subscription is required). Java, because BaseRepository reads it with
 * a plain Moshi, which refuses Kotlin classes without the Kotlin adapter.
 */
public class SubscriptionErrorResponse {
    /**
     * Public field set by Moshi through reflection; null when the body has no message.
     */
    public String message;
}
