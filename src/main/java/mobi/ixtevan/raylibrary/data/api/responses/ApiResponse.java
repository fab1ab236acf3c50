package mobi.ixtevan.raylibrary.data.api.responses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server answer: its HTTP status and JSON body.
 */
public class ApiResponse {
    private final int code;
    private final String body;

    public ApiResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getJSONObject() throws JSONException {
        return new JSONObject(body);
    }
}
