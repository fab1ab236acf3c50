package mobi.ixtevan.raylibrary.features.forms;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The form a submission was made on; SubmittedForm reads its category name from the JSON itself.
 */
public class Form extends RayBaseObject {
    /**
     * Kept fixed so stored forms still read; change it only when fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    public Form(JSONObject formJson) {
    }
}
