/*
 * Binds R.layout.activity_trip_bookings, whose root view is the only view it binds. The root is
 * exposed both through getRoot and as container, so both return the same FrameLayout. inflate
 * builds the tree, and bind checks it for null and casts it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityTripBookingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityTripBookingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the new root, then adds it by
    // hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingsBinding bind(@NonNull View rootView) {
    // A null root would pass through the casts below unchanged, so it is rejected here instead of
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is reused as container. The cast throws ClassCastException
    // if the layout's root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityTripBookingsBinding((FrameLayout) rootView, container);
  }
}
