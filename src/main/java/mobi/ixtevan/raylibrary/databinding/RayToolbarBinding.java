/*
 * Wraps a layout whose single root view is a RayToolbar; bind casts that root and stores it as
 * both the root and the toolbar field, with no child lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class RayToolbarBinding implements ViewBinding {
  @NonNull
  private final RayToolbar rootView;

  @NonNull
  public final RayToolbar toolbar;

  private RayToolbarBinding(@NonNull RayToolbar rootView, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RayToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static RayToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ray_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RayToolbarBinding bind(@NonNull View rootView) {
    // Guards against a null root at run time, which the @NonNull annotation does not do; the
    // exception carries the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RayToolbar, so changing the layout's
    // root element needs this type changed as well.
    RayToolbar view = (RayToolbar) rootView;

    return new RayToolbarBinding(view, view);
  }
}
