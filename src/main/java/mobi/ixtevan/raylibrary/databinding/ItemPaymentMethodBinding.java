/*
 * Declares the data-binding holder for item_payment_method: a bindable PaymentMethod variable plus
 * two ImageViews, three TextViews and a separator View. The class is abstract, with
 * setPaymentMethod left without a body, and its inflate and bind overloads obtain an instance
 * through ViewDataBinding.inflateInternal or ViewDataBinding's static bind using the layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardChangeText;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final TextView paymentTitleText;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final View separatorView;

  @Bindable
  protected PaymentMethod mPaymentMethod;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the six views
   * are stored as public final fields without null checks.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardChangeText, ImageView paymentImage, TextView paymentInfoText,
      TextView paymentTitleText, ImageView selectedImage, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChangeText = cardChangeText;
    this.paymentImage = paymentImage;
    this.paymentInfoText = paymentInfoText;
    this.paymentTitleText = paymentTitleText;
    this.selectedImage = selectedImage;
    this.separatorView = separatorView;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to a subclass.
   */
  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and, when attachToRoot is true, adds it to root
    // before returning the typed binding.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the returned
    // binding to this type.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
