package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base class of fragment_coworking_my_bookings, whose screen is not in this library: it holds the root
 * alone.
 */
public abstract class FragmentCoworkingMyBookingsBinding extends ViewDataBinding {

    /**
     * localFieldCount counts observed fields; the Impl passes 0, since nothing is observed.
     */
    protected FragmentCoworkingMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
