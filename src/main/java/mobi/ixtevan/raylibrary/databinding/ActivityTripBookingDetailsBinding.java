/*
 * Binds the trip booking details screen to its views. inflate builds
 * R.layout.activity_trip_booking_details and passes the tree to bind. bind finds each required
 * child by id, wraps the included toolbar in its own RayToolbarBinding and hands everything to the
 * private constructor. The result exposes every child as a public final, non-null field, and
 * getRoot returns the LinearLayout at the top. If any required child is absent, bind stops at the
 * first one it cannot find and throws, so it never builds a binding with only some of its views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingInfoView;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingStateView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Each field refers to a view inside the tree held by rootView.
 */
public final class ActivityTripBookingDetailsBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlTrips;

  /**
   * This is a nested binding, not a single view, so the toolbar's inner views are reached through
   * it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCompanions;

  @NonNull
  public final AppCompatTextView tvIoT;

  @NonNull
  public final AppCompatTextView tvPreferences;

  @NonNull
  public final AppCompatTextView tvSpaceDescription;

  @NonNull
  public final TripBookingInfoView vBookingInfo;

  @NonNull
  public final TripBookingStateView vBookingState;

  @NonNull
  public final CardView vCompanions;

  @NonNull
  public final ScrollView vContent;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final AppCompatTextView vMessage;

  @NonNull
  public final CardView vSpaceDescription;

  @NonNull
  public final CardView vState;

  private ActivityTripBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout srlTrips, @NonNull RayToolbarBinding toolbar,
      @NonNull AppCompatTextView tvCompanions, @NonNull AppCompatTextView tvIoT,
      @NonNull AppCompatTextView tvPreferences, @NonNull AppCompatTextView tvSpaceDescription,
      @NonNull TripBookingInfoView vBookingInfo, @NonNull TripBookingStateView vBookingState,
      @NonNull CardView vCompanions, @NonNull ScrollView vContent, @NonNull LoaderView vLoader,
      @NonNull AppCompatTextView vMessage, @NonNull CardView vSpaceDescription,
      @NonNull CardView vState) {
    this.rootView = rootView;
    this.srlTrips = srlTrips;
    this.toolbar = toolbar;
    this.tvCompanions = tvCompanions;
    this.tvIoT = tvIoT;
    this.tvPreferences = tvPreferences;
    this.tvSpaceDescription = tvSpaceDescription;
    this.vBookingInfo = vBookingInfo;
    this.vBookingState = vBookingState;
    this.vCompanions = vCompanions;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
    this.vSpaceDescription = vSpaceDescription;
    this.vState = vState;
  }

  /**
   * Returns the LinearLayout that bind cast rootView to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // false so the inflater returns the new root rather than the parent, and the root is then
    // added by hand.
    View root = inflater.inflate(R.layout.activity_trip_booking_details, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // This is a labelled block: each missing view breaks out to the throw below and skips the
    // return, and id still holds the id that was not found. Lookups run in a fixed order, so if
    // both tvIoT and vState were missing the error would name tvIoT.
    missingId: {
      id = R.id.srlTrips;
      SwipeRefreshLayout srlTrips = ViewBindings.findChildViewById(rootView, id);
      if (srlTrips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is the root of an included layout, and
      // it is then wrapped by RayToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvCompanions;
      AppCompatTextView tvCompanions = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanions == null) {
        break missingId;
      }

      id = R.id.tvIoT;
      AppCompatTextView tvIoT = ViewBindings.findChildViewById(rootView, id);
      if (tvIoT == null) {
        break missingId;
      }

      id = R.id.tvPreferences;
      AppCompatTextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      id = R.id.tvSpaceDescription;
      AppCompatTextView tvSpaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceDescription == null) {
        break missingId;
      }

      id = R.id.vBookingInfo;
      TripBookingInfoView vBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (vBookingInfo == null) {
        break missingId;
      }

      id = R.id.vBookingState;
      TripBookingStateView vBookingState = ViewBindings.findChildViewById(rootView, id);
      if (vBookingState == null) {
        break missingId;
      }

      id = R.id.vCompanions;
      CardView vCompanions = ViewBindings.findChildViewById(rootView, id);
      if (vCompanions == null) {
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
      AppCompatTextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vSpaceDescription;
      CardView vSpaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceDescription == null) {
        break missingId;
      }

      id = R.id.vState;
      CardView vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded. The cast requires rootView
      // itself to be a LinearLayout, otherwise it throws ClassCastException here.
      return new ActivityTripBookingDetailsBinding((LinearLayout) rootView, srlTrips,
          binding_toolbar, tvCompanions, tvIoT, tvPreferences, tvSpaceDescription, vBookingInfo,
          vBookingState, vCompanions, vContent, vLoader, vMessage, vSpaceDescription, vState);
    }
    // getResourceName turns the numeric id back into its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
