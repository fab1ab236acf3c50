/*
 * Turns a MarketplaceUnit into the content of the unit detail screen and pushes it to the attached
 * view. setUnit and onViewAttached must both run before onViewStarted, which builds the slider,
 * unit, building, attachment and pricing content in one pass. The building address is the only
 * asynchronous part: a reverse geocode of the building's coordinates runs on an I/O thread and is
 * disposed in onViewStopped. Building and pricing sections with nothing to show are passed as
 * null, and the view hides them.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewContent;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Building;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;

public class UnitBuildingPresenterImpl implements UnitBuildingContract.Presenter {

    /**
     * Used for string resources and for the Geocoder.
     */
    private final Context context;
    private UnitBuildingContract.View view;
    private MarketplaceUnit unit;
    private boolean isMarketplaceMode = false;
    /**
     * Kept so onViewStopped can dispose it; it stays null until a unit with a building is started.
     */
    private Disposable addressLookup;

    @Inject
    public UnitBuildingPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setUnit(MarketplaceUnit unit, boolean isMarketplaceMode) {
        this.unit = unit;
        this.isMarketplaceMode = isMarketplaceMode;
    }

    @Override
    public void onViewAttached(UnitBuildingContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        // Without a unit nothing is sent, and every section keeps its inflated state.
        if (unit == null) {
            return;
        }

        // Unit images come first, then building images: 2 unit photos and 3 building photos give 5
        // slides, with the unit's two first.
        List<MediaSliderItem> items = new ArrayList<>(unit.getImages());

        if (unit.getBuilding() != null && unit.getBuilding().getImages() != null) {
            items.addAll(unit.getBuilding().getImages());
        }
        view.setSliderImages(items);
        view.setUnitInfoContent(getUnitContent());
        view.setBuildingInfoContent(getBuildingContent());
        // Unit attachments come before building attachments. The list may end up empty, and the
        // view then hides the container.
        List<Attachment> attachmentList = new ArrayList<>();
        if (unit.getAttachments() != null) {
            attachmentList.addAll(unit.getAttachments());
        }
        if (unit.getBuilding() != null && unit.getBuilding().getAttachments() != null) {
            attachmentList.addAll(unit.getBuilding().getAttachments());
        }
        view.setAttachmentsList(attachmentList, getAttachmentsContent());
        // The address is only looked up when there is a building; setAddress is otherwise never
        // called. The lookup runs off the main thread and its result is set on it.
        if (unit.getBuilding() != null) {
            Building building = unit.getBuilding();
            // The result is wrapped in Optional because an RxJava Single cannot emit null; an
            // empty Optional reaches setAddress as null.
            addressLookup = Single.fromCallable(() -> Optional.ofNullable(getBuildingAddress(building)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(address -> view.setAddress(address.orElse(null)));
        }
        view.setPricingContent(getPricingContent());
    }

    /**
     * Drops a pending address lookup, so its result does not reach a view that is gone.
     */
    @Override
    public void onViewStopped() {
        if (addressLookup != null) addressLookup.dispose();
    }

    private TitleWithActionsViewContent getUnitContent() {
        TitleWithActionsViewContent unitWithActionsViewContent = new TitleWithActionsViewContent();
        unitWithActionsViewContent.setTitle(context.getString(R.string.unit_info));
        List<ActionViewContent> actions = new ArrayList<>();
        // The size row joins the area and its unit with a space: an area of 85 with unit "m2"
        // shows as "85 m2".
        actions.add(new ActionViewContent(context.getString(R.string.size), unit.getArea() + " " + unit.getAreaUnit()));
        actions.add(new ActionViewContent(context.getString(R.string.floor), unit.getFloor()));

        // A negative capacity skips the row. Unit type 2 uses the rooms label; every other type
        // uses the bedrooms label.
        if (unit.getCapacity() >= 0) {
            String capacityLabel = unit.getUnitType() == 2 ? context.getString(R.string.number_of_rooms) : context.getString(R.string.number_of_bedrooms);
            actions.add(new ActionViewContent(capacityLabel, String.valueOf(unit.getCapacity())));
        }
        unitWithActionsViewContent.setActions(actions);
        return unitWithActionsViewContent;
    }


    private TitleWithActionsViewContent getBuildingContent() {
        if (unit.getBuilding() == null) {
            return null;
        }
        TitleWithActionsViewContent buildingWithActionsViewContent = new TitleWithActionsViewContent();
        buildingWithActionsViewContent.setTitle(context.getString(R.string.building_info));
        List<ActionViewContent> actions = new ArrayList<>();
        // The name row is skipped when the name is empty, while the floors row is always added.
        if (!TextUtils.isEmpty(unit.getBuilding().getName()))
            actions.add(new ActionViewContent(context.getString(R.string.name), unit.getBuilding().getName()));
        actions.add(new ActionViewContent(context.getString(R.string.number_of_floors), String.valueOf(unit.getBuilding().getNumberOfFloors())));

        buildingWithActionsViewContent.setActions(actions);
        return buildingWithActionsViewContent;
    }

    private TitleWithActionsViewContent getAttachmentsContent() {
        TitleWithActionsViewContent attachmentsViewContent = new TitleWithActionsViewContent();
        attachmentsViewContent.setTitle(context.getString(R.string.attachments));
        List<ActionViewContent> actions = new ArrayList<>();
        // The action carries the ACTION_OPEN_ATTACHMENTS tag that the fragment's click handler
        // checks.
        actions.add(new ActionViewContent(context.getString(R.string.attachments), true, UnitBuildingFragment.ACTION_OPEN_ATTACHMENTS));
        attachmentsViewContent.setActions(actions);
        return attachmentsViewContent;
    }

    /**
     * Returns the first address line of the top geocoder match, or null if there is no match or
     * the lookup throws. Geocoder does blocking I/O, so it is called off the main thread.
     */
    private String getBuildingAddress(Building building) {
        String addressString = null;
        try {
            Geocoder gcd = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = gcd.getFromLocation(building.getLatitude(),
                    building.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty())
                addressString = addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressString;
    }

    private TitleWithActionsViewContent getPricingContent() {
        // Pricing exists only in marketplace mode; null makes the fragment hide the section.
        if (!isMarketplaceMode) {
            return null;
        }
        TitleWithActionsViewContent pricingWithActionsViewContent = new TitleWithActionsViewContent();
        pricingWithActionsViewContent.setTitle(context.getString(R.string.pricing));
        List<ActionViewContent> actions = new ArrayList<>();
        // Each rate row is added only when its price is non-null, with the currency appended: a
        // daily price of 50 in "EUR" shows as "50 EUR".
        if (unit.getDailyPrice() != null)
            actions.add(new ActionViewContent(context.getString(R.string.daily_rate), unit.getDailyPrice() + " " + unit.getCurrency()));
        if (unit.getMonthlyPrice() != null)
            actions.add(new ActionViewContent(context.getString(R.string.monthly_rate), unit.getMonthlyPrice() + " " + unit.getCurrency()));

        // With neither price set, null is returned, so the view hides the section instead of
        // showing only a title.
        if (actions.isEmpty()) {
            return null;
        }
        pricingWithActionsViewContent.setActions(actions);
        return pricingWithActionsViewContent;
    }
}
