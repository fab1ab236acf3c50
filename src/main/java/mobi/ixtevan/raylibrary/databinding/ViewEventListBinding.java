package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base class of view_event_list, whose screen is not in this library: it holds the root
 * alone.
 */
public abstract class ViewEventListBinding extends ViewDataBinding {

    /**
     * The Impl passes 0 as the local field count, since it observes nothing.
     */
    protected ViewEventListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
