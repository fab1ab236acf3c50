/*
 * Shows a unit's details: an image slider, unit, building, pricing and attachment sections, the
 * building address and a map pin for the building. The unit and a marketplace flag come in through
 * the arguments. They are handed to the presenter in onViewCreated before onViewStarted, and the
 * presenter then fills each section through the set… view methods. In marketplace mode, buttons
 * can open booking or viewing request forms prefilled with a label for the unit. The embedded
 * MapView needs the host's lifecycle calls forwarded to it, which onCreateView, onResume, onPause,
 * onDestroyView and onLowMemory do.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.activity.SubmitFormDynamicActivity;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.common.ui.DisplayAttachmentsFragment;
import mobi.ixtevan.raylibrary.common.zoomablecarousel.ZoomableCarouselFragment;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.databinding.FragmentUnitBuildingBinding;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint(BaseFragment.class)
public class UnitBuildingFragment extends Hilt_UnitBuildingFragment implements UnitBuildingContract.View,
        ZoomableCarouselFragment.Callback {

    /**
     * Argument keys written by the newInstance factories and read in onCreate.
     */
    private static final String ARG_LEASE_UNIT = "ARG_LEASE_UNIT";
    private static final String ARG_MARKETPLACE_MODE = "ARG_MARKETPLACE_MODE";
    /**
     * Action tag shared with the presenter, which attaches it to the attachments section; the
     * click handler in setAttachmentsList matches on it.
     */
    static final String ACTION_OPEN_ATTACHMENTS = "ACTION_OPEN_ATTACHMENTS";

    @Inject
    public UnitBuildingContract.Presenter presenter;

    /**
     * Default used when no arguments exist or the mode key was never written.
     */
    private boolean isMarketplaceMode = false;
    private MarketplaceUnit unit;

    private FragmentUnitBuildingBinding binding;

    public UnitBuildingFragment() {
        // Required empty public constructor
    }


    /**
     * Wraps the lease unit in a MarketplaceUnit and writes no mode flag, so getBoolean in onCreate
     * yields false. The screen then opens without pricing or request buttons.
     */
    public static UnitBuildingFragment newInstance(LeaseUnit unit) {
        UnitBuildingFragment fragment = new UnitBuildingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LEASE_UNIT, new MarketplaceUnit(unit));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marketplace units open in marketplace mode unless the two-argument factory is used.
     */
    public static UnitBuildingFragment newInstance(MarketplaceUnit unit) {
        return newInstance(unit, true);
    }


    public static UnitBuildingFragment newInstance(MarketplaceUnit unit, boolean isMarketplaceMode) {
        UnitBuildingFragment fragment = new UnitBuildingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LEASE_UNIT, unit);
        args.putBoolean(ARG_MARKETPLACE_MODE, isMarketplaceMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is empty; the unit name is set with setBigTitle in onViewCreated
        // instead.
        return new ToolbarConfig("", RayToolbar.Type.MAIN, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isMarketplaceMode = getArguments().getBoolean(ARG_MARKETPLACE_MODE);
            unit = getArguments().getParcelable(ARG_LEASE_UNIT);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentUnitBuildingBinding.inflate(inflater, container, false);

        // MapView must receive onCreate with the saved state before any other map call.
        binding.mapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUnit must come first, because onViewStarted returns early when the presenter holds no
        // unit.
        presenter.setUnit(unit, isMarketplaceMode);
        presenter.onViewStarted();

        if (unit != null) {
            setBigTitle(unit.getName());
        }
        Bundle bundle = new Bundle();
        // Extras for the request form. For a unit named "A1" with id 7 in building "Tower", the
        // first field reads "A1 #7 - Tower". Without a building it reads "A1 #7 - ".
        bundle.putBoolean("ARG_DISABLE_FIRST_FIELD", true);
        bundle.putString("ARG_FIRST_FIELD_VALUE", unit.getName() + " #" + unit.getId() + " - " + (unit.getBuilding() != null ? unit.getBuilding().getName() : ""));

        if (isMarketplaceMode && unit.isShowBookingRequest()) {
            binding.btnReserve.setVisibility(View.VISIBLE);
            // The form's feature is looked up by name in the active domain on each tap, and the
            // same prefilled bundle is used for both buttons.
            binding.btnReserve.setOnClickListener(v -> SubmitFormDynamicActivity.openForm((RayBaseActivity) getActivity(), DomainManager.getActiveDomain().getFeatureByName("booking_requests"), bundle));
        } else {
            binding.btnReserve.setVisibility(View.GONE);
        }

        if (isMarketplaceMode && unit.isShowViewingRequest()) {
            binding.btnRequestViewing.setVisibility(View.VISIBLE);
            binding.btnRequestViewing.setOnClickListener(v -> SubmitFormDynamicActivity.openForm((RayBaseActivity) getActivity(), DomainManager.getActiveDomain().getFeatureByName("viewing_requests"), bundle));
        } else {
            binding.btnRequestViewing.setVisibility(View.GONE);
        }

        // The container is shown exactly when at least one of the two buttons above is visible.
        if (isMarketplaceMode && (unit.isShowBookingRequest() || unit.isShowViewingRequest())) {
            binding.actionsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.actionsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.onViewAttached(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map resumes with the fragment.
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the map pauses with the fragment.
        binding.mapView.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed before binding is nulled, because after that the map view can no
        // longer be reached.
        binding.mapView.onDestroy();
        binding = null;
        // Lets the presenter dispose its pending address lookup before the view is gone.
        presenter.onViewStopped();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // onLowMemory can arrive while no view exists, so binding is checked first.
        if (binding != null) binding.mapView.onLowMemory();
    }

    @Override
    public void setSliderImages(List<MediaSliderItem> items) {
        // An empty list hides the slider completely.
        if (items.isEmpty()) {
            binding.imagesSliderView.setVisibility(View.GONE);
        } else {
            binding.imagesSliderView.setVisibility(View.VISIBLE);
            // Tapping an image opens the zoomable carousel at that position with this fragment as
            // its callback. onScrolledToPosition then moves the slider to where the user left the
            // carousel.
            binding.imagesSliderView.setImages(items, position -> addFragment(ZoomableCarouselFragment.newInstance(unit.getName(), items, position, this)));
        }
    }

    @Override
    public void setUnitInfoContent(TitleWithActionsViewContent unitViewContent) {
        binding.unitInfo.setContent(unitViewContent);
    }

    @Override
    public void setBuildingInfoContent(TitleWithActionsViewContent buildingViewContent) {
        // A coordinate of exactly 0 counts as no location. A building at latitude 0.0 and
        // longitude 12.5 therefore hides both the building info and the map, as does a null
        // content or a missing building.
        if (buildingViewContent == null || unit.getBuilding() == null || unit.getBuilding().getLatitude() == 0f || unit.getBuilding().getLongitude() == 0f) {
            binding.buildingInfo.setVisibility(View.GONE);
            binding.locationContainer.setVisibility(View.GONE);
            return;
        }

        binding.buildingInfo.setContent(buildingViewContent);


        // Set up the map after a short delay
        new Handler().postDelayed(() -> {
            try {
                binding.mapView.onResume();
                // Initializes the Maps classes before getMapAsync hands back the GoogleMap.
                MapsInitializer.initialize(requireActivity());
                binding.mapView.getMapAsync(googleMap -> {


                    // create marker
                    LatLng latLng = new LatLng(unit.getBuilding().getLatitude(), unit.getBuilding().getLongitude());
                    Marker marker = googleMap.addMarker(new MarkerOptions().
                            position(latLng).title(unit.getBuilding().getName()));

                    // Opens the marker's title bubble without a tap.
                    marker.showInfoWindow();

                    // Move the camera instantly to marker with a zoom of 13.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

                });
            } catch (Exception e) {
                // Any failure is only printed; the location section stays visible without a pin.
                e.printStackTrace();
            }
        }, 800);
    }

    @Override
    public void setAttachmentsList(List<Attachment> attachments, TitleWithActionsViewContent titleWithActionsViewContent) {
        if (!attachments.isEmpty()) {
            // The listener gets the tapped action's tag; the compare ignores case, so only the tag
            // set by the presenter opens the attachments list.
            binding.attachmentsContainer.setContent(titleWithActionsViewContent, actionTag -> {
                if (actionTag.equalsIgnoreCase(ACTION_OPEN_ATTACHMENTS))
                    addFragment(DisplayAttachmentsFragment.newInstance(attachments));
            });
            binding.attachmentsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.attachmentsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAddress(String address) {
        // Null or empty hides the address. The presenter passes null when the geocoder finds
        // nothing, and never calls this for a unit without a building.
        if (TextUtils.isEmpty(address)) binding.buildingAddress.setVisibility(View.GONE);
        else {
            binding.buildingAddress.setVisibility(View.VISIBLE);
            binding.buildingAddress.setText(address);
        }
    }

    @Override
    public void setPricingContent(TitleWithActionsViewContent pricingContent) {
        // The presenter sends null outside marketplace mode or when no price is set.
        if (pricingContent == null) {
            binding.pricingContainer.setVisibility(View.GONE);
        } else {
            binding.pricingContainer.setContent(pricingContent);
            binding.pricingContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getGAName() {
        return "Lease Unit Screen";
    }

    @Override
    public void onScrolledToPosition(int position) {
        // Callback from the carousel that keeps the slider in step with it.
        binding.imagesSliderView.scrollToPosition(position);
    }
}
