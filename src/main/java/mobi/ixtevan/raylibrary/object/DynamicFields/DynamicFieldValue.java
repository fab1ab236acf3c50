package mobi.ixtevan.raylibrary.object.DynamicFields;

import java.util.List;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The stored value of a field, as its list of entries.
 */
public class DynamicFieldValue extends RayBaseObject {
    private static final long serialVersionUID = 1L;

    private final List<SingleValue> singleValues;

    /**
     * The list is stored as given, not copied, so later changes to it show through.
     */
    public DynamicFieldValue(List<SingleValue> singleValues) {
        this.singleValues = singleValues;
    }

    public List<SingleValue> getSingleValues() {
        return singleValues;
    }
}
