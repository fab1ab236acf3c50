/*
 * Holds the raw reply text; getJSONObject parses it anew on each call and throws JSONException for
 * anything that is not a JSON object.
 */
package mobi.ixtevan.raylibrary.data.api.responses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server answer's JSON body.
 */
public class ApiResponse {
    private final String body;

    public ApiResponse(String body) {
        this.body = body;
    }

    public JSONObject getJSONObject() throws JSONException {
        return new JSONObject(body);
    }
}
