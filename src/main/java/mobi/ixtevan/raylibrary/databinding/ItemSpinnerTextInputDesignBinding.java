/*
 * Wraps the item_spinner_text_input_design layout, whose single TextView is both rootView and
 * text1. The inflate overloads create the view unattached, add it to parent on request, and finish
 * in bind, which casts the root.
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

public final class ItemSpinnerTextInputDesignBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerTextInputDesignBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerTextInputDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerTextInputDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the TextView, not parent; with attachToParent true a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_spinner_text_input_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSpinnerTextInputDesignBinding.bind(root);
  }

  @NonNull
  public static ItemSpinnerTextInputDesignBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, hence the manual check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerTextInputDesignBinding((TextView) rootView, text1);
  }
}
