package mobi.ixtevan.raylibrary.data.api;

import okhttp3.OkHttpClient;

import mobi.ixtevan.raylibrary.utils.S;

/**
 * The app's HTTP clients: a plain one, and one that sends the session token with each request.
 */
public class ApiClient {
    private static final OkHttpClient plainClient = new OkHttpClient();
    /**
     * newBuilder shares the plain client's connection pool and dispatcher.
     */
    private static final OkHttpClient authenticatedClient = plainClient.newBuilder()
            .addInterceptor(chain -> {
                // The token is read for every request, so a later sign-in applies without
                // rebuilding; with no token the request goes without the header.
                String token = S.prefs.getToken();
                return chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
            })
            .build();

    private ApiClient() {
    }

    public static OkHttpClient getPlainClient() {
        return plainClient;
    }

    public static OkHttpClient getAuthenticatedClient() {
        return authenticatedClient;
    }
}
