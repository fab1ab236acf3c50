package mobi.ixtevan.raylibrary.object;

import org.json.JSONException;

import java.util.List;

import mobi.ixtevan.http.json.JSONObject;

/**
 * A field's id and the values it is sent with.
 */
public class FieldValue {
    private final String fieldId;
    /**
     * This list is public and may be replaced after construction. It is read only when the JSON is
     * built.
     */
    public List<String> values;

    public FieldValue(String fieldId, List<String> values) {
        this.fieldId = fieldId;
        this.values = values;
    }

    /**
     * {"field_id": id, "values": [...]}
     */
    public JSONObject getJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("field_id", fieldId);
            // Wrapping in a JSONArray sends the values as a JSON array of strings.
            json.put("values", new org.json.JSONArray(values));
        } catch (JSONException e) {
            // a string key and string values cannot fail
        }
        return json;
    }
}
