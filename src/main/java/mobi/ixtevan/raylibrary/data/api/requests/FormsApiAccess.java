package mobi.ixtevan.raylibrary.data.api.requests;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

/**
 * The domain features' forms.
 */
public class FormsApiAccess extends ApiAccess {

    /**
     * Sends a filled form of the feature: its fields' values, in order.
     */
    public Completable submitForm(int featureId, List<String> values) {
        JSONObject body = new JSONObject(Collections.singletonMap("fields", new JSONArray(values)));
        return sendPostRequest(RayUrlServer.getMainUrl() + "forms/" + featureId + "/submissions", body).ignoreElement();
    }
}
