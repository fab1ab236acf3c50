/*
 * Posts the card number, expiry and cvc as one JSON object to the cards endpoint with the session
 * token, completing when the server answers 2xx.
 */
package mobi.ixtevan.raylibrary.data.api.requests;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

/**
 * Saves a new card with the user's saved cards.
 */
public class CardsApiAccess extends ApiAccess {

    public Completable addCard(String number, String expiry, String cvc) {
        Map<String, String> card = new HashMap<>();
        card.put("number", number);
        card.put("expiry", expiry);
        card.put("cvc", cvc);
        return sendPostRequest(RayUrlServer.getMainUrl() + "cards", new JSONObject(card)).ignoreElement();
    }
}
