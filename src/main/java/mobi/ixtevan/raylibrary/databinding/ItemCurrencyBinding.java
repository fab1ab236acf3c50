/*
 * Wraps an item_currency row whose whole layout is a single RadioButton. bind null-checks the view
 * and casts it twice, so rootView and radioButtonCurrency refer to the same object and no child
 * lookup is needed.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButtonCurrency;

  private ItemCurrencyBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButtonCurrency) {
    this.rootView = rootView;
    this.radioButtonCurrency = radioButtonCurrency;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done by addView, which requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the radio button itself, so no missing-id error can occur; a view of another
    // type fails this cast instead.
    RadioButton radioButtonCurrency = (RadioButton) rootView;

    return new ItemCurrencyBinding((RadioButton) rootView, radioButtonCurrency);
  }
}
