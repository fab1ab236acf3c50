package mobi.ixtevan.http.json;

import org.json.JSONException;

/**
 * org.json's JSONObject whose nested objects and arrays come back as this package's types.
 */
public class JSONObject extends org.json.JSONObject {

    public JSONObject() {
        super();
    }

    public JSONObject(String json) throws JSONException {
        super(json);
    }

    @Override
    public JSONObject getJSONObject(String name) throws JSONException {
        return wrap(super.getJSONObject(name));
    }

    @Override
    public JSONObject optJSONObject(String name) {
        return wrap(super.optJSONObject(name));
    }

    @Override
    public JSONArray optJSONArray(String name) {
        // Arrays are wrapped too, so objects taken from them also come back as this package's
        // type.
        return JSONArray.wrap(super.optJSONArray(name));
    }

    /**
     * Returns null for null and the same instance when it already is this type; any other object
     * is printed and reparsed into a new JSONObject.
     */
    static JSONObject wrap(org.json.JSONObject object) {
        if (object == null || object instanceof JSONObject) return (JSONObject) object;
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            // the text of a parsed object always parses again
            throw new IllegalStateException(e);
        }
    }
}
