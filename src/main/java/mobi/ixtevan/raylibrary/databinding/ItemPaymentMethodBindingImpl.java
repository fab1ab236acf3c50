/*
 * Binds a PaymentMethod model onto a payment row whose ConstraintLayout root holds an icon, title,
 * info text, a change label, a separator and a selected image. The constructor finds the views
 * once, then calls invalidateAll so a first pass runs. Setters record dirty bits in mDirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits under the instance
 * lock before writing to the views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; slots 5
     * and 6 are the ones the private constructor casts to the separator View and the selected
     * ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator_view, 5);
        sViewsWithIds.put(R.id.selected_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the view tree under root into a 7-slot array, indices 0 to 6, and hands it to the
     * private constructor.
     */
    public ItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and the views in the superclass's parameter order, so
        // each cast index must match the slot mapBindings filled.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.cardChangeText.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept here because the superclass has no field
        // for it, and executeBindings sets its clickability.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentImage.setTag(null);
        this.paymentInfoText.setTag(null);
        this.paymentTitleText.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs only after every view field is assigned; with no
        // payment method set yet, it binds nulls and hides the info text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs; bit 0x2 alone still passes the 0x3 mask in executeBindings,
        // so every view is rebound from current state.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.paymentMethod is accepted; any other id returns false so the caller knows the
        // value was not taken. A value of the wrong type for that id throws ClassCastException at
        // the cast.
        if (BR.paymentMethod == variableId) {
            setPaymentMethod((mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; the views are updated later by
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentMethod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running after this block sets a fresh bit
        // and schedules another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String paymentMethodTitle = null;
        boolean paymentMethodEnabled = false;
        java.lang.String paymentMethodDisplayInfo = null;
        int numberValueBankdispinfovisible = 0;
        mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod paymentMethod = mPaymentMethod;
        boolean paymentMethodShowChangeBtn = false;
        boolean paymentMethodBankDisplayInfoVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null paymentMethod the booleans stay false and both strings stay null.
                if (paymentMethod != null) {
                    // read paymentMethod.enabled
                    paymentMethodEnabled = paymentMethod.getEnabled();
                    // read paymentMethod.showChangeBtn
                    paymentMethodShowChangeBtn = paymentMethod.getShowChangeBtn();
                    // read paymentMethod.title
                    paymentMethodTitle = paymentMethod.getTitle();
                    // read paymentMethod.displayinfo
                    paymentMethodDisplayInfo = paymentMethod.getDisplayInfo();
                }


                // read TextUtils.isEmpty(paymentMethod.getDisplayInfo())
                paymentMethodBankDisplayInfoVisible = android.text.TextUtils.isEmpty(paymentMethodDisplayInfo);
            // Bits 0x8 and 0x4 record which side of the GONE/VISIBLE choice was taken for the info
            // text.
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentMethodBankDisplayInfoVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(paymentMethod.getDisplayInfo()) ? View.GONE : View.VISIBLE
                numberValueBankdispinfovisible = ((paymentMethodBankDisplayInfoVisible) ? (8) : (0));
        }
        // paymentMethodBankDisplayInfoVisible is true when display info is null or empty, giving 8
        // (GONE); for example "abc" gives 0 (VISIBLE), while "" or null gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The change label follows showChangeBtn through setFadeVisible, the row is clickable
            // only when enabled is true, and the icon is chosen from the whole model, which may be
            // null.
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.cardChangeText, paymentMethodShowChangeBtn);
            this.mboundView0.setClickable(paymentMethodEnabled);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.setPaymentTypeIcon(this.paymentImage, paymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInfoText, paymentMethodDisplayInfo);
            this.paymentInfoText.setVisibility(numberValueBankdispinfovisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTitleText, paymentMethodTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(paymentMethod.getDisplayInfo())?View.GONE:View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(paymentMethod.getDisplayInfo())?View.GONE:View.VISIBLE
    flag mapping end*/
}
