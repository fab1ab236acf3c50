/*
 * Wraps one Retrofit call as a Single of JSON. A static factory builds the request,
 * setPetitionListener attaches the receiver, and run subscribes. The listener must be set before
 * run, because the subscription callbacks read it directly.
 */
package mobi.ixtevan.raylibrary.comm;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.di.AppModule;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * A call to the app's server, run with run(); its answer goes to the PetitionListener.
 */
public class Petition {
    private final Single<JsonObject> request;
    /**
     * Has no default, so run needs it set first.
     */
    private PetitionListener listener;

    private Petition(Single<JsonObject> request) {
        this.request = request;
    }

    /** Charges the card (a saved card's id, or a wallet's payment token) with the due's amount. */
    public static Petition payDues(Context context, int domainId, String dueId, double amount, String currency, String cardId, String paymentToken) {
        // Both card_id and payment_token are always put. Whichever one is not used goes in as
        // null.
        Map<String, Object> body = new HashMap<>();
        body.put("amount", amount);
        body.put("currency", currency);
        body.put("card_id", cardId);
        body.put("payment_token", paymentToken);
        // Building the Single sends nothing yet. The request goes out only when run subscribes.
        return new Petition(AppModule.INSTANCE.provideRetrofit().create(Service.class).payDues(domainId, dueId, body));
    }

    public Petition setPetitionListener(PetitionListener listener) {
        this.listener = listener;
        return this;
    }

    public void run() {
        // The request runs on the IO scheduler and both callbacks run on the main thread. The
        // isCache flag is always false here.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> listener.onSuccessful(result, false), listener::onFailed);
    }

    /**
     * Retrofit turns each annotated method into a request. The path placeholders are filled from
     * the domain id and the due id.
     */
    interface Service {
        @POST("domains/{domain}/dues/{due}/pay")
        Single<JsonObject> payDues(@Path("domain") int domainId, @Path("due") String dueId, @Body Map<String, Object> body);
    }
}
