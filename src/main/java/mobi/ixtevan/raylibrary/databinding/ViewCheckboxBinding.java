/*
 * Wraps a checkbox layout whose root is a ConstraintLayout; bind needs no child lookups and stores
 * the cast root as both the root and checkboxMaterial.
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

public final class ViewCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout checkboxMaterial;

  private ViewCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkboxMaterial) {
    this.rootView = rootView;
    this.checkboxMaterial = checkboxMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast, since the @NonNull annotation is not enforced at run
    // time; the exception message is the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout view = (ConstraintLayout) rootView;

    // The cast above throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ViewCheckboxBinding(view, view);
  }
}
