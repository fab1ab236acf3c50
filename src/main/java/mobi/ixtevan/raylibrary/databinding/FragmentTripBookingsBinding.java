/*
 * Binds the fragment_trip_bookings layout, a LinearLayout root holding a swipe-refresh layout, a
 * tab bar, a pager and an included toolbar. bind finds each by id in field order and throws,
 * naming the first absent one. The toolbar is handled differently: its view is found like the
 * others and then passed to RayToolbarBinding.bind. The field keeps that nested binding rather
 * than the view itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;

public final class FragmentTripBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlTrips;

  @NonNull
  public final TabLayout tlTrips;

  /**
   * Nested binding built from the view with the toolbar id, not the view itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpTrips;

  private FragmentTripBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout srlTrips, @NonNull TabLayout tlTrips,
      @NonNull RayToolbarBinding toolbar, @NonNull ViewPager2 vpTrips) {
    this.rootView = rootView;
    this.srlTrips = srlTrips;
    this.tlTrips = tlTrips;
    this.toolbar = toolbar;
    this.vpTrips = vpTrips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params. Attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBookingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookup order is srlTrips, tlTrips, toolbar, vpTrips. With both tlTrips and vpTrips absent,
    // the message names tlTrips.
    missingId: {
      id = R.id.srlTrips;
      SwipeRefreshLayout srlTrips = ViewBindings.findChildViewById(rootView, id);
      if (srlTrips == null) {
        break missingId;
      }

      id = R.id.tlTrips;
      TabLayout tlTrips = ViewBindings.findChildViewById(rootView, id);
      if (tlTrips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, because only the nested binding works with its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before vpTrips is checked, so if vpTrips is then missing, this nested binding is
      // built and dropped before the throw.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.vpTrips;
      ViewPager2 vpTrips = ViewBindings.findChildViewById(rootView, id);
      if (vpTrips == null) {
        break missingId;
      }

      return new FragmentTripBookingsBinding((LinearLayout) rootView, srlTrips, tlTrips,
          binding_toolbar, vpTrips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
