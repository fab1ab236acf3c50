/*
 * An immutable wrapper around one text entry of a field's stored value; DynamicFieldValue keeps a
 * list of these.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * One stored entry of a field's value.
 */
public class SingleValue extends RayBaseObject {
    private static final long serialVersionUID = 1L;

    private final String valueField;

    public SingleValue(String valueField) {
        this.valueField = valueField;
    }

    public String getValueField() {
        return valueField;
    }
}
