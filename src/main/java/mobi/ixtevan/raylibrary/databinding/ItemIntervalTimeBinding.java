/*
 * Binds item_interval_time, whose root is a single FFTextView; rootView and textViewIntervalTime
 * are the same view. inflate creates it and bind null-checks and casts it without any child
 * lookup.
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

public final class ItemIntervalTimeBinding implements ViewBinding {
  @NonNull
  private final FFTextView rootView;

  @NonNull
  public final FFTextView textViewIntervalTime;

  private ItemIntervalTimeBinding(@NonNull FFTextView rootView,
      @NonNull FFTextView textViewIntervalTime) {
    this.rootView = rootView;
    this.textViewIntervalTime = textViewIntervalTime;
  }

  @Override
  @NonNull
  public FFTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntervalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done by addView, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_interval_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntervalTimeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the interval text view itself; a view that is not an FFTextView fails this cast.
    FFTextView textViewIntervalTime = (FFTextView) rootView;

    return new ItemIntervalTimeBinding((FFTextView) rootView, textViewIntervalTime);
  }
}
