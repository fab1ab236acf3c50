/*
 * Binds R.layout.bottom_sheet_attachments, whose root LinearLayout is the only view exposed. It is
 * available both as llSheet and through getRoot. inflate builds the tree and bind wraps it.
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

public final class BottomSheetAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSheet;

  private BottomSheetAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSheet) {
    this.rootView = rootView;
    this.llSheet = llSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be computed, and attach stays false so the new
    // root is returned. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding bind(@NonNull View rootView) {
    // Rejects null up front, since casting null would not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSheet is the root view itself, not a child, so no lookup is needed. A root that is not a
    // LinearLayout makes this cast throw ClassCastException.
    LinearLayout llSheet = (LinearLayout) rootView;

    return new BottomSheetAttachmentsBinding((LinearLayout) rootView, llSheet);
  }
}
