package mobi.ixtevan.raylibrary.data.api.requests;

import org.json.JSONObject;

import io.reactivex.Completable;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;

/**
 * Sign-in itself is the host's service; this takes the session it hands over (token, user
 * profile, active domain with its features) and stores it.
 */
public class AuthenticationApiAccess extends ApiAccess {

    public Completable signIn() {
        // Posted without a session token and with a null body, so "{}" is sent.
        return sendUnauthenticatedPostRequest(RayUrlServer.getMainUrl() + "auth/sign-in", null)
                .doOnSuccess(response -> {
                    JSONObject session = response.getJSONObject();
                    // token and user are required, and a missing one fails the Completable;
                    // user_id and password fall back to "", external_token to null.
                    S.prefs.setSession(session.getString("token"), session.optString("user_id"), session.optString("password"),
                            session.optString("external_token", null), session.getJSONObject("user").toString());
                    // Runs after the session is stored, so a missing domain fails the call with
                    // the session already saved.
                    DomainManager.setActiveDomain(session.getJSONObject("domain").toString());
                })
                .ignoreElement();
    }
}
