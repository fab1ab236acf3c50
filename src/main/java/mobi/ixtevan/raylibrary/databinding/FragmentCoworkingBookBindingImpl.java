/*
 * Binds a coworking booking screen's views to a BookViewModel, pushing LiveData values into the
 * views and copying edits of the title and notes fields back into the view model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. A LiveData change reaches
 * onFieldChange through the slot it was registered under and sets that slot's bit. executeBindings
 * then takes and clears the flags, re-reads only the LiveData groups whose masks overlap them,
 * re-registers those observers and updates the views each group feeds. After construction the
 * flags are only read or written under a lock on the binding itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Keeps the root layout and the two editable inputs as its own fields. Every other view reaches
 * the superclass constructor from the same bindings array.
 */
public class FragmentCoworkingBookBindingImpl extends FragmentCoworkingBookBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 25 through 46 of the bindings array so mapBindings can place those
     * views by id. The constructor casts each slot to a fixed view type, so an id and its slot
     * must stay paired.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id needs a distinct slot below the array size of 47 passed to mapBindings; the
        // order of the puts does not matter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.nested_scroll_view, 26);
        sViewsWithIds.put(R.id.coworking_card, 27);
        sViewsWithIds.put(R.id.capacity_image, 28);
        sViewsWithIds.put(R.id.calendar_frame, 29);
        sViewsWithIds.put(R.id.coworking_title, 30);
        sViewsWithIds.put(R.id.title_input, 31);
        sViewsWithIds.put(R.id.workspaces_label_text, 32);
        sViewsWithIds.put(R.id.select_workplace_input, 33);
        sViewsWithIds.put(R.id.dates_layout, 34);
        sViewsWithIds.put(R.id.date_label_text, 35);
        sViewsWithIds.put(R.id.invitees_title, 36);
        sViewsWithIds.put(R.id.fab_add_invitees, 37);
        sViewsWithIds.put(R.id.add_invitees, 38);
        sViewsWithIds.put(R.id.recycler_invitees, 39);
        sViewsWithIds.put(R.id.notes_view, 40);
        sViewsWithIds.put(R.id.note_label_text, 41);
        sViewsWithIds.put(R.id.notes_input, 42);
        sViewsWithIds.put(R.id.recycler, 43);
        sViewsWithIds.put(R.id.payment_view, 44);
        sViewsWithIds.put(R.id.book_layout, 45);
        sViewsWithIds.put(R.id.book_text, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 11 of the bindings array; both executeBindings and titleInputTextChanged read this
     * field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText titleInput;
    /**
     * Slot 19 of the bindings array; both executeBindings and notesInputTextChanged read this
     * field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText notesInput;
    // listeners
    private InverseBindingListener titleInputTextChanged = new InverseBindingListener() {
        // Runs when titleInput's text changes, once executeBindings has installed this listener as
        // the text-change callback. It copies the current text into viewModel.title, whose change
        // sets flag 1 and writes the same text back to titleInput. The library's setText skips
        // unchanged text, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            String viewModelTitleGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // viewModel
            mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

            // With no view model bound, the typed text is dropped and nothing is stored until
            // setViewModel supplies one.
            viewModelTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                // If getTitle hands back null, the edit is dropped the same way instead of
                // throwing.
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // getTextString already yields a String, so the cast only restates the type.
                    // LiveData.setValue requires the main thread, which is where text-change
                    // callbacks run.
                    viewModelTitle.setValue(((java.lang.String) viewModelTitleGetValue));
                }
            }
        }
    };
    /**
     * Same round trip as the title listener, between notesInput and viewModel.notes, whose change
     * sets flag 6 and rebinds notesInput.
     */
    private InverseBindingListener notesInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.getValue()
            //         is viewModel.notes.setValue((java.lang.String) callbackArg_0)
            String viewModelNotesGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesInput);
            // viewModel
            mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel viewModel = mViewModel;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel.notes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;

            // A null view model or a null notes LiveData drops the edit, as for the title.
            viewModelNotesJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNotesJavaLangObjectNull) {

                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    viewModelNotes.setValue(((java.lang.String) viewModelNotesGetValue));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 47-slot array, one slot per view
     * index 0 to 46, using sViewsWithIds to place the views found by id. The private constructor
     * then unpacks that array.
     */
    public FragmentCoworkingBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observed-field slots. It matches
     * localFieldId 0 to 9 in onFieldChange and the ten slots used with updateLiveDataRegistration.
     * The cast list must line up slot for slot with the superclass constructor's parameters.
     */
    private FragmentCoworkingBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.BookingModeView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[43]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (mobi.ixtevan.raylibrary.customviews.ExpandableBadgeView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the tag each of these views carried so mapBindings could find it, leaving the tag
        // empty for other uses; views placed by id are left alone.
        this.bookMethodText.setTag(null);
        this.bookPriceText.setTag(null);
        this.bookingMode.setTag(null);
        this.bookmarkImage.setTag(null);
        this.capacityText.setTag(null);
        this.coworkingImage.setTag(null);
        this.inviteesLayout.setTag(null);
        this.loadingProgress.setTag(null);
        this.locationText.setTag(null);
        // The root and the two inputs are declared in this class, so they are assigned here after
        // the superclass call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleInput = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.titleInput.setTag(null);
        this.notesInput = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.notesInput.setTag(null);
        this.payDropDownIcon.setTag(null);
        this.paymentLayout.setTag(null);
        this.priceText.setTag(null);
        this.selectDateInput.setTag(null);
        this.selectDateText.setTag(null);
        this.selectTimeInput.setTag(null);
        this.selectTimeText.setTag(null);
        this.selectWorkspaceText.setTag(null);
        this.status.setTag(null);
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        this.unitText.setTag(null);
        this.workspacesLayout.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation flag, so the first executeBindings pass fills every view and
        // installs both text listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 (flag 11) rather than OR-ing. Every mask tested in
     * executeBindings includes that bit, so it alone forces every group to be re-read. It is also
     * the only bit that installs the text listeners.
     */
    @Override
    public void invalidateAll() {
        // Flags are written from setters and LiveData callbacks and consumed by executeBindings,
        // so every access goes through this lock.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, from an invalidation or change until
     * executeBindings clears them. There are no included bindings to check as well.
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
     * Accepts only BR.viewModel and returns false for any other id, so a caller setting variables
     * by id learns this layout lacks that variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets flag 10 (0x400), which every data mask includes. The next pass
     * therefore re-reads each LiveData from the new model and moves all ten observer registrations
     * to it, without reinstalling the text listeners. Passing null unregisters all ten and binds
     * defaults such as null text and a capacity of "0".
     */
    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered LiveData to its handler by the slot it was registered
     * under, 0 to 9. Each handler sets bit 1 shifted left by that slot, and returning true asks
     * the library to schedule a rebind. An unknown slot returns false, which schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedPaymentMethod((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCoworking((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking>) object, fieldId);
            case 8 :
                return onChangeViewModelShowLoading((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubResource((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report BR._all, so any endDate change sets flag 0 (0x1). In
     * executeBindings that bit passes only the 0xc21 masks, which re-read endDate together with
     * date and rebind selectDateText.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) passes only the 0xc02 masks, so a title change re-reads title and resets
     * titleInput's text and nothing else.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) passes only the 0xc04 masks, which re-read event and rebind selectTimeText.
     */
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event> ViewModelEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) enters the 0xc98 read group and updates bookMethodText (0xc08), priceText
     * (0xc88) and bookPriceText (0xc98). Coworking and total price are re-read too, because they
     * share that group.
     */
    private boolean onChangeViewModelSelectedPaymentMethod(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod> ViewModelSelectedPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) enters the 0xc98 read group, but among the view updates it passes only the
     * bookPriceText mask; 0xc88 and 0xc80 exclude it.
     */
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) shares the 0xc21 masks with endDate, so either change redraws the whole date
     * range.
     */
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) passes only the 0xc40 masks, which re-read notes and reset notesInput.
     */
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) re-reads the 0xc98 group and, through the nested 0xc80 check, the coworking's
     * own fields. It then rebinds the card views, priceText and bookPriceText.
     */
    private boolean onChangeViewModelCoworking(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking> ViewModelCoworking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) passes only the 0xd00 masks, which drive loadingProgress visibility and
     * whether selectDateInput is enabled.
     */
    private boolean onChangeViewModelShowLoading(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 (0x200) passes only the 0xe00 masks, which re-read subResource and rebind
     * selectWorkspaceText.
     */
    private boolean onChangeViewModelSubResource(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource> ViewModelSubResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and a skipped group leaves its locals at those
        // defaults. Each view update below runs under a mask whose bits also trigger the reads it
        // depends on, so no update sees a stale default.
        java.lang.String coworkingName = null;
        java.lang.String coworkingImageUrl = null;
        java.lang.String coworkingLocationDescription = null;
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingStatus coworkingCoworkingStatus = null;
        java.util.Date viewModelEndDateValue = null;
        mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod viewModelSelectedPaymentMethodValue = null;
        mobi.ixtevan.raylibrary.features.coworking.model.Coworking viewModelCoworkingValue = null;
        int coworkingCapacity = 0;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel viewModel = mViewModel;
        java.util.Date viewModelDateValue = null;
        mobi.ixtevan.raylibrary.features.coworking.model.BookingMode coworkingBookingMode = null;
        java.lang.Boolean viewModelShowLoadingValue = null;
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource viewModelSubResourceValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelEndDate = null;
        java.lang.Boolean viewModelHasSubResources = null;
        java.lang.Double viewModelTotalPriceGetValue = null;
        double viewModelTotalPriceGetValueJavaLangObjectNullSafeUnboxViewModelTotalPriceGetValue = 0;
        boolean viewModelIsFree = false;
        androidx.lifecycle.LiveData<java.util.Date> viewModelDate = null;
        boolean viewModelHideTitle = false;
        boolean viewModelShowTitle = false;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoading = null;
        boolean viewModelIsDailyBooking = false;
        boolean viewModelShowSelectTime = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelShowInvitees = false;
        boolean viewModelShowPrice = false;
        java.lang.String viewModelNotesValue = null;
        boolean viewModelShowPayment = false;
        java.lang.String coworkingCapacityJavaLangString = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod> viewModelSelectedPaymentMethod = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking> viewModelCoworking = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event> viewModelEvent = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event viewModelEventValue = null;
        boolean viewModelShowEnabled = false;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource> viewModelSubResource = null;

        // 0xfff covers all twelve flags. If only the title changed, the flags are 0x2, which
        // passes 0xfff and 0xc02 but no other mask, so only titleInput is rewritten.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc21 is flags 11, 10, 5 and 0: date and endDate are read together because
            // bindBookDate needs both.
            if ((dirtyFlags & 0xc21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Makes this binding observe the current LiveData in each slot, replacing any
                    // earlier one; a null LiveData just unregisters the slot. Registering before
                    // getValue means later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelEndDate);
                    updateLiveDataRegistration(5, viewModelDate);


                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.getValue()
                        viewModelEndDateValue = viewModelEndDate.getValue();
                    }
                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // These values come from view-model methods rather than LiveData, so no observer is
            // registered. They refresh only on flag 10 or 11, except isFree, which the payment
            // group also re-reads. With no view model they stay false, so the price, time input
            // and title view all default to shown.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSubResources()
                        viewModelHasSubResources = viewModel.hasSubResources();
                        // read viewModel.isFree()
                        viewModelIsFree = viewModel.isFree();
                        // read viewModel.isDailyBooking()
                        viewModelIsDailyBooking = viewModel.isDailyBooking();
                        // read viewModel.hideTitle()
                        viewModelHideTitle = viewModel.hideTitle();
                        // read viewModel.showInvitees()
                        viewModelShowInvitees = viewModel.showInvitees();
                    }


                    // read !viewModel.isFree()
                    viewModelShowPrice = !viewModelIsFree;


                    // read !viewModel.isDailyBooking()
                    viewModelShowSelectTime = !viewModelIsDailyBooking;


                    // read !viewModel.hideTitle()
                    viewModelShowTitle = !viewModelHideTitle;
            }
            // 0xc04 is flags 11, 10 and 2; the event value feeds only the time label.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.event
                        viewModelEvent = viewModel.getEvent();
                    }
                    updateLiveDataRegistration(2, viewModelEvent);


                    if (viewModelEvent != null) {
                        // read viewModel.event.getValue()
                        viewModelEventValue = viewModelEvent.getValue();
                    }
            }
            // 0xc98 is flags 11, 10, 7, 4 and 3. The payment method, total price and coworking are
            // read together because bindTotalBookPrice needs all three.
            if ((dirtyFlags & 0xc98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPaymentMethod
                        viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                        // read viewModel.isFree()
                        viewModelIsFree = viewModel.isFree();
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                        // read viewModel.coworking
                        viewModelCoworking = viewModel.getCoworking();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedPaymentMethod);
                    updateLiveDataRegistration(4, viewModelTotalPrice);
                    updateLiveDataRegistration(7, viewModelCoworking);


                    if (viewModelSelectedPaymentMethod != null) {
                        // read viewModel.selectedPaymentMethod.getValue()
                        viewModelSelectedPaymentMethodValue = viewModelSelectedPaymentMethod.getValue();
                    }
                    // A null or unset total is unboxed as 0.0 before it reaches bookPriceText.
                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                    }
                    if (viewModelCoworking != null) {
                        // read viewModel.coworking.getValue()
                        viewModelCoworkingValue = viewModelCoworking.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalPrice.getValue())
                    viewModelTotalPriceGetValueJavaLangObjectNullSafeUnboxViewModelTotalPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalPriceGetValue);
                // Narrows to the coworking's own fields, read only when coworking, the view model
                // or a full invalidation is dirty. With a null coworking value the strings stay
                // null and capacity stays 0, so capacityText shows "0".
                if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModelCoworkingValue != null) {
                        // read viewModel.coworking.getValue().name
                        coworkingName = viewModelCoworkingValue.getName();
                        // read viewModel.coworking.getValue().imageUrl
                        coworkingImageUrl = viewModelCoworkingValue.getImageUrl();
                        // read viewModel.coworking.getValue().getLocationDescription()
                        coworkingLocationDescription = viewModelCoworkingValue.getLocationDescription();
                        // read viewModel.coworking.getValue().getCoworkingStatus()
                        coworkingCoworkingStatus = viewModelCoworkingValue.getCoworkingStatus();
                        // read viewModel.coworking.getValue().getCapacity()
                        coworkingCapacity = viewModelCoworkingValue.getCapacity();
                        // read viewModel.coworking.getValue().getBookingMode()
                        coworkingBookingMode = viewModelCoworkingValue.getBookingMode();
                    }


                    // read String.valueOf(viewModel.coworking.getValue().getCapacity())
                    coworkingCapacityJavaLangString = java.lang.String.valueOf(coworkingCapacity);
                }
                // showPayment is set only under 0xc00, the same mask as the block that uses it.
                if((dirtyFlags & 0xc00L) != 0) {
                    // read !viewModel.isFree()
                    viewModelShowPayment = !viewModelIsFree;
                }
            }
            // 0xc40 is flags 11, 10 and 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    updateLiveDataRegistration(6, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.getValue()
                        viewModelNotesValue = viewModelNotes.getValue();
                    }
            }
            // 0xd00 is flags 11, 10 and 8. A null or unset showLoading unboxes to false, so
            // selectDateInput stays enabled; true disables it.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(8, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingValue = viewModelShowLoading.getValue();
                    }


                    // read !viewModel.showLoading.getValue()
                    viewModelShowEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingValue);
            }
            // 0xe00 is flags 11, 10 and 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subResource
                        viewModelSubResource = viewModel.getSubResource();
                    }
                    updateLiveDataRegistration(9, viewModelSubResource);


                    if (viewModelSubResource != null) {
                        // read viewModel.subResource.getValue()
                        viewModelSubResourceValue = viewModelSubResource.getValue();
                    }
            }
        }
        // All the card views take their values from the single Coworking value read in the nested
        // 0xc80 block.
        if ((dirtyFlags & 0xc80L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingMode(this.bookingMode, coworkingBookingMode);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookmarkStatusImage(this.bookmarkImage, viewModelCoworkingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityText, coworkingCapacityJavaLangString);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindImage(this.coworkingImage, coworkingImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, coworkingLocationDescription);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindCoworkingAvailability(this.status, coworkingCoworkingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, coworkingName);
        }
        // bookMethodText receives the selected payment method, with "---" passed as the third
        // argument.
        if ((dirtyFlags & 0xc08L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentMethod(this.bookMethodText, viewModelSelectedPaymentMethodValue, "---");
        }
        // Visibility comes from the view-model methods read under 0xc00. payDropDownIcon and
        // paymentLayout share one value, and so do selectTimeInput and selectTimeText.
        if ((dirtyFlags & 0xc00L) != 0) {

            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.inviteesLayout, viewModelShowInvitees);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.payDropDownIcon, viewModelShowPayment);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.paymentLayout, viewModelShowPayment);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.priceText, viewModelShowPrice);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.selectTimeInput, viewModelShowSelectTime);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.selectTimeText, viewModelShowSelectTime);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.titleView, viewModelShowTitle);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindResourceUnit(this.unitText, viewModelIsFree, viewModelIsDailyBooking);
            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.workspacesLayout, viewModelHasSubResources);
        }
        // The progress bar and the date input's enabled state come from the same showLoading
        // value, one shown as the other is disabled.
        if ((dirtyFlags & 0xd00L) != 0) {

            mobi.ixtevan.raylibrary.utils.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingValue);
            this.selectDateInput.setEnabled(viewModelShowEnabled);
        }
        // When the model's title equals the current text, the library leaves the field untouched,
        // so the cursor is not reset while the user types.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGetValue);
        }
        // Only flag 11 installs the text listeners, so they survive view-model swaps. They read
        // mViewModel at edit time and so always write to the current model.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesInputTextChanged);
        }
        // notesInput follows the same rule as titleInput for unchanged text.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, viewModelNotesValue);
        }
        // priceText uses the coworking, isFree and the payment method, but not the total price.
        if ((dirtyFlags & 0xc88L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindResourcePrice(this.priceText, viewModelCoworkingValue, viewModelIsFree, viewModelSelectedPaymentMethodValue);
        }
        // Start and end dates are passed together, so selectDateText always shows the full range.
        if ((dirtyFlags & 0xc21L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookDate(this.selectDateText, viewModelDateValue, viewModelEndDateValue);
        }
        // The select_time string is resolved from the view's resources at bind time and passed to
        // bindBookTime.
        if ((dirtyFlags & 0xc04L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookTime(this.selectTimeText, viewModelEventValue, this.selectTimeText.getResources().getString(R.string.select_time));
        }
        // bookPriceText combines the coworking, the unboxed total, isFree and the payment method,
        // all read in the 0xc98 group.
        if ((dirtyFlags & 0xc98L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindTotalBookPrice(this.bookPriceText, viewModelCoworkingValue, viewModelTotalPriceGetValueJavaLangObjectNullSafeUnboxViewModelTotalPriceGetValue, viewModelIsFree, viewModelSelectedPaymentMethodValue);
        }
        // The select_designated_spot string is resolved from the view's resources at bind time and
        // passed with the sub-resource value.
        if ((dirtyFlags & 0xe00L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookWorkspace(this.selectWorkspaceText, viewModelSubResourceValue, this.selectWorkspaceText.getResources().getString(R.string.select_designated_spot));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.event
        flag 3 (0x8L): viewModel.selectedPaymentMethod
        flag 4 (0x10L): viewModel.totalPrice
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.notes
        flag 7 (0x80L): viewModel.coworking
        flag 8 (0x100L): viewModel.showLoading
        flag 9 (0x200L): viewModel.subResource
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
