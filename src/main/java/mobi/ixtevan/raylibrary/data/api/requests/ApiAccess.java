/*
 * Base for request classes: subclasses build GET or JSON POST requests for the plain client or the
 * token-adding client from ApiClient. send wraps the blocking call in a Single that runs on the IO
 * scheduler when subscribed. A 2xx reply body becomes an ApiResponse; otherwise the Single fails
 * with an ApiErrorResponse whose type separates unauthorized, other error status and connection
 * failure.
 */
package mobi.ixtevan.raylibrary.data.api.requests;

import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import mobi.ixtevan.raylibrary.common.api.ApiErrors;
import mobi.ixtevan.raylibrary.data.api.ApiClient;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON requests to the app's servers, run on the IO scheduler; a status outside 2xx fails the Single.
 */
public abstract class ApiAccess {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    protected Single<ApiResponse> sendUnauthenticatedGetRequest(String url) {
        return send(ApiClient.getPlainClient(), new Request.Builder().url(url).get().build());
    }

    protected Single<ApiResponse> sendUnauthenticatedPostRequest(String url, JSONObject body) {
        return send(ApiClient.getPlainClient(), post(url, body));
    }

    protected Single<ApiResponse> sendGetRequest(String url) {
        return send(ApiClient.getAuthenticatedClient(), new Request.Builder().url(url).get().build());
    }

    protected Single<ApiResponse> sendPostRequest(String url, JSONObject body) {
        return send(ApiClient.getAuthenticatedClient(), post(url, body));
    }

    private Request post(String url, JSONObject body) {
        // A null body is sent as an empty JSON object.
        String json = body == null ? "{}" : body.toString();
        return new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
    }

    private Single<ApiResponse> send(OkHttpClient client, Request request) {
        // fromCallable defers the call until subscription, so each subscriber makes its own
        // request.
        return Single.fromCallable(() -> {
            try (Response response = client.newCall(request).execute()) {
                // The body is read to a string inside try-with-resources, which closes the
                // response; the same text also becomes the error message.
                String body = response.body() != null ? response.body().string() : "";
                // ApiErrorResponse is not an IOException, so it passes the catch below and reaches
                // the Single unchanged.
                if (response.code() == ApiErrors.ERROR_UNAUTHORIZED.getCode()) throw new ApiErrorResponse(ApiErrorType.INVALID_SESSION, body);
                if (!response.isSuccessful()) throw new ApiErrorResponse(ApiErrorType.SERVER_ERROR, body);
                return new ApiResponse(body);
            } catch (IOException e) {
                throw new ApiErrorResponse(ApiErrorType.NO_CONNECTION, e.getMessage());
            }
        }).subscribeOn(Schedulers.io());
    }
}
