package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base class of fragment_my_booking_category, whose screen is not in this library: it holds the root
 * alone.
 */
public abstract class FragmentMyBookingCategoryBinding extends ViewDataBinding {

    /**
     * The Impl passes 0 local fields, since this layout binds no observable values.
     */
    protected FragmentMyBookingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
