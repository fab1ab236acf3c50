package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * A file attached to a form comment; the JSON may be null when the entry has no "attachment".
 */
public class CommentAttachment extends RayBaseObject {
    private static final long serialVersionUID = 1L;

    /**
     * The constructor reads nothing from the JSON, so passing null is accepted.
     */
    public CommentAttachment(JSONObject attachmentJson) {
    }
}
