/*
 * Wraps a title field layout whose entire tree is one FFTextView; bind checks and casts the root
 * and exposes it both as getRoot and as textViewTitle, so text set through either reaches the same
 * view.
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

public final class RelativeLayoutTitleFieldBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  @NonNull
  public final FFTextView textViewTitle;

  private RelativeLayoutTitleFieldBinding(@NonNull FFTextView rootView,
      @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutTitleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutTitleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_layout_title_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutTitleFieldBinding bind(@NonNull View rootView) {
    // Checked at run time because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FFTextView view = (FFTextView) rootView;

    // Root and title are one FFTextView; the cast above fails with ClassCastException if the
    // layout's root is another type.
    return new RelativeLayoutTitleFieldBinding(view, view);
  }
}
