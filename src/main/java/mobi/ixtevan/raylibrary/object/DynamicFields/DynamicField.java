package mobi.ixtevan.raylibrary.object.DynamicFields;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * One profile field. Static fields belong to the profile itself (read by id); the others are the
 * domain's own fields. Admin fields are set by an admin and only viewed by the user.
 */
public class DynamicField extends RayBaseObject {
    private static final long serialVersionUID = 1L;

    private final String fieldId;
    private final String title;
    private final boolean isStatic;
    private final boolean isAdmin;

    /**
     * All four values are set once here and never change. TitleField always passes neither static
     * nor admin.
     */
    public DynamicField(String fieldId, String title, boolean isStatic, boolean isAdmin) {
        this.fieldId = fieldId;
        this.title = title;
        this.isStatic = isStatic;
        this.isAdmin = isAdmin;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public boolean isAdmin() {
        return isAdmin;
    }
}
