/*
 * Binds the trip booking balance layout: inflate builds the tree from
 * activity_trip_booking_balance, bind looks up nine required children by id, and the private
 * constructor stores them. The toolbar is kept as a nested RayToolbarBinding built over the view
 * under the toolbar id, rather than as a view. The root must be a LinearLayout, and the first
 * missing id ends bind with a NullPointerException naming it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class ActivityTripBookingBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final LinearLayout llPayments;

  @NonNull
  public final SwipeRefreshLayout srlTrips;

  /**
   * A nested binding rather than a view, so the toolbar's inner views are reached through it and
   * its own root through toolbar.getRoot().
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceTitle;

  @NonNull
  public final ScrollView vContent;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final TextView vMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null; the argument
   * order must match the call in bind.
   */
  private ActivityTripBookingBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrders, @NonNull LinearLayout llPayments,
      @NonNull SwipeRefreshLayout srlTrips, @NonNull RayToolbarBinding toolbar,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceTitle,
      @NonNull ScrollView vContent, @NonNull LoaderView vLoader, @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.llOrders = llOrders;
    this.llPayments = llPayments;
    this.srlTrips = srlTrips;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true the inflater would
    // return the parent, and the LinearLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_trip_booking_balance, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.llOrders;
      LinearLayout llOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.llPayments;
      LinearLayout llPayments = ViewBindings.findChildViewById(rootView, id);
      if (llPayments == null) {
        break missingId;
      }

      id = R.id.srlTrips;
      SwipeRefreshLayout srlTrips = ViewBindings.findChildViewById(rootView, id);
      if (srlTrips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as plain View because only its presence is checked here; RayToolbarBinding.bind
      // then resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvBalance and the later ids are checked, so any failure raised by
      // RayToolbarBinding.bind surfaces ahead of them, while id still holds the toolbar id.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      AppCompatTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.vContent;
      ScrollView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to LinearLayout fails with
      // ClassCastException if the root is another type.
      return new ActivityTripBookingBalanceBinding((LinearLayout) rootView, llOrders, llPayments,
          srlTrips, binding_toolbar, tvBalance, tvBalanceTitle, vContent, vLoader, vMessage);
    }
    // id is the one set just before the failed lookup, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
