package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base class of item_coworking_past, whose screen is not in this library: it holds the root
 * alone.
 */
public abstract class ItemCoworkingPastBinding extends ViewDataBinding {

    /**
     * The Impl passes 0 local fields, since this layout binds no observable values.
     */
    protected ItemCoworkingPastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
