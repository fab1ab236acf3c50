/*
 * Binds R.layout.activity_visit_management, a layout whose root is the only view it exposes.
 * container and getRoot both return that FrameLayout. inflate builds the tree and bind turns it
 * into the binding.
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

public final class ActivityVisitManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityVisitManagementBinding(@NonNull FrameLayout rootView,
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
  public static ActivityVisitManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while still returning the new root.
    // Attaching is then done manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitManagementBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what makes a null root fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as container. If the inflated root is not a FrameLayout, this cast throws
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityVisitManagementBinding((FrameLayout) rootView, container);
  }
}
