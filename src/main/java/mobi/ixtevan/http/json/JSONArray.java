package mobi.ixtevan.http.json;

import org.json.JSONException;

/**
 * org.json's JSONArray whose objects come back as this package's JSONObject.
 */
public class JSONArray extends org.json.JSONArray {

    public JSONArray() {
        super();
    }

    public JSONArray(String json) throws JSONException {
        super(json);
    }

    @Override
    public JSONObject getJSONObject(int index) throws JSONException {
        // super hands back org.json's type, so its result is wrapped to keep the narrowed return
        // type.
        return JSONObject.wrap(super.getJSONObject(index));
    }

    @Override
    public JSONObject optJSONObject(int index) {
        return JSONObject.wrap(super.optJSONObject(index));
    }

    /**
     * Returns null for null and the same instance when it already is this type; any other array is
     * printed and reparsed into a new JSONArray.
     */
    static JSONArray wrap(org.json.JSONArray array) {
        if (array == null || array instanceof JSONArray) return (JSONArray) array;
        try {
            return new JSONArray(array.toString());
        } catch (JSONException e) {
            // the text of a parsed array always parses again
            throw new IllegalStateException(e);
        }
    }
}
