/*
 * Wraps a layout whose root is a LinearLayout with no required children; bind casts that root and
 * exposes it as both getRoot and attachmentsContainer, so rows added to the container become
 * children of the root.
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

public final class ViewAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentsContainer;

  private ViewAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsContainer) {
    this.rootView = rootView;
    this.attachmentsContainer = attachmentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout itself; attachToParent true adds
    // it to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout view = (LinearLayout) rootView;

    return new ViewAttachmentsBinding(view, view);
  }
}
