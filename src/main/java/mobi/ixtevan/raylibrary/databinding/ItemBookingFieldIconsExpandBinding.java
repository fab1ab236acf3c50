/*
 * Wraps a view tree inflated from item_booking_field_icons_expand whose root is a ConstraintLayout
 * and exposes only that root, with no child fields. Both inflate overloads build the tree and pass
 * it to bind, which null-checks and casts it; callers then reach the views through getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ItemBookingFieldIconsExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBookingFieldIconsExpandBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingFieldIconsExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingFieldIconsExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching happens only through addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_booking_field_icons_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingFieldIconsExpandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type than ConstraintLayout makes this cast throw ClassCastException.
    return new ItemBookingFieldIconsExpandBinding((ConstraintLayout) rootView);
  }
}
