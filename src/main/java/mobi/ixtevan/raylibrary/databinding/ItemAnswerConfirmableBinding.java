/*
 * Wraps the item_answer_confirmable layout, which is one TextView and nothing else. bind checks
 * the given root for null, casts it to TextView and stores it. getRoot hands back that same view,
 * and no child lookups occur.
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

public final class ItemAnswerConfirmableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAnswerConfirmableBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerConfirmableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerConfirmableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's kind of layout
    // params. The addView call then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_confirmable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerConfirmableBinding bind(@NonNull View rootView) {
    // The @NonNull mark does not stop a null at run time, and casting null succeeds, so this check
    // is what keeps rootView non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated or supplied root is any view class other than
    // TextView.
    return new ItemAnswerConfirmableBinding((TextView) rootView);
  }
}
