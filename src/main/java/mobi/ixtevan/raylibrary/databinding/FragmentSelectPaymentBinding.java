/*
 * Abstract data-binding class for fragment_select_payment. It exposes the RecyclerView and the
 * RayToolbar as final fields, set once by the constructor, and keeps the SelectPaymentViewModel in
 * mViewModel. Subclasses must implement setViewModel, while getViewModel reads the field directly.
 * The static inflate helpers go through inflateInternal, so the library builds the matching
 * implementation instance.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Binding for the payment method picker: its toolbar and the list of methods.
 */
public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {

    @Bindable
    protected SelectPaymentViewModel mViewModel;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RayToolbar toolbar;

    /**
     * The typed views come in from the implementation's constructor, already taken from the mapped
     * bindings array.
     */
    protected FragmentSelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler, RayToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and ask for a rebind.
     */
    public abstract void setViewModel(@Nullable SelectPaymentViewModel viewModel);

    @Nullable
    public SelectPaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets inflateInternal create the implementation class that belongs to
        // fragment_select_payment.
        return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, root, attachToRoot, component);
    }
}
