package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base class of fragment_sub_resources, whose screen is not in this library: it holds the root
 * alone.
 */
public abstract class FragmentSubResourcesBinding extends ViewDataBinding {

    protected FragmentSubResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
