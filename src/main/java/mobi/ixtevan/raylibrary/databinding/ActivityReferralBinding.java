/*
 * Binds the activity_referral layout, whose FrameLayout root doubles as the container field, so
 * both references point at the same view. inflate hands the inflated root straight to bind.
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

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityReferralBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Fails fast on a null root; otherwise the root must be a FrameLayout, as both casts assume,
    // or a ClassCastException is thrown.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child, so views added to container sit directly under
    // the layout's root.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityReferralBinding((FrameLayout) rootView, container);
  }
}
