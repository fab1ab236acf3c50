/*
 * Abstract data-binding class of fragment_booking_success that exposes its three views as final
 * fields. Its inflate methods leave the work to ViewDataBinding.inflateInternal, which inflates
 * the layout and returns the concrete binding for that layout id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;

/**
 * Binding for the done screen: header, status message and button; no variables.
 */
public abstract class FragmentBookingSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton doneButton;
    @NonNull
    public final TextView headerTitleText;
    @NonNull
    public final TextView statusMessageText;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The views are
     * passed in by the subclass, so each field is set once and never reassigned.
     */
    protected FragmentBookingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton doneButton, TextView headerTitleText, TextView statusMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.headerTitleText = headerTitleText;
        this.statusMessageText = statusMessageText;
    }

    @NonNull
    public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was registered as the default through DataBindingUtil, which
        // is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given component, which may be null, goes to the binding in place of the default.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of the generic inflateInternal to this
        // binding class.
        return ViewDataBinding.<FragmentBookingSuccessBinding>inflateInternal(inflater, R.layout.fragment_booking_success, root, attachToRoot, component);
    }
}
