/*
 * Adds an external token to each unauthenticated GET and POST that ApiAccess sends for subclasses.
 * GET puts the token in the query string and POST puts it in the JSON body, each under both the
 * jstoken and user-token keys. The token is looked up again on every request. Without a token,
 * neither request reaches ApiAccess, and the caller gets a Single that fails with an
 * INVALID_SESSION ApiErrorResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

import org.json.JSONObject;

public abstract class TripBookingApiAccess extends ApiAccess {

    @Override
    protected Single<ApiResponse> sendUnauthenticatedGetRequest(final String urlString) {
        final String externalToken = S.prefs.getExternalToken();
        LogDisplayer.getInstance().displayLogMessage("ApiAccess", "External token: " + (externalToken != null ? "present" : "null"));
        if(externalToken != null) {
            // The URL handed to ApiAccess is the rewritten one. For example, "/trips?a=1" with
            // token "t" becomes "/trips?a=1&jstoken=t&user-token=t".
            final String urlWithToken = addSessionToQuery(urlString, externalToken);
            return super.sendUnauthenticatedGetRequest(urlWithToken);
        } else {
            // Nothing is sent. The error reaches the subscriber through onError, so callers handle
            // a missing token like any other failed request.
            return Single.create(e -> {
                e.onError(new ApiErrorResponse(ApiErrorType.INVALID_SESSION, "No external token"));
            });
        }
    }

    @Override
    protected Single<ApiResponse> sendUnauthenticatedPostRequest(final String urlString, JSONObject jsonParams) {
        final String externalToken = S.prefs.getExternalToken();
        if(externalToken != null) {
            // JSONObject.put changes the object in place, so a non-null jsonParams passed in also
            // gains the two token keys.
            final JSONObject bodyWithLogin = addSessionToPayload(jsonParams, externalToken);
            return super.sendUnauthenticatedPostRequest(urlString, bodyWithLogin);
        } else {
            return Single.create(e -> {
                e.onError(new ApiErrorResponse(ApiErrorType.INVALID_SESSION, "No external token"));
            });
        }
    }

    private final String KEY_SESSION_KEY = "jstoken";
    private final String KEY_SESSION_KEY_V2 = "user-token";

    private String addSessionToQuery(String query, final @NonNull String externalToken){
        if (!query.contains("?")) {
            // A URL with no query starts one, for example "/trips" becomes "/trips?jstoken=...".
            query = query + "?";
        } else if (!query.endsWith("?") && !query.endsWith("&")) {
            // Separates the token from existing parameters; a URL ending in "?" or "&" needs no
            // separator.
            query = query + "&";
        }
        // Both keys carry the same token. Parameters already in the URL with these names are kept,
        // and the new pair simply follows them.
        query = query + KEY_SESSION_KEY + "=" + externalToken + "&" + KEY_SESSION_KEY_V2 + "=" + externalToken;
        return query;
    }

    private JSONObject addSessionToPayload(JSONObject json, final @NonNull String externalToken){
        // With no params, the request body holds only the two token keys.
        if(json == null) json = new JSONObject();

        try {
            json.put(KEY_SESSION_KEY, externalToken);
            // USER TOKEN
            json.put(KEY_SESSION_KEY_V2, externalToken);
        } catch (Exception e) { }
        return json;
    }

}
