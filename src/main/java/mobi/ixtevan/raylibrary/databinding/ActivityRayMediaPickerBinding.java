/*
 * Binds the activity_ray_media_picker layout, whose RelativeLayout root is also its only named
 * view, so relativeLayoutMediaPicker and getRoot() return the same object. inflate loads the
 * layout and passes the root to bind, which needs no child lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityRayMediaPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutMediaPicker;

  private ActivityRayMediaPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutMediaPicker) {
    this.rootView = rootView;
    this.relativeLayoutMediaPicker = relativeLayoutMediaPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRayMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRayMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ray_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRayMediaPickerBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null check is the only explicit guard; the casts below
    // then require a RelativeLayout root or throw a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout relativeLayoutMediaPicker = (RelativeLayout) rootView;

    return new ActivityRayMediaPickerBinding((RelativeLayout) rootView,
        relativeLayoutMediaPicker);
  }
}
