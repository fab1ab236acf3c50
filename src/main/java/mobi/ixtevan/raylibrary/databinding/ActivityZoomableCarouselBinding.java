/*
 * Binds R.layout.activity_zoomable_carousel, exposing its root LinearLayout both through getRoot
 * and as container. inflate builds the tree, and bind checks it for null and casts it without
 * searching for children.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityZoomableCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ActivityZoomableCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomableCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomableCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so the inflated root, not the parent, comes back.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_zoomable_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomableCarouselBinding bind(@NonNull View rootView) {
    // Without this check a null root would survive both casts and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself. A root of any other type makes this cast throw
    // ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    return new ActivityZoomableCarouselBinding((LinearLayout) rootView, container);
  }
}
