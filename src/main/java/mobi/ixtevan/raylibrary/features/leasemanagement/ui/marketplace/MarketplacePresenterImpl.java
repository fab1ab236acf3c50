/*
 * Loads marketplace units page by page for the current search text and filters, using page,
 * hasMore and loading as shared paging state. Each search, clear or filter change keeps the other
 * criterion as it is and reloads through loadFirstPage. onScrollToBottom asks for the next page
 * only when no request is running and the last response said more pages exist. The view's filters
 * are loaded once, each time the view starts.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetMarketplaceUnitsResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

/**
 * Pages of marketplace units for the current search text and filters; a new search starts again
 * from page 1, and a next page is asked for once the current one has arrived.
 */
public class MarketplacePresenterImpl implements MarketplaceContract.Presenter {

    private final LeaseManagementRepository repo;
    private final CompositeDisposable disposable;
    private MarketplaceContract.View view;
    /**
     * The page number the server last returned, not the one last asked for; it starts at 1.
     */
    private int page = 1;
    /**
     * Starts false, so scrolling before the first page arrives asks for nothing.
     */
    private boolean hasMore = false;
    /**
     * Set when a request goes out and reset by either callback, so a second scroll event during a
     * load is ignored.
     */
    private boolean loading = false;
    private String search;
    private Map<String, String> filters;

    @Inject
    public MarketplacePresenterImpl(LeaseManagementRepository repo, CompositeDisposable disposable) {
        this.repo = repo;
        this.disposable = disposable;
    }

    @Override
    public void onViewAttached(MarketplaceContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        // Units are requested before the filters request is added, so the clear inside
        // loadFirstPage does not cancel the filters request made on this start; a later search,
        // clear or filter change that happens while the filters request is still pending does
        // cancel it.
        loadFirstPage();
        disposable.add(repo.getMarketplaceFilters().subscribeWith(new SingleApiWrapper<Map<String, SearchFilter>>(view) {
            @Override
            protected void onApiSuccess(Map<String, SearchFilter> searchFilters) {
                // An empty filter map leaves the view's filter setup untouched.
                if (!searchFilters.isEmpty()) view.setupSearchFilters(searchFilters);
            }
        }));
    }

    @Override
    public void onViewStopped() {
        disposable.clear();
    }

    @Override
    public void onScrollToBottom() {
        if (loading || !hasMore) return;
        // For example, when page 3 has arrived with hasMore true, this asks for page 4, and
        // nothing more is asked for until that page comes back.
        loadPage(page + 1);
    }

    @Override
    public void onSearchMarketplace(String search) {
        this.search = search;
        loadFirstPage();
    }

    @Override
    public void onSearchCleared() {
        search = null;
        loadFirstPage();
    }

    @Override
    public void onSearchWithFilter(Map<String, String> filters) {
        this.filters = filters;
        // A null map is stored as it is and sent with the next request.
        loadFirstPage();
    }

    private void loadFirstPage() {
        // A page still on its way belongs to the old search.
        disposable.clear();
        view.setContentLoading();
        // Loading stays true until the new page 1 arrives, because the cleared request's callbacks
        // never fire.
        loadPage(1);
    }

    private void loadPage(int pageNumber) {
        loading = true;
        disposable.add(repo.getMarketplaceUnits(pageNumber, search, filters).subscribeWith(new SingleApiWrapper<GetMarketplaceUnitsResponse>(view) {
            @Override
            protected void onApiSuccess(GetMarketplaceUnitsResponse response) {
                loading = false;
                // Both values come from the response, so the next scroll asks for the page after
                // the one the server reports.
                page = response.getCurrentPage();
                hasMore = response.getHasMore();
                // Page 1 replaces the list and other pages are appended; an empty page 1 shows "no
                // items found" instead of calling setLoadingComplete.
                if (page == 1) {
                    if (response.getItems().isEmpty()) {
                        view.setError(R.string.no_items_found);
                        return;
                    }
                    view.setLoadingComplete();
                    view.setUnits(response.getItems(), hasMore);
                } else {
                    view.addUnits(response.getItems(), hasMore);
                }
            }

            @Override
            protected void onApiError() {
                loading = false;
                // A failed request on any page, first or later, reports the same general error to
                // the view.
                view.setError(R.string.error_again);
            }
        }));
    }
}
