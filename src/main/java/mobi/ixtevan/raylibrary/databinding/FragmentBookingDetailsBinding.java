/*
 * Binds the booking details fragment layout to code. It keeps a typed, final reference to each
 * view of R.layout.fragment_booking_details that code needs, plus two bindable variables: the
 * booking details view model and the booking being shown. Callers get an instance through the
 * static inflate or bind factories, which all pass this layout id to ViewDataBinding, so the
 * returned object is whatever concrete binding the data binding framework maps to that layout. The
 * variable setters are abstract, so a subclass records what changed and schedules a rebind; the
 * getters here only read back the last values set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.ExpandableBadgeView;
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.details.BookingDetailsViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Holds only the view references and factories; a subclass must implement the two abstract setters
 * and turn variable changes into view updates.
 */
public abstract class FragmentBookingDetailsBinding extends ViewDataBinding {

    /**
     * Holds the last view model passed to setViewModel. It is protected so the subclass setter can
     * store it, and it is null until a value is set.
     */
    @Bindable
    protected BookingDetailsViewModel mViewModel;
    /**
     * Holds the last booking passed to setMyBooking; it is null until set, and null is an accepted
     * value.
     */
    @Bindable
    protected MyBooking mMyBooking;
    /**
     * Each view field is final and assigned once in the constructor, straight from the argument of
     * the same name.
     */
    @NonNull
    public final TextView capacity;
    @NonNull
    public final ImageView capacityIcon;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final LinearLayout confirmLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coworkingLayout;
    @NonNull
    public final TextView dateLabelText;
    @NonNull
    public final TextView dateValueText;
    @NonNull
    public final LinearLayout datesLayout;
    @NonNull
    public final ImageView icPaymentMethod;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView location;
    @NonNull
    public final AppCompatImageView locationIcon;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView noteLabelText;
    @NonNull
    public final TextView notesLabelText;
    @NonNull
    public final TextView notesValueText;
    @NonNull
    public final LinearLayout paymentMethodLayout;
    @NonNull
    public final TextView paymentMethodText;
    @NonNull
    public final TextView seatLabelText;
    @NonNull
    public final TextView seatValueText;
    @NonNull
    public final ExpandableBadgeView status;
    @NonNull
    public final TextView timeLabelText;
    @NonNull
    public final TextView timeValueText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLabelText;
    @NonNull
    public final TextView titleValueText;
    @NonNull
    public final RayToolbar toolbar;
    @NonNull
    public final TextView totalPriceLabelText;
    @NonNull
    public final TextView totalPriceValueText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. Callers must pass the view arguments in exactly this parameter order, because each
     * one is stored unchanged into the field with the same name.
     */
    protected FragmentBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView capacity, ImageView capacityIcon, AppCompatButton confirmButton, LinearLayout confirmLayout, androidx.constraintlayout.widget.ConstraintLayout coworkingLayout
        , TextView dateLabelText, TextView dateValueText, LinearLayout datesLayout, ImageView icPaymentMethod
        , RoundedImageView image, ProgressBar loadingProgress, TextView location, AppCompatImageView locationIcon
        , NestedScrollView nestedScrollView, TextView noteLabelText, TextView notesLabelText, TextView notesValueText
        , LinearLayout paymentMethodLayout, TextView paymentMethodText, TextView seatLabelText, TextView seatValueText
        , ExpandableBadgeView status, TextView timeLabelText, TextView timeValueText, TextView title
        , TextView titleLabelText, TextView titleValueText, RayToolbar toolbar, TextView totalPriceLabelText
        , TextView totalPriceValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capacity = capacity;
        this.capacityIcon = capacityIcon;
        this.confirmButton = confirmButton;
        this.confirmLayout = confirmLayout;
        this.coworkingLayout = coworkingLayout;
        this.dateLabelText = dateLabelText;
        this.dateValueText = dateValueText;
        this.datesLayout = datesLayout;
        this.icPaymentMethod = icPaymentMethod;
        this.image = image;
        this.loadingProgress = loadingProgress;
        this.location = location;
        this.locationIcon = locationIcon;
        this.nestedScrollView = nestedScrollView;
        this.noteLabelText = noteLabelText;
        this.notesLabelText = notesLabelText;
        this.notesValueText = notesValueText;
        this.paymentMethodLayout = paymentMethodLayout;
        this.paymentMethodText = paymentMethodText;
        this.seatLabelText = seatLabelText;
        this.seatValueText = seatValueText;
        this.status = status;
        this.timeLabelText = timeLabelText;
        this.timeValueText = timeValueText;
        this.title = title;
        this.titleLabelText = titleLabelText;
        this.titleValueText = titleValueText;
        this.toolbar = toolbar;
        this.totalPriceLabelText = totalPriceLabelText;
        this.totalPriceValueText = totalPriceValueText;
    }

    /**
     * The implementation stores the value, marks the view-model-driven views dirty and requests a
     * rebind; passing null is allowed.
     */
    public abstract void setViewModel(@Nullable BookingDetailsViewModel viewModel);

    /**
     * Returns the stored field without triggering a rebind. The result is null before setViewModel
     * is called, or after it is called with null.
     */
    @Nullable
    public BookingDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMyBooking(@Nullable MyBooking myBooking);

    @Nullable
    public MyBooking getMyBooking() {
        return mMyBooking;
    }

    /**
     * Inflates under the optional parent using the default binding component. attachToRoot follows
     * LayoutInflater semantics, so with true the new views are added to root.
     */
    @NonNull
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate variants with a parent end here. The layout id is fixed, so the result is
     * always a binding for fragment_booking_details.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller is responsible for adding the root
     * view to a hierarchy.
     */
    @NonNull
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_details, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentBookingDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The superclass bind returns a general ViewDataBinding, so this cast assumes the view was
        // inflated from fragment_booking_details.
        return (FragmentBookingDetailsBinding)bind(component, view, R.layout.fragment_booking_details);
    }
}
