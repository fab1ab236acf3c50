/*
 * Binds the activity_order_food layout: its ConstraintLayout root plus twenty-five named children,
 * two of which are included sub-layouts wrapped in their own binding classes. inflate loads the
 * layout and calls bind. bind looks up each ID in order and stops at the first missing one,
 * throwing with its resource name; otherwise it builds the instance through the private
 * constructor. Fields are public and final, so callers read views directly and cannot reassign
 * them after binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.SmallStarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityOrderFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView description;

  @NonNull
  public final FFTextView descriptionTitle;

  /**
   * A nested ConstraintLayout, separate from the root. bind requires the view under the footer ID
   * to be of this class or fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final HeaderImageView imageViewHeader;

  /**
   * Holds a nested binding, not a view. bind finds the included layout's root by ID and passes it
   * to ItemWeekDayBinding.bind, so that layout's views are reached through this object and its
   * root through layoutActiveDay.getRoot().
   */
  @NonNull
  public final ItemWeekDayBinding layoutActiveDay;

  @NonNull
  public final LinearLayout layoutWeekDays;

  /**
   * separator and separator1 correspond to the IDs separator and separator_1.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separatorLocation;

  @NonNull
  public final View separatorWeb;

  @NonNull
  public final FFTextView serviceTitle;

  @NonNull
  public final SmallStarsDisplay starsDisplay;

  @NonNull
  public final FFTextView textViewAverage;

  @NonNull
  public final FFTextView textViewDeliveryFee;

  @NonNull
  public final FFTextView textViewDeliveryFeeValue;

  @NonNull
  public final FFTextView textViewInfo;

  @NonNull
  public final FFTextView textViewLocation;

  @NonNull
  public final FFTextView textViewMinimumOrder;

  @NonNull
  public final FFTextView textViewMinimumOrderValue;

  @NonNull
  public final FFTextView textViewPhone;

  @NonNull
  public final FFTextView textViewRatingCount;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewWeb;

  /**
   * Also a nested binding, built by RayToolbarBinding.bind from the view found under the toolbar
   * ID.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Only bind calls this, and the argument order must match the order bind passes them. Many
   * parameters share the FFTextView or View type, so a swapped pair would still compile but wire
   * the wrong view to a field.
   */
  private ActivityOrderFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView description, @NonNull FFTextView descriptionTitle,
      @NonNull ConstraintLayout footer, @NonNull ImageView imageViewArrow,
      @NonNull HeaderImageView imageViewHeader, @NonNull ItemWeekDayBinding layoutActiveDay,
      @NonNull LinearLayout layoutWeekDays, @NonNull View separator, @NonNull View separator1,
      @NonNull View separatorLocation, @NonNull View separatorWeb,
      @NonNull FFTextView serviceTitle, @NonNull SmallStarsDisplay starsDisplay,
      @NonNull FFTextView textViewAverage, @NonNull FFTextView textViewDeliveryFee,
      @NonNull FFTextView textViewDeliveryFeeValue, @NonNull FFTextView textViewInfo,
      @NonNull FFTextView textViewLocation, @NonNull FFTextView textViewMinimumOrder,
      @NonNull FFTextView textViewMinimumOrderValue, @NonNull FFTextView textViewPhone,
      @NonNull FFTextView textViewRatingCount, @NonNull FFTextView textViewTitle,
      @NonNull FFTextView textViewWeb, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.footer = footer;
    this.imageViewArrow = imageViewArrow;
    this.imageViewHeader = imageViewHeader;
    this.layoutActiveDay = layoutActiveDay;
    this.layoutWeekDays = layoutWeekDays;
    this.separator = separator;
    this.separator1 = separator1;
    this.separatorLocation = separatorLocation;
    this.separatorWeb = separatorWeb;
    this.serviceTitle = serviceTitle;
    this.starsDisplay = starsDisplay;
    this.textViewAverage = textViewAverage;
    this.textViewDeliveryFee = textViewDeliveryFee;
    this.textViewDeliveryFeeValue = textViewDeliveryFeeValue;
    this.textViewInfo = textViewInfo;
    this.textViewLocation = textViewLocation;
    this.textViewMinimumOrder = textViewMinimumOrder;
    this.textViewMinimumOrderValue = textViewMinimumOrderValue;
    this.textViewPhone = textViewPhone;
    this.textViewRatingCount = textViewRatingCount;
    this.textViewTitle = textViewTitle;
    this.textViewWeb = textViewWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters and never attaches inside inflate, so
    // bind always receives the layout's own root; addView attaches it only on request, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      FFTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      FFTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.layout_active_day;
      // Looked up as a plain View and only then handed to ItemWeekDayBinding.bind, which receives
      // this included view as its root.
      View layoutActiveDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveDay == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining IDs are
      // checked.
      ItemWeekDayBinding binding_layoutActiveDay = ItemWeekDayBinding.bind(layoutActiveDay);

      id = R.id.layout_week_days;
      LinearLayout layoutWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekDays == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_location;
      View separatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (separatorLocation == null) {
        break missingId;
      }

      id = R.id.separator_web;
      View separatorWeb = ViewBindings.findChildViewById(rootView, id);
      if (separatorWeb == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      FFTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.starsDisplay;
      SmallStarsDisplay starsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (starsDisplay == null) {
        break missingId;
      }

      id = R.id.textView_average;
      FFTextView textViewAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverage == null) {
        break missingId;
      }

      id = R.id.textView_delivery_fee;
      FFTextView textViewDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFee == null) {
        break missingId;
      }

      id = R.id.textView_delivery_fee_value;
      FFTextView textViewDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.textView_info;
      FFTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_minimum_order;
      FFTextView textViewMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumOrder == null) {
        break missingId;
      }

      id = R.id.textView_minimum_order_value;
      FFTextView textViewMinimumOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumOrderValue == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      FFTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textView_rating_count;
      FFTextView textViewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingCount == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_web;
      FFTextView textViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View for the same reason as layout_active_day, then wrapped by
      // RayToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Every lookup succeeded; for layoutActiveDay and toolbar the constructor stores the wrapped
      // bindings, not the raw included views.
      return new ActivityOrderFoodBinding((ConstraintLayout) rootView, description,
          descriptionTitle, footer, imageViewArrow, imageViewHeader, binding_layoutActiveDay,
          layoutWeekDays, separator, separator1, separatorLocation, separatorWeb, serviceTitle,
          starsDisplay, textViewAverage, textViewDeliveryFee, textViewDeliveryFeeValue, textViewInfo,
          textViewLocation, textViewMinimumOrder, textViewMinimumOrderValue, textViewPhone,
          textViewRatingCount, textViewTitle, textViewWeb, binding_toolbar);
    }
    // Example: if textView_phone is missing, id was last set to R.id.textView_phone, so the
    // message ends with that resource's full name in package:id/textView_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
