package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.imageslider.ImageSliderView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Binds fragment_unit_building: toolbar, image slider, building and unit info, pricing,
 * attachments, address with map, and the viewing and reserve buttons.
 */
public final class FragmentUnitBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TitleWithActionsView attachmentsContainer;

  @NonNull
  public final Button btnRequestViewing;

  @NonNull
  public final Button btnReserve;

  @NonNull
  public final TextView buildingAddress;

  @NonNull
  public final TitleWithActionsView buildingInfo;

  @NonNull
  public final ImageSliderView imagesSliderView;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleWithActionsView pricingContainer;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TitleWithActionsView unitInfo;

  /**
   * Reached only from bind, which has already checked every view for null.
   */
  private FragmentUnitBuildingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionsContainer, @NonNull TitleWithActionsView attachmentsContainer, @NonNull Button btnRequestViewing, @NonNull Button btnReserve, @NonNull TextView buildingAddress, @NonNull TitleWithActionsView buildingInfo, @NonNull ImageSliderView imagesSliderView, @NonNull LinearLayout locationContainer, @NonNull MapView mapView, @NonNull TitleWithActionsView pricingContainer, @NonNull RayToolbar toolbar, @NonNull TitleWithActionsView unitInfo) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.attachmentsContainer = attachmentsContainer;
    this.btnRequestViewing = btnRequestViewing;
    this.btnReserve = btnReserve;
    this.buildingAddress = buildingAddress;
    this.buildingInfo = buildingInfo;
    this.imagesSliderView = imagesSliderView;
    this.locationContainer = locationContainer;
    this.mapView = mapView;
    this.pricingContainer = pricingContainer;
    this.toolbar = toolbar;
    this.unitInfo = unitInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not the parent, and that root
    // is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_unit_building, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitBuildingBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order; the first one missing ends the search, and its id is
    // named in the exception below.
    missingId: {
      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.attachmentsContainer;
      TitleWithActionsView attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.btnRequestViewing;
      Button btnRequestViewing = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestViewing == null) {
        break missingId;
      }

      id = R.id.btnReserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.buildingAddress;
      TextView buildingAddress = ViewBindings.findChildViewById(rootView, id);
      if (buildingAddress == null) {
        break missingId;
      }

      id = R.id.buildingInfo;
      TitleWithActionsView buildingInfo = ViewBindings.findChildViewById(rootView, id);
      if (buildingInfo == null) {
        break missingId;
      }

      id = R.id.imagesSliderView;
      ImageSliderView imagesSliderView = ViewBindings.findChildViewById(rootView, id);
      if (imagesSliderView == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      // Binding only finds the MapView; it shows no map unless the owning fragment forwards its
      // lifecycle calls.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pricingContainer;
      TitleWithActionsView pricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitInfo;
      TitleWithActionsView unitInfo = ViewBindings.findChildViewById(rootView, id);
      if (unitInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentUnitBuildingBinding((LinearLayout) rootView, actionsContainer, attachmentsContainer, btnRequestViewing, btnReserve, buildingAddress, buildingInfo, imagesSliderView, locationContainer, mapView, pricingContainer, toolbar, unitInfo);
    }
    // id is the id of the missing view, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
