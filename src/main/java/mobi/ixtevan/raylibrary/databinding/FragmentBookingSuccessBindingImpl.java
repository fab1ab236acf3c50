/*
 * Concrete binding for fragment_booking_success. The public constructor has mapBindings walk the
 * view tree and fill a four-slot array: slot 0 holds the tagged root and slots 1 to 3 hold views
 * found by id. The private constructor then hands those views to the parent's fields. With no
 * variables and no observed fields, each rebind only clears the dirty flag.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mobi.ixtevan.raylibrary.R;

/**
 * Binding implementation of fragment_booking_success: the root by its layout tag, its three views
 * by their ids.
 */
public class FragmentBookingSuccessBindingImpl extends FragmentBookingSuccessBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, and every
     * slot number must be below the count of 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_title_text, 1);
        sViewsWithIds.put(R.id.status_message_text, 2);
        sViewsWithIds.put(R.id.done_button, 3);
    }

    public FragmentBookingSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one root slot plus the three id slots; null means the layout has no
        // includes to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentBookingSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by number, not by position: slot 3 is the button, slot 1 the header
        // and slot 2 the status text, as the table above assigns them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Once the layout tag on the root has been cleared, setRootTag stores this binding on the
        // root, so it can be looked up from that view later.
        setRootTag(root);
        // Narrows the all-ones initial flags to the single flag and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is all it takes to end the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
