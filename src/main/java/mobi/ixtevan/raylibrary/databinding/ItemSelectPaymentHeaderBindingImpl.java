/*
 * Connects the payment-header layout to data binding with nothing to bind. Construction maps the
 * views and clears the root's layout tag. It then registers this object as the root's binding and
 * invalidates, which schedules one executeBindings pass that only clears the dirty flag.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mobi.ixtevan.raylibrary.R;

/**
 * Binding implementation of item_select_payment_header: the root by its layout tag, the title and
 * the image by their ids; no variables.
 */
public class ItemSelectPaymentHeaderBindingImpl extends ItemSelectPaymentHeaderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 1 is the image and
     * slot 2 the title; slot 0 is the root, hence the count of 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payment_image, 1);
        sViewsWithIds.put(R.id.add_title_text, 2);
    }

    public ItemSelectPaymentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSelectPaymentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched. bindings[2] becomes the title
        // and bindings[1] the image, matching the slots put in the static block.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 whatever the flags held, so hasPendingBindings reports true until the
                // scheduled executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
