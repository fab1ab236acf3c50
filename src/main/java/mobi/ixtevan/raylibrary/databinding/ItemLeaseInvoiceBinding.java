/*
 * View binding for item_lease_invoice. inflate turns the layout into a tree with a LinearLayout
 * root and passes it to bind. bind fetches six children by id (four TextViews, a FrameLayout and
 * the TextView inside it) and wraps them in a binding whose fields never change. If any of the six
 * is absent, bind throws instead of returning a partial binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/**
 * Binds item_lease_invoice; statusText sits inside statusBadge.
 */
public final class ItemLeaseInvoiceBinding implements ViewBinding {
  /**
   * Layout root exposed only through getRoot, and required by bind to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceTitle;

  /**
   * Looked up separately from statusText; because the lookup searches descendants, the nested
   * statusText is still found from the root.
   */
  @NonNull
  public final FrameLayout statusBadge;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ItemLeaseInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView invoiceAmount, @NonNull TextView invoiceDate, @NonNull TextView invoiceStatus, @NonNull TextView invoiceTitle, @NonNull FrameLayout statusBadge, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDate = invoiceDate;
    this.invoiceStatus = invoiceStatus;
    this.invoiceTitle = invoiceTitle;
    this.statusBadge = statusBadge;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemLeaseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes do not become layout params until the
    // row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row's own root, which is what bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_lease_invoice, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and it throws NullPointerException if attachToParent is true
      // while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseInvoiceBinding bind(@NonNull View rootView) {
    // The first missing view ends the search and is named in the exception below.
    int id;
    // Ids are tried in the order amount, date, status, title, badge, text, and id always holds the
    // current one. With both invoiceDate and statusText absent, the exception names invoiceDate.
    missingId: {
      id = R.id.invoiceAmount;
      // findChildViewById returns null when no descendant has the id. A view of the wrong class
      // would throw ClassCastException when it is assigned to the typed local.
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      FrameLayout statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      // Reached only when all six views are found. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemLeaseInvoiceBinding((LinearLayout) rootView, invoiceAmount, invoiceDate, invoiceStatus, invoiceTitle, statusBadge, statusText);
    }
    // Converts the numeric id into its resource name, ending for example in id/statusText, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
