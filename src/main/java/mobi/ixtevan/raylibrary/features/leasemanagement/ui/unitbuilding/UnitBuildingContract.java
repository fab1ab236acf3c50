/*
 * Declares the parts of the unit screen the presenter fills in: the image slider, the unit,
 * building and pricing sections, the address and the attachments. setUnit receives a
 * MarketplaceUnit and whether the screen is in marketplace mode.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;

/**
 * Contract between the unit screen and its presenter; a null content hides its section.
 */
public interface UnitBuildingContract {

    interface View {
        void setSliderImages(List<MediaSliderItem> items);

        void setUnitInfoContent(TitleWithActionsViewContent unitViewContent);

        void setBuildingInfoContent(TitleWithActionsViewContent buildingViewContent);

        /**
         * The attachments arrive together with the section content that heads them.
         */
        void setAttachmentsList(List<Attachment> attachments, TitleWithActionsViewContent titleWithActionsViewContent);

        void setAddress(String address);

        void setPricingContent(TitleWithActionsViewContent pricingContent);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * A lease's unit reaches this through MarketplaceUnit's LeaseUnit constructor, which
         * leaves images, prices and requests empty.
         */
        void setUnit(MarketplaceUnit unit, boolean isMarketplaceMode);
    }
}
