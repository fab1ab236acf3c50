/*
 * Wraps the layout_edit_search_autocompletetion layout, a single TextView held as both rootView
 * and text1. The inflate overloads produce the view unattached, add it to parent when requested,
 * and pass it to bind, which casts the root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class LayoutEditSearchAutocompletetionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private LayoutEditSearchAutocompletetionBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditSearchAutocompletetionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditSearchAutocompletetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the TextView itself; attachToParent true requires a non-null
    // parent for the following addView.
    View root = inflater.inflate(R.layout.layout_edit_search_autocompletetion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutEditSearchAutocompletetionBinding.bind(root);
  }

  @NonNull
  public static LayoutEditSearchAutocompletetionBinding bind(@NonNull View rootView) {
    // Needed because @NonNull does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    TextView text1 = (TextView) rootView;

    return new LayoutEditSearchAutocompletetionBinding((TextView) rootView, text1);
  }
}
