/*
 * Wraps the item_title_field layout, a single FFTextView returned by getRoot and also held as
 * textViewTitle. inflate creates the view without attaching, adds it to parent when asked, and
 * calls bind to cast it.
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

public final class ItemTitleFieldBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  @NonNull
  public final FFTextView textViewTitle;

  private ItemTitleFieldBinding(@NonNull FFTextView rootView, @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FFTextView because attach is false; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_title_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTitleFieldBinding.bind(root);
  }

  @NonNull
  public static ItemTitleFieldBinding bind(@NonNull View rootView) {
    // Runtime null check, as the @NonNull annotation alone does not enforce one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FFTextView root throws ClassCastException.
    FFTextView textViewTitle = (FFTextView) rootView;

    return new ItemTitleFieldBinding((FFTextView) rootView, textViewTitle);
  }
}
