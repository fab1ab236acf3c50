/*
 * Binds activity_dynamic_layout, whose root is a LinearLayout exposed as dynamicLayout as well as
 * through getRoot(). bind only checks for null and casts, with no child lookups. inflate creates
 * the tree, optionally adds it to a parent, and binds it.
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

public final class ActivityDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dynamicLayout;

  private ActivityDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicLayout) {
    this.rootView = rootView;
    // dynamicLayout and rootView reference the same view, so children added through either one
    // appear in the root.
    this.dynamicLayout = dynamicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other root type throws ClassCastException here.
    LinearLayout dynamicLayout = (LinearLayout) rootView;

    return new ActivityDynamicLayoutBinding((LinearLayout) rootView, dynamicLayout);
  }
}
