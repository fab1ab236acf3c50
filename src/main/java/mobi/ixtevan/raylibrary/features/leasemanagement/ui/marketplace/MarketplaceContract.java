package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import androidx.annotation.StringRes;

import java.util.List;
import java.util.Map;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;

/**
 * Contract between the marketplace screen and its presenter.
 */
public interface MarketplaceContract {

    interface View extends BaseApiView {
        void setContentLoading();

        /**
         * Also used when the first page comes back empty.
         */
        void setError(@StringRes int message);

        void setLoadingComplete();

        /**
         * The first page; addUnits appends the next one. addLoader: more pages follow.
         */
        void setUnits(List<MarketplaceUnit> units, boolean addLoader);

        /**
         * Appends the next page to the list setUnits began; addLoader means as in setUnits.
         */
        void addUnits(List<MarketplaceUnit> units, boolean addLoader);

        /**
         * Called only with a non-empty map.
         */
        void setupSearchFilters(Map<String, SearchFilter> filters);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Ignored while a page is loading or when no more pages follow.
         */
        void onScrollToBottom();

        void onSearchMarketplace(String search);

        void onSearchCleared();

        /**
         * Null clears the filters.
         */
        void onSearchWithFilter(Map<String, String> filters);
    }
}
