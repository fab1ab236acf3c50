/*
 * Concrete binding for the booking details layout that turns the booking and view model variables
 * into view state through a bitmask of dirty flags. Setters and LiveData change callbacks only set
 * bits and request a rebind. executeBindings later snapshots the mask, reads just the values whose
 * bits are set, and pushes them to views through text setters and the binding adapter helpers. Two
 * LiveData objects from the view model, the view mode and the loading event, are observed in local
 * field slots 0 and 1 and are looked up again whenever the view model is replaced. Construction
 * maps 31 views into an array, clears their tags and invalidates everything so the first pass
 * binds every view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.details.BookingDetailsViewModel;

/**
 * Each setter and change callback sets one bit in mDirtyFlags. executeBindings zeroes the mask and
 * tests combinations of bits, so a bit selects a group of views rather than a single view.
 */
public class FragmentBookingDetailsBindingImpl extends FragmentBookingDetailsBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings has no include bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are located by id and stored at slots 21 to
     * 30 of the bindings array; the lower slots hold the root and the views with expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.coworking_layout, 22);
        sViewsWithIds.put(R.id.capacity_icon, 23);
        sViewsWithIds.put(R.id.location_icon, 24);
        sViewsWithIds.put(R.id.nested_scroll_view, 25);
        sViewsWithIds.put(R.id.dates_layout, 26);
        sViewsWithIds.put(R.id.date_label_text, 27);
        sViewsWithIds.put(R.id.total_price_label_text, 28);
        sViewsWithIds.put(R.id.note_label_text, 29);
        sViewsWithIds.put(R.id.confirm_layout, 30);
    }
    /**
     * Root ConstraintLayout taken from slot 0. No superclass field exposes it, and here it is only
     * used to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns an array of 31 views indexed by
     * slot; the private constructor then casts each slot to its declared field type.
     */
    public FragmentBookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one slot each for the view mode and loading LiveData
     * registered in executeBindings. Each cast must match the view type in the layout, or a
     * ClassCastException is thrown here.
     */
    private FragmentBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (mobi.ixtevan.raylibrary.customviews.ExpandableBadgeView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings found these views through their binding tags. Resetting each tag to null
        // once the slot mapping is done leaves View.getTag free for other code.
        this.capacity.setTag(null);
        this.confirmButton.setTag(null);
        this.dateValueText.setTag(null);
        this.icPaymentMethod.setTag(null);
        this.image.setTag(null);
        this.loadingProgress.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesLabelText.setTag(null);
        this.notesValueText.setTag(null);
        this.paymentMethodLayout.setTag(null);
        this.paymentMethodText.setTag(null);
        this.seatLabelText.setTag(null);
        this.seatValueText.setTag(null);
        this.status.setTag(null);
        this.timeLabelText.setTag(null);
        this.timeValueText.setTag(null);
        this.title.setTag(null);
        this.titleLabelText.setTag(null);
        this.titleValueText.setTag(null);
        this.totalPriceValueText.setTag(null);
        // Associates the root view with this binding so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass fills
        // every bound view and registers both LiveData observers.
        invalidateAll();
    }

    /**
     * Flag 0x10 is part of every mask executeBindings tests (0x14, 0x1b, 0x18, 0x19, 0x1a), so
     * this one bit reruns all blocks, including the LiveData re-registration.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment instead of OR loses nothing, because 0x10 alone already triggers
            // every block that any pending bit would.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a setter or LiveData callback and the
     * next executeBindings, which zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids. It returns false for an id this layout does not
     * declare, and a value of the wrong type for a known id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myBooking == variableId) {
            setMyBooking((MyBooking) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BookingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 joins 0x10 in the 0x14 mask, so only booking-derived views are refreshed; views
     * driven by the view model keep their current state.
     */
    @Override
    public void setMyBooking(@Nullable MyBooking MyBooking) {
        this.mMyBooking = MyBooking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myBooking);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in the 0x18, 0x19 and 0x1a masks. Replacing the view model therefore rereads
     * its flags and re-registers both LiveData observers against the new instance, while booking
     * views are not touched.
     */
    @Override
    public void setViewModel(@Nullable BookingDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the first argument of updateLiveDataRegistration in executeBindings.
     * Returning true tells the superclass a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewMode((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.details.ViewMode>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) set bit 0x1; any other fieldId is ignored and no rebind
     * follows.
     */
    private boolean onChangeViewModelViewMode(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.details.ViewMode> ViewModelViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the view mode callback, but sets bit 0x2, which reaches only the
     * loading indicator.
     */
    private boolean onChangeViewModelShowLoading(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so changes that arrive while views are being
     * updated set fresh bits for another pass instead of being lost. Locals start at null, false
     * or 0, and views receive those values when the booking or view model is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCapacityGetValueViewModelValue = null;
        boolean viewModelIsFree = false;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.details.ViewMode viewModelViewModeValue = null;
        boolean viewModelHasSubResource = false;
        boolean viewModelIsDailyBooking = false;
        java.lang.String viewModelResourceImageUrlGetValueViewModelimageUrl = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingValue = false;
        boolean viewModelMyBookingNoteIsEmpty = false;
        // Fields are read once into locals, so every block in this pass works from the same
        // booking and view model even if a setter runs meanwhile.
        mobi.ixtevan.raylibrary.features.coworking.model.MyBooking myBooking = mMyBooking;
        java.lang.String viewModelMyBookingNote = null;
        mobi.ixtevan.raylibrary.features.coworking.model.Coworking viewModelResourceValue = null;
        java.lang.String viewModelMyBookingTitle = null;
        boolean viewModelMyBookingTitleIsEmpty = false;
        mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus viewModelMyBookingBookingStatus = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.details.BookingDetailsViewModel viewModel = mViewModel;
        int viewModelCapacityGetValue = 0;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.details.ViewMode> viewModelViewMode = null;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.String viewModelResourceName = null;
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingCategory viewModelResourceValueCategory = null;
        java.lang.String viewModelResourceCategoryLocationName = null;
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation viewModelResourceCategoryLocation = null;

        int viewModelNoteVisibility = 0;
        int viewModelTitleVisibility = 0;
        // Mask 0x14 matches when the booking changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null booking, note and title stay null and TextUtils.isEmpty reports true
                // for both, so the visibility choice below hides the note rows and the title rows.
                if (myBooking != null) {
                    // read myBooking.note
                    viewModelMyBookingNote = myBooking.getNote();
                    // read myBooking.resource
                    viewModelResourceValue = myBooking.getResource();
                    // read myBooking.title
                    viewModelMyBookingTitle = myBooking.getTitle();
                    // read myBooking.bookingStatus
                    viewModelMyBookingBookingStatus = myBooking.getBookingStatus();
                }


                // read TextUtils.isEmpty(myBooking.note)
                viewModelMyBookingNoteIsEmpty = android.text.TextUtils.isEmpty(viewModelMyBookingNote);
                // read TextUtils.isEmpty(myBooking.title)
                viewModelMyBookingTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelMyBookingTitle);
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelMyBookingNoteIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelMyBookingTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // A missing resource leaves capacity at 0, so String.valueOf turns it into the
                // text "0" rather than an empty string; name, image URL and category stay null.
                if (viewModelResourceValue != null) {
                    // read myBooking.resource.capacity
                    viewModelCapacityGetValue = viewModelResourceValue.getCapacity();
                    // read myBooking.resource.category
                    viewModelResourceValueCategory = viewModelResourceValue.getCategory();
                    // read myBooking.resource.name
                    viewModelResourceName = viewModelResourceValue.getName();
                    // read myBooking.resource.imageUrl
                    viewModelResourceImageUrlGetValueViewModelimageUrl = viewModelResourceValue.getImageUrl();
                }


                // read String.valueOf(myBooking.resource.capacity)
                viewModelCapacityGetValueViewModelValue = java.lang.String.valueOf(viewModelCapacityGetValue);


                // read TextUtils.isEmpty(myBooking.note) ? View.GONE : View.VISIBLE
                viewModelNoteVisibility = viewModelMyBookingNoteIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(myBooking.title) ? View.GONE : View.VISIBLE
                viewModelTitleVisibility = viewModelMyBookingTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // The location name needs both category and location to be non-null; if either is
                // null, the name stays null and the location text is set from null.
                if (viewModelResourceValueCategory != null) {
                    // read myBooking.resource.category.location
                    viewModelResourceCategoryLocation = viewModelResourceValueCategory.getLocation();
                }
                if (viewModelResourceCategoryLocation != null) {
                    // read myBooking.resource.category.location.name
                    viewModelResourceCategoryLocationName = viewModelResourceCategoryLocation.getName();
                }
        }
        // Mask 0x1b covers view mode (0x1), loading (0x2), view model (0x8) and full invalidate
        // (0x10). A booking-only change (0x4) skips all view model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


                // Mask 0x18 matches when the view model was replaced or everything was
                // invalidated. A null view model leaves all three flags false, and the two
                // negations then turn isFree and isDailyBooking into true. For example, isFree()
                // returning true yields false for the payment method row.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFree
                            viewModelIsFree = viewModel.isFree();
                            // read viewModel.isDailyBooking
                            viewModelIsDailyBooking = viewModel.isDailyBooking();
                            // read viewModel.hasSubResource
                            viewModelHasSubResource = viewModel.hasSubResource();
                        }


                        // read !viewModel.isFree
                        viewModelIsFree = !viewModelIsFree;
                        // read !viewModel.isDailyBooking
                        viewModelIsDailyBooking = !viewModelIsDailyBooking;
                }
                // Mask 0x19 matches when the view mode LiveData emitted, or when the view model
                // changed and its LiveData must be looked up again.
                if ((dirtyFlags & 0x19L) != 0) {


                        // Resetting to null first means a null view model passes null to
                        // updateLiveDataRegistration, which drops the observer on the previous
                        // LiveData.
                        viewModelViewMode = null;
                        if (viewModel != null) {
                            // read viewModel.viewMode
                            viewModelViewMode = viewModel.getViewMode();
                        }
                        // Registers slot 0 on this LiveData, replacing any earlier one; its
                        // emissions arrive in onFieldChange with localFieldId 0. LiveData
                        // observation depends on a lifecycle owner being set on the binding.
                        updateLiveDataRegistration(0, viewModelViewMode);


                        if (viewModelViewMode != null) {
                            // read viewModel.viewMode.getValue()
                            viewModelViewModeValue = viewModelViewMode.getValue();
                        }
                }
                // Mask 0x1a matches when the loading event emitted or the view model changed.
                if ((dirtyFlags & 0x1aL) != 0) {


                        viewModelShowLoading = null;
                        if (viewModel != null) {
                            // read viewModel.showLoading
                            viewModelShowLoading = viewModel.getShowLoading();
                        }
                        // Slot 1 follows the same replace-or-drop rule as slot 0 and feeds
                        // onFieldChange with localFieldId 1.
                        updateLiveDataRegistration(1, viewModelShowLoading);


                        // safeUnbox below maps a null Boolean, whether from a missing LiveData or
                        // an event with no value yet, to false.
                        if (viewModelShowLoading != null) {
                            // read viewModel.showLoading.getValue()
                            viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                        }


                        // unbox viewModel.showLoading.getValue(), null counts as false
                        viewModelShowLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                }
        }
        // Pushes every booking-derived value. Several helpers receive the whole booking, which may
        // be null, and derive their text or icon from it themselves.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacity, viewModelCapacityGetValueViewModelValue);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingDay(this.dateValueText, myBooking);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentMethodIcon(this.icPaymentMethod, myBooking);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindImage(this.image, viewModelResourceImageUrlGetValueViewModelimageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelResourceCategoryLocationName);
            // Label and value share one visibility, so an empty note hides both together; the note
            // text is still set while hidden.
            this.notesLabelText.setVisibility(viewModelNoteVisibility);
            this.notesValueText.setVisibility(viewModelNoteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesValueText, viewModelMyBookingNote);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentMethodType(this.paymentMethodText, myBooking);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingSubResourceInfo(this.seatValueText, myBooking);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindStatus(this.status, viewModelMyBookingBookingStatus);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingTime(this.timeValueText, myBooking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelResourceName);
            // Title label and value share the booking-title empty check, while the header title
            // above shows the resource name, not the booking title.
            this.titleLabelText.setVisibility(viewModelTitleVisibility);
            this.titleValueText.setVisibility(viewModelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleValueText, viewModelMyBookingTitle);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentInfo(this.totalPriceValueText, myBooking);
        }
        // Only the confirm button depends on the view mode; a null view model or LiveData passes
        // null to bindBookingDetailsMode.
        if ((dirtyFlags & 0x19L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingDetailsMode(this.confirmButton, viewModelViewModeValue);
        }
        // The loading indicator follows the unboxed showLoading value, which is false when absent.
        if ((dirtyFlags & 0x1aL) != 0) {

            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingValue);
        }
        // Runs only when the view model itself changes, not when its LiveData emit. The payment
        // method row gets the negated isFree, both time views get the negated isDailyBooking, and
        // both seat views get hasSubResource unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.paymentMethodLayout, viewModelIsFree);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.seatLabelText, viewModelHasSubResource);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.seatValueText, viewModelHasSubResource);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.timeLabelText, viewModelIsDailyBooking);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.timeValueText, viewModelIsDailyBooking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewMode
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): myBooking
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): myBooking.title is not empty
        flag 6 (0x40L): myBooking.title is empty
        flag 7 (0x80L): myBooking.note is not empty
        flag 8 (0x100L): myBooking.note is empty
    flag mapping end*/
}
