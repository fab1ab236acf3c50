/*
 * Wraps the item_searchable_list_picker layout, whose only view is an FFTextView root, published
 * both as rootView and as title. inflate builds the view unattached, adds it to parent when asked,
 * and hands it to bind, which casts the root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemSearchableListPickerBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  @NonNull
  public final FFTextView title;

  private ItemSearchableListPickerBinding(@NonNull FFTextView rootView,
      @NonNull FFTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchableListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchableListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps root the FFTextView itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_searchable_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchableListPickerBinding.bind(root);
  }

  @NonNull
  public static ItemSearchableListPickerBinding bind(@NonNull View rootView) {
    // Guards against null at runtime, which @NonNull does not.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an FFTextView.
    FFTextView title = (FFTextView) rootView;

    return new ItemSearchableListPickerBinding((FFTextView) rootView, title);
  }
}
