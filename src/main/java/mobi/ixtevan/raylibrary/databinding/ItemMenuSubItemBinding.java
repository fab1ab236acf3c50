/*
 * Gives typed access to a menu entry row rooted in a RelativeLayout: an image card with two
 * RoundedImageViews, an info RelativeLayout, an out-of-stock FFTextView, and text views for title,
 * ingredients, order count and total. inflate builds the tree from item_menu_sub_item and calls
 * bind, which looks up nine children by id in a fixed order and aborts at the first missing one
 * with a NullPointerException naming its resource. The binding is constructed only after every
 * lookup succeeds.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMenuSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final RoundedImageView itemImageOverlay;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Declared as FFTextView, so the view found under layout_out_of_stock must be a text view of
   * that class.
   */
  @NonNull
  public final FFTextView layoutOutOfStock;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FFTextView textViewIngrediants;

  @NonNull
  public final FFTextView textViewNumberOfOrder;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewTotal;

  private ItemMenuSubItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull RoundedImageView itemImage, @NonNull RoundedImageView itemImageOverlay,
      @NonNull RelativeLayout layoutInfo, @NonNull FFTextView layoutOutOfStock,
      @NonNull RelativeLayout mainLayout, @NonNull FFTextView textViewIngrediants,
      @NonNull FFTextView textViewNumberOfOrder, @NonNull FFTextView textViewTitle,
      @NonNull FFTextView textViewTotal) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.itemImage = itemImage;
    this.itemImageOverlay = itemImageOverlay;
    this.layoutInfo = layoutInfo;
    this.layoutOutOfStock = layoutOutOfStock;
    this.mainLayout = mainLayout;
    this.textViewIngrediants = textViewIngrediants;
    this.textViewNumberOfOrder = textViewNumberOfOrder;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the addView below attaches, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can report which view was missing.
    int id;
    // Each break jumps past the constructor to the error. For example, if item_image_overlay is
    // absent, card_image and item_image are found, id is left at R.id.item_image_overlay, and the
    // remaining six lookups never run.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.item_image;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_overlay;
      RoundedImageView itemImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemImageOverlay == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_out_of_stock;
      FFTextView layoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutOfStock == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.textView_ingrediants;
      FFTextView textViewIngrediants = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngrediants == null) {
        break missingId;
      }

      id = R.id.textView_number_of_order;
      FFTextView textViewNumberOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfOrder == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_total;
      FFTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // The root cast is passed twice, once as rootView and once as mainLayout.
      return new ItemMenuSubItemBinding((RelativeLayout) rootView, cardImage, itemImage,
          itemImageOverlay, layoutInfo, layoutOutOfStock, mainLayout, textViewIngrediants,
          textViewNumberOfOrder, textViewTitle, textViewTotal);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
