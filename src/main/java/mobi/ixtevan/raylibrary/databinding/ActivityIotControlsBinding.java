/*
 * Exposes the IoT-controls layout, whose FrameLayout root also serves as the container field, so
 * both references are the same view. Both inflate overloads lead to bind, which checks for null
 * and casts without any id lookup.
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

public final class ActivityIotControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same view as getRoot(); bind assigns the cast root to both references.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityIotControlsBinding(@NonNull FrameLayout rootView,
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
  public static ActivityIotControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used by addView when attachToParent is true, so a null parent is accepted
    // when it is false.
    View root = inflater.inflate(R.layout.activity_iot_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotControlsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityIotControlsBinding((FrameLayout) rootView, container);
  }
}
