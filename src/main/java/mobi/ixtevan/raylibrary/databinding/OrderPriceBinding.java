/*
 * Holds the views of the order price layout: labels and values for the delivery fee, subtotal and
 * total, plus a separator view. inflate builds the tree from the layout resource and hands it to
 * bind, which looks up each of the five children by id in turn. bind creates the holder only if
 * all five are found; otherwise it throws, naming the first missing id.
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

public final class OrderPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView textViewDeliveryFeeText;

  @NonNull
  public final FFTextView textViewDeliveryFeeValue;

  @NonNull
  public final FFTextView textViewSubtotal;

  @NonNull
  public final FFTextView textViewTotalPrice;

  /**
   * Typed as plain View, so the layout element with this id may be of any view class; only its
   * presence is checked.
   */
  @NonNull
  public final View topOrderPriceSeparator;

  private OrderPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView textViewDeliveryFeeText, @NonNull FFTextView textViewDeliveryFeeValue,
      @NonNull FFTextView textViewSubtotal, @NonNull FFTextView textViewTotalPrice,
      @NonNull View topOrderPriceSeparator) {
    this.rootView = rootView;
    this.textViewDeliveryFeeText = textViewDeliveryFeeText;
    this.textViewDeliveryFeeValue = textViewDeliveryFeeValue;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewTotalPrice = textViewTotalPrice;
    this.topOrderPriceSeparator = topOrderPriceSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent, while parent still
    // supplies layout params. Attachment follows by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and each break leaves id on the failing lookup; if
    // textView_subtotal is missing, id is R.id.textView_subtotal and the total price and separator
    // are never searched.
    missingId: {
      id = R.id.textView_delivery_fee_text;
      FFTextView textViewDeliveryFeeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFeeText == null) {
        break missingId;
      }

      id = R.id.textView_delivery_fee_value;
      FFTextView textViewDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.textView_subtotal;
      FFTextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textView_total_price;
      FFTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.top_order_price_separator;
      View topOrderPriceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topOrderPriceSeparator == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast needs the layout's root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new OrderPriceBinding((ConstraintLayout) rootView, textViewDeliveryFeeText,
          textViewDeliveryFeeValue, textViewSubtotal, textViewTotalPrice, topOrderPriceSeparator);
    }
    // Turns the last assigned id into its resource name, so the NullPointerException message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
