/*
 * Connects the date range picker layout to a DateRangePickerViewModel, keeping only
 * loadingProgress in step with the view model's showLoading value. The constructor maps the
 * layout's views into a 13-slot array and passes them to the superclass. setViewModel and
 * onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits, re-reads showLoading and applies setFadeVisible. Every read and write of
 * mDirtyFlags happens under the object's lock, so a flag update cannot interleave with the
 * read-and-clear step.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class DateRangePickerFragmentBindingImpl extends DateRangePickerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 and 1
        // have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legendLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.header_linear_layout, 4);
        sViewsWithIds.put(R.id.booked_unavailable_layout, 5);
        sViewsWithIds.put(R.id.min_max_days_text, 6);
        sViewsWithIds.put(R.id.calendar_view, 7);
        sViewsWithIds.put(R.id.bottom_tab, 8);
        sViewsWithIds.put(R.id.bottom_text, 9);
        sViewsWithIds.put(R.id.number_of_days, 10);
        sViewsWithIds.put(R.id.date_range, 11);
        sViewsWithIds.put(R.id.save_button, 12);
    }

    public DateRangePickerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the highest index used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DateRangePickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, and its single entry,
        // index 0, is showLoading. bindings[2] is an included legend layout, bound only when that
        // slot was filled and passed as null otherwise.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (mobi.ixtevan.rayui.calendar.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (bindings[2] != null) ? mobi.ixtevan.raylibrary.databinding.CalendarDayLegendBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[1]
            , (LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (MaterialButton) bindings[12]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[3]
            );
        // Clears the tags these two views carried once mapping has placed them in slots 1 and 0.
        this.loadingProgress.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 2 alone makes the 0x7 test in executeBindings pass, so
            // keeping other bits would change nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending rebind, because executeBindings zeroes the flags each
            // time it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.DateRangePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.DateRangePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 records a new view model. The next executeBindings re-reads showLoading from
            // it and registers that LiveData as field 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, showLoading, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only a change reported as BR._all sets bit 0; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives while bindings
        // run sets a fresh bit and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingGet = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.DateRangePickerViewModel viewModel = mViewModel;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoading = null;

        // 0x7 covers all three bits, so a new view model, a showLoading change or invalidateAll
        // each lead to re-reading the value. For example, after setViewModel only 0x2 is set, 0x2
        // & 0x7 is 2, and the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Registration is refreshed on every pass and receives null when there is no view
                // model or no showLoading LiveData.
                updateLiveDataRegistration(0, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.value
                    viewModelShowLoadingGet = viewModelShowLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelShowLoadingGet stays null when either the view model or its LiveData is
            // null, and that null is passed on unchanged.
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
