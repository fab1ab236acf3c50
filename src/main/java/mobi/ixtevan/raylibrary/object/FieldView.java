package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * One answered field of a submitted form.
 */
public class FieldView extends RayBaseObject {
    /**
     * A fixed value keeps serialized forms readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
