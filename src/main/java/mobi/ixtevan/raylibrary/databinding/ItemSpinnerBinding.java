/*
 * Wraps the item_spinner layout, a single FFTextView that serves as both rootView and text1.
 * inflate creates the view unattached, optionally adds it to parent, and bind casts the root.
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

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  @NonNull
  public final FFTextView text1;

  private ItemSpinnerBinding(@NonNull FFTextView rootView, @NonNull FFTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, root is always the FFTextView; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSpinnerBinding.bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull gives no runtime guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    FFTextView text1 = (FFTextView) rootView;

    return new ItemSpinnerBinding((FFTextView) rootView, text1);
  }
}
