package mobi.ixtevan.raylibrary.base;

import java.io.Serializable;

/**
 * Base of the app's models, which travel in intents and arguments as Serializable.
 */
public class RayBaseObject implements Serializable {
    /**
     * A fixed id keeps saved forms readable after compatible changes to a subclass.
     */
    private static final long serialVersionUID = 1L;
}
