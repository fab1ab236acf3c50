/*
 * Holds the views of the subscription details footer layout, so callers reach the proceed button,
 * the renew switch row and three text views without their own lookups. inflate builds the view
 * tree from the layout resource and passes it to bind, which finds each child by id in a fixed
 * order and creates the holder only when all six are present. getRoot then returns the outer
 * LinearLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class LayoutSubscriptionDetailsFooterViewBinding implements ViewBinding {
  /**
   * The same view that bind received, kept as the top of the tree; every public field below is a
   * descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton btnProceed;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final Switch switchRenew;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSubscribedWarning;

  @NonNull
  public final TextView tvSubscriptionPaymentWarning;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument is
   * null at this point.
   */
  private LayoutSubscriptionDetailsFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton btnProceed, @NonNull LinearLayout llSwitch,
      @NonNull Switch switchRenew, @NonNull TextView tvRenew,
      @NonNull TextView tvSubscribedWarning, @NonNull TextView tvSubscriptionPaymentWarning) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.llSwitch = llSwitch;
    this.switchRenew = switchRenew;
    this.tvRenew = tvRenew;
    this.tvSubscribedWarning = tvSubscribedWarning;
    this.tvSubscriptionPaymentWarning = tvSubscriptionPaymentWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionDetailsFooterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionDetailsFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false keeps inflate
    // returning the layout's own root rather than parent. Attaching is then done by hand, so bind
    // always receives the inflated view; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_subscription_details_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionDetailsFooterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and leaves id holding the id of the view that
    // was not found; if switchRenew is absent, for example, id is R.id.switchRenew and the lookups
    // for the three text views never run.
    missingId: {
      id = R.id.btnProceed;
      FFButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.switchRenew;
      Switch switchRenew = ViewBindings.findChildViewById(rootView, id);
      if (switchRenew == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvSubscribedWarning;
      TextView tvSubscribedWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedWarning == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPaymentWarning;
      TextView tvSubscriptionPaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPaymentWarning == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new LayoutSubscriptionDetailsFooterViewBinding((LinearLayout) rootView, btnProceed,
          llSwitch, switchRenew, tvRenew, tvSubscribedWarning, tvSubscriptionPaymentWarning);
    }
    // getResourceName gives the package-qualified name of the id, so the exception names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
