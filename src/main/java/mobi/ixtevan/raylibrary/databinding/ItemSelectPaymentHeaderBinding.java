/*
 * Abstract data binding base for the item_select_payment_header layout, exposing its addTitleText
 * and paymentImage views. The non-deprecated inflate and bind overloads supply DataBindingUtil's
 * default component and defer to the deprecated ones, which call ViewDataBinding.inflateInternal
 * or bind with this layout's id; the data binding library then creates the concrete instance.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;

public abstract class ItemSelectPaymentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final ImageView paymentImage;

  /**
   * Subclasses pass the two views in this order after the superclass arguments; _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ItemSelectPaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTitleText, ImageView paymentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTitleText = addTitleText;
    this.paymentImage = paymentImage;
  }

  @NonNull
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater itself honors attachToRoot here, unlike the addView step used by plain view
    // bindings.
    return ViewDataBinding.<ItemSelectPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_select_payment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemSelectPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_select_payment_header, null, false, component);
  }

  @NonNull
  public static ItemSelectPaymentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemSelectPaymentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, narrowed here by the cast.
    return (ItemSelectPaymentHeaderBinding)bind(component, view, R.layout.item_select_payment_header);
  }
}
