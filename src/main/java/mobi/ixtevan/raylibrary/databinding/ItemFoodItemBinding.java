/*
 * Gives typed access to a food-item row: a ConstraintLayout root holding btnEx, a dashed separator
 * View, and FFTextViews for name, quantity, total and comments. inflate creates the tree from
 * item_food_item and defers to bind, which resolves six children by id in order and stops at the
 * first absent one with a NullPointerException naming it. All fields are final, so a binding stays
 * tied to the views it was built from.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemFoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView btnEx;

  /**
   * Typed as plain View, so a view of any class with the dashed_separator id satisfies the lookup.
   */
  @NonNull
  public final View dashedSeparator;

  @NonNull
  public final FFTextView textViewComments;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewQuantity;

  @NonNull
  public final FFTextView textViewTotal;

  private ItemFoodItemBinding(@NonNull ConstraintLayout rootView, @NonNull FFTextView btnEx,
      @NonNull View dashedSeparator, @NonNull FFTextView textViewComments,
      @NonNull FFTextView textViewName, @NonNull FFTextView textViewQuantity,
      @NonNull FFTextView textViewTotal) {
    this.rootView = rootView;
    this.btnEx = btnEx;
    this.dashedSeparator = dashedSeparator;
    this.textViewComments = textViewComments;
    this.textViewName = textViewName;
    this.textViewQuantity = textViewQuantity;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it identifies the view that was not found.
    int id;
    // Lookups run btn_ex, dashed_separator, textView_comments, textView_name, textView_quantity,
    // textView_total. If only textView_quantity is missing, the first four succeed, break leaves
    // id at R.id.textView_quantity, and textView_total is never checked.
    missingId: {
      id = R.id.btn_ex;
      FFTextView btnEx = ViewBindings.findChildViewById(rootView, id);
      if (btnEx == null) {
        break missingId;
      }

      id = R.id.dashed_separator;
      View dashedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashedSeparator == null) {
        break missingId;
      }

      id = R.id.textView_comments;
      FFTextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_quantity;
      FFTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textView_total;
      FFTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root must be a ConstraintLayout
      // for the cast.
      return new ItemFoodItemBinding((ConstraintLayout) rootView, btnEx, dashedSeparator,
          textViewComments, textViewName, textViewQuantity, textViewTotal);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
