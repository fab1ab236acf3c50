/*
 * Wraps an item_week_day view in a binding object, so week-day rows are created through the same
 * inflate and bind calls as layouts with child views. Both inflate overloads end in bind, which
 * checks only that a root is present and casts it.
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

/**
 * Binding for item_week_day, a layout with no bound views; it exposes only its LinearLayout root.
 */
public final class ItemWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWeekDayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only guard. The cast below throws a
    // ClassCastException if the root is any type other than LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWeekDayBinding((LinearLayout) rootView);
  }
}
