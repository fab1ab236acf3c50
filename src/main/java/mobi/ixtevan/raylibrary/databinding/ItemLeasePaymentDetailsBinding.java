/*
 * Turns the inflated payment-details row into one object holding direct references to its eleven
 * child views, so callers can set texts and the icon without searching the view tree again. Both
 * inflate overloads end in bind. Bind looks up each id in a fixed order and either builds the
 * binding or throws. The binding keeps no state beyond these final references, which the private
 * constructor sets once.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/**
 * Binds item_lease_payment_details: one payment, with the cheque rows.
 */
public final class ItemLeasePaymentDetailsBinding implements ViewBinding {
  /**
   * The layout's top view. Bind casts the root to LinearLayout, so a layout whose root is another
   * view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameTitle;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentDateTitle;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView paymentStatusTitle;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView referenceNumberTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps each
   * field non-null.
   */
  private ItemLeasePaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName, @NonNull TextView bankNameTitle, @NonNull ImageView clockIcon, @NonNull TextView paymentAmount, @NonNull TextView paymentDate, @NonNull TextView paymentDateTitle, @NonNull TextView paymentMethod, @NonNull TextView paymentStatus, @NonNull TextView paymentStatusTitle, @NonNull TextView referenceNumber, @NonNull TextView referenceNumberTitle) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankNameTitle = bankNameTitle;
    this.clockIcon = clockIcon;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentDateTitle = paymentDateTitle;
    this.paymentMethod = paymentMethod;
    this.paymentStatus = paymentStatus;
    this.paymentStatusTitle = paymentStatusTitle;
    this.referenceNumber = referenceNumber;
    this.referenceNumberTitle = referenceNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ItemLeasePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attachToRoot false. The root's layout attributes still become
   * LayoutParams of that parent's type, while adding the view stays under this method's control.
   * With attachToParent true the parent must be non-null, or addView throws.
   */
  @NonNull
  public static ItemLeasePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lease_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout, for example a recycled row. The ids are searched
   * among rootView's descendants, not on rootView itself.
   */
  @NonNull
  public static ItemLeasePaymentDetailsBinding bind(@NonNull View rootView) {
    // The first missing view ends the search and is named in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup because it is the only value that outlives the break. A
      // view found under this id but of another class fails the implicit cast with a
      // ClassCastException instead of reaching the message.
      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameTitle;
      TextView bankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentDateTitle;
      TextView paymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentStatusTitle;
      TextView paymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.referenceNumberTitle;
      TextView referenceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberTitle == null) {
        break missingId;
      }
      // Reached only when all eleven lookups returned a view.
      return new ItemLeasePaymentDetailsBinding((LinearLayout) rootView, bankName, bankNameTitle, clockIcon, paymentAmount, paymentDate, paymentDateTitle, paymentMethod, paymentStatus, paymentStatusTitle, referenceNumber, referenceNumberTitle);
    }
    // getResourceName turns the int id into its package:type/name form. For example, if the fifth
    // lookup failed, the result ends in id/paymentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
