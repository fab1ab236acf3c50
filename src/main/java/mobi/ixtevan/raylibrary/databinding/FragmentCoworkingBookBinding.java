/*
 * Binds the coworking booking screen layout to Java code. It holds one final reference per view of
 * R.layout.fragment_coworking_book, plus a bindable BookViewModel. Callers get an instance from an
 * inflate overload, which builds a fresh view tree, or from a bind overload, which wraps a tree
 * that already exists, and then hand it a view model. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one. Storing the
 * model and pushing its data into the views is left to a concrete subclass through the abstract
 * setViewModel.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.ExpandableBadgeView;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.BookingModeView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Abstract, so an instance can only be a subclass that implements setViewModel; the static
 * factories return such an object typed as this class.
 */
public abstract class FragmentCoworkingBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addInvitees;

  @NonNull
  public final LinearLayout bookLayout;

  @NonNull
  public final TextView bookMethodText;

  @NonNull
  public final TextView bookPriceText;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final BookingModeView bookingMode;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final FrameLayout calendarFrame;

  @NonNull
  public final ImageView capacityImage;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final CardView coworkingCard;

  @NonNull
  public final ImageView coworkingImage;

  @NonNull
  public final TextView coworkingTitle;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final FloatingActionButton fabAddInvitees;

  @NonNull
  public final ConstraintLayout inviteesLayout;

  @NonNull
  public final AppCompatTextView inviteesTitle;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noteLabelText;

  @NonNull
  public final TextInputLayout notesInput;

  @NonNull
  public final LinearLayout notesView;

  @NonNull
  public final AppCompatButton payDropDownIcon;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final TextView priceText;

  /**
   * The plain recycler and recyclerInvitees have the same custom type but are separate views, so
   * code meant for the invitee list must use recyclerInvitees.
   */
  @NonNull
  public final RecyclerWithLoaderView recycler;

  @NonNull
  public final RecyclerWithLoaderView recyclerInvitees;

  @NonNull
  public final TextInputLayout selectDateInput;

  @NonNull
  public final TextInputEditText selectDateText;

  @NonNull
  public final TextInputLayout selectTimeInput;

  @NonNull
  public final TextInputEditText selectTimeText;

  @NonNull
  public final TextInputLayout selectWorkplaceInput;

  @NonNull
  public final TextInputEditText selectWorkspaceText;

  @NonNull
  public final ExpandableBadgeView status;

  @NonNull
  public final TextInputLayout titleInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView workspacesLabelText;

  @NonNull
  public final ConstraintLayout workspacesLayout;

  @Bindable
  protected BookViewModel mViewModel;

  /**
   * The view arguments follow the order of the field declarations, and each is stored in the field
   * of the same name. The first three arguments are handed unchanged to the ViewDataBinding
   * constructor.
   */
  protected FragmentCoworkingBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addInvitees, LinearLayout bookLayout, TextView bookMethodText,
      TextView bookPriceText, TextView bookText, BookingModeView bookingMode,
      ImageView bookmarkImage, FrameLayout calendarFrame, ImageView capacityImage,
      TextView capacityText, CardView coworkingCard, ImageView coworkingImage,
      TextView coworkingTitle, TextView dateLabelText, LinearLayout datesLayout,
      FloatingActionButton fabAddInvitees, ConstraintLayout inviteesLayout,
      AppCompatTextView inviteesTitle, ProgressBar loadingProgress, TextView locationText,
      NestedScrollView nestedScrollView, TextView noteLabelText, TextInputLayout notesInput,
      LinearLayout notesView, AppCompatButton payDropDownIcon, LinearLayout paymentLayout,
      ConstraintLayout paymentView, TextView priceText, RecyclerWithLoaderView recycler,
      RecyclerWithLoaderView recyclerInvitees, TextInputLayout selectDateInput,
      TextInputEditText selectDateText, TextInputLayout selectTimeInput,
      TextInputEditText selectTimeText, TextInputLayout selectWorkplaceInput,
      TextInputEditText selectWorkspaceText, ExpandableBadgeView status,
      TextInputLayout titleInput, TextView titleText, LinearLayout titleView, RayToolbar toolbar,
      TextView unitText, TextView workspacesLabelText, ConstraintLayout workspacesLayout) {
    // Java requires the superclass constructor to run before any field is assigned, so the base
    // binding is set up before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvitees = addInvitees;
    this.bookLayout = bookLayout;
    this.bookMethodText = bookMethodText;
    this.bookPriceText = bookPriceText;
    this.bookText = bookText;
    this.bookingMode = bookingMode;
    this.bookmarkImage = bookmarkImage;
    this.calendarFrame = calendarFrame;
    this.capacityImage = capacityImage;
    this.capacityText = capacityText;
    this.coworkingCard = coworkingCard;
    this.coworkingImage = coworkingImage;
    this.coworkingTitle = coworkingTitle;
    this.dateLabelText = dateLabelText;
    this.datesLayout = datesLayout;
    this.fabAddInvitees = fabAddInvitees;
    this.inviteesLayout = inviteesLayout;
    this.inviteesTitle = inviteesTitle;
    this.loadingProgress = loadingProgress;
    this.locationText = locationText;
    this.nestedScrollView = nestedScrollView;
    this.noteLabelText = noteLabelText;
    this.notesInput = notesInput;
    this.notesView = notesView;
    this.payDropDownIcon = payDropDownIcon;
    this.paymentLayout = paymentLayout;
    this.paymentView = paymentView;
    this.priceText = priceText;
    this.recycler = recycler;
    this.recyclerInvitees = recyclerInvitees;
    this.selectDateInput = selectDateInput;
    this.selectDateText = selectDateText;
    this.selectTimeInput = selectTimeInput;
    this.selectTimeText = selectTimeText;
    this.selectWorkplaceInput = selectWorkplaceInput;
    this.selectWorkspaceText = selectWorkspaceText;
    this.status = status;
    this.titleInput = titleInput;
    this.titleText = titleText;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.unitText = unitText;
    this.workspacesLabelText = workspacesLabelText;
    this.workspacesLayout = workspacesLayout;
  }

  /**
   * Takes null as well as a model; what a change does to the views is defined by the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable BookViewModel viewModel);

  @Nullable
  public BookViewModel getViewModel() {
    // Returns the last model the subclass stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default binding component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coworking_book with root as the parent. If attachToRoot is
    // true, the new view is also added to root; otherwise root only supplies layout parameters.
    // The result comes back typed as this binding through the explicit type argument.
    return ViewDataBinding.<FragmentCoworkingBookBinding>inflateInternal(inflater, R.layout.fragment_coworking_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when there is no parent view; delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated view is not added anywhere, and
    // the layout params of the layout's top view are not resolved against a parent.
    return ViewDataBinding.<FragmentCoworkingBookBinding>inflateInternal(inflater, R.layout.fragment_coworking_book, null, false, component);
  }

  public static FragmentCoworkingBookBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, using the default binding
    // component, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoworkingBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for fragment_coworking_book on the given
    // view; its result is cast to this type for the caller.
    return (FragmentCoworkingBookBinding)bind(component, view, R.layout.fragment_coworking_book);
  }
}
