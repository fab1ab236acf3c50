package mobi.ixtevan.raylibrary.utils.DynamicFields;

import mobi.ixtevan.raylibrary.object.DynamicFields.DynamicField;

/**
 * A heading or description among the profile fields; it holds no value.
 */
public class TitleField extends DynamicField {
    private static final long serialVersionUID = 1L;

    public TitleField(String fieldId, String title) {
        // It is never static or admin, so no admin icon shows for it.
        super(fieldId, title, false, false);
    }
}
