/*
 * Posts form submissions and fetches earlier ones for the domain features, through the
 * authenticated client.
 */
package mobi.ixtevan.raylibrary.data.api.requests;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

/**
 * The domain features' forms.
 */
public class FormsApiAccess extends ApiAccess {

    /**
     * Sends a filled form of the feature: its fields' values, in order.
     */
    public Completable submitForm(int featureId, List<String> values) {
        // The body is {"fields": [values...]}, in the list's order.
        JSONObject body = new JSONObject(Collections.singletonMap("fields", new JSONArray(values)));
        return sendPostRequest(RayUrlServer.getMainUrl() + "forms/" + featureId + "/submissions", body).ignoreElement();
    }

    /**
     * The signed-in user's submissions of the features' forms.
     */
    public Single<List<SubmittedForm>> getSubmissions(List<Integer> featureIds) {
        // Ids are joined by commas: [3, 7] gives features=3,7, and an empty list gives features=
        // with nothing after it.
        String url = RayUrlServer.getMainUrl() + "forms/submissions?features=" + TextUtils.join(",", featureIds);
        return sendGetRequest(url).map(response -> {
            // The submissions array is turned back into text and parsed again as the
            // mobi.ixtevan.http.json JSONArray that SubmittedForm is built from; a missing array
            // throws and fails the Single.
            mobi.ixtevan.http.json.JSONArray items = new mobi.ixtevan.http.json.JSONArray(response.getJSONObject().getJSONArray("submissions").toString());
            List<SubmittedForm> forms = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) forms.add(new SubmittedForm(items.getJSONObject(i)));
            return forms;
        });
    }
}
