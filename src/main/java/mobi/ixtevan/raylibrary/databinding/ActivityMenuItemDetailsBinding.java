/*
 * Binds the views of the activity_menu_item_details layout to typed, public final fields, so
 * callers reach them without repeated lookups. Either inflate overload loads the layout and hands
 * its root to bind. bind finds fifteen child views by ID in a fixed order and passes them, with
 * the root, to the private constructor. An instance therefore exists only once every required view
 * was found; otherwise bind throws, naming the first absent ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityMenuItemDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed through getRoot. bind casts the root to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException after the
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView addItemsDescription;

  @NonNull
  public final RecyclerView addItemsRecyclerView;

  @NonNull
  public final FFTextView addItemsTitle;

  /**
   * Typed as FFButton, unlike btnMinus and btnPlus, which are FFTextView. bind fails with a
   * ClassCastException if the view under btn_add has a class that does not fit.
   */
  @NonNull
  public final FFButton btnAdd;

  @NonNull
  public final FFTextView btnMinus;

  @NonNull
  public final FFTextView btnPlus;

  @NonNull
  public final FFTextView customizationDescription;

  @NonNull
  public final RecyclerView customizationRecyclerView;

  @NonNull
  public final FFTextView customizationTitle;

  @NonNull
  public final AppCompatEditText editTextAddComments;

  @NonNull
  public final HeaderImageView imageViewHeader;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, yet bind still requires
   * it like every other field.
   */
  @NonNull
  public final View separatorExtraAdditions;

  @NonNull
  public final FFTextView textViewCount;

  @NonNull
  public final FFTextView textViewIngrediants;

  @NonNull
  public final FFTextView textViewTotal;

  /**
   * Private, so instances come only from bind, which has already found every argument under the
   * root; nothing is checked again here.
   */
  private ActivityMenuItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView addItemsDescription, @NonNull RecyclerView addItemsRecyclerView,
      @NonNull FFTextView addItemsTitle, @NonNull FFButton btnAdd, @NonNull FFTextView btnMinus,
      @NonNull FFTextView btnPlus, @NonNull FFTextView customizationDescription,
      @NonNull RecyclerView customizationRecyclerView, @NonNull FFTextView customizationTitle,
      @NonNull AppCompatEditText editTextAddComments, @NonNull HeaderImageView imageViewHeader,
      @NonNull View separatorExtraAdditions, @NonNull FFTextView textViewCount,
      @NonNull FFTextView textViewIngrediants, @NonNull FFTextView textViewTotal) {
    this.rootView = rootView;
    this.addItemsDescription = addItemsDescription;
    this.addItemsRecyclerView = addItemsRecyclerView;
    this.addItemsTitle = addItemsTitle;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.customizationDescription = customizationDescription;
    this.customizationRecyclerView = customizationRecyclerView;
    this.customizationTitle = customizationTitle;
    this.editTextAddComments = editTextAddComments;
    this.imageViewHeader = imageViewHeader;
    this.separatorExtraAdditions = separatorExtraAdditions;
    this.textViewCount = textViewCount;
    this.textViewIngrediants = textViewIngrediants;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a given parent only supplies layout parameters and
    // the inflater returns the layout's own root for bind; addView attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs inside the labeled block, storing each ID in id before looking it up,
   * so a break on null leaves id naming exactly that view. For example, if btn_add is absent, the
   * first three lookups succeed, id becomes R.id.btn_add and the exception names it; later IDs are
   * never checked.
   */
  @NonNull
  public static ActivityMenuItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_items_description;
      // The lookup searches beneath rootView, and its generic result is cast to the declared type,
      // so a view with this ID but an incompatible class fails with a ClassCastException instead
      // of a null.
      FFTextView addItemsDescription = ViewBindings.findChildViewById(rootView, id);
      if (addItemsDescription == null) {
        break missingId;
      }

      id = R.id.add_items_recyclerView;
      RecyclerView addItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_items_title;
      FFTextView addItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addItemsTitle == null) {
        break missingId;
      }

      id = R.id.btn_add;
      FFButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      FFTextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      FFTextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.customization_description;
      FFTextView customizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (customizationDescription == null) {
        break missingId;
      }

      id = R.id.customization_recyclerView;
      RecyclerView customizationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customizationRecyclerView == null) {
        break missingId;
      }

      id = R.id.customization_title;
      FFTextView customizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (customizationTitle == null) {
        break missingId;
      }

      id = R.id.editText_add_comments;
      AppCompatEditText editTextAddComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddComments == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.separator_extra_additions;
      View separatorExtraAdditions = ViewBindings.findChildViewById(rootView, id);
      if (separatorExtraAdditions == null) {
        break missingId;
      }

      id = R.id.textView_count;
      FFTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textView_ingrediants;
      FFTextView textViewIngrediants = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngrediants == null) {
        break missingId;
      }

      id = R.id.textView_total;
      FFTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; leaving the block any other way means a
      // view was missing.
      return new ActivityMenuItemDetailsBinding((ConstraintLayout) rootView, addItemsDescription,
          addItemsRecyclerView, addItemsTitle, btnAdd, btnMinus, btnPlus, customizationDescription,
          customizationRecyclerView, customizationTitle, editTextAddComments, imageViewHeader,
          separatorExtraAdditions, textViewCount, textViewIngrediants, textViewTotal);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
