/*
 * Runs the marketplace screen: a paged list of units, a toolbar search and search filters, with
 * every user action forwarded to the injected presenter and every result pushed back by the
 * presenter through the View methods. The presenter is attached in onAttach, started in
 * onViewCreated and stopped in onDestroyView. A fresh MarketplaceAdapter with this fragment as its
 * callback is created in each onViewCreated, and setUnits and addUnits reach it by casting the
 * recycler's adapter, so they work only while the view exists. Tapping a unit or My Requests opens
 * another fragment on top through addFragment.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.common.searchfilter.ui.SearchFilterCallback;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.databinding.FragmentMarketplaceBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.myrequests.MarketplaceRequestsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint(BaseFragment.class)
public class MarketplaceFragment extends Hilt_MarketplaceFragment implements MarketplaceContract.View,
        MarketplaceAdapter.Callback, SearchBar.Callback, SearchFilterCallback {

    @Inject
    MarketplaceContract.Presenter presenter;

    private FragmentMarketplaceBinding binding;

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The title comes from the feature's display name looked up by the name "marketplace".
        return new ToolbarConfig(Feature.getDisplayNameByName("marketplace"), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketplaceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.onViewStarted();

        // A new adapter is made for every view creation, so rows shown before the view was
        // destroyed are gone until the presenter sends units again.
        binding.recycler.setAdapter(new MarketplaceAdapter(this));
        binding.recycler.addItemDecoration();
        binding.recycler.setHasFixedSize(true);

        binding.btnMyRequests.setOnClickListener(v -> addFragment(new MarketplaceRequestsFragment()));

        // Search input typed in the toolbar comes back through onSearchForText and
        // onSearchCleared.
        toolbar.setupSearchAsPrimaryButton(this);
    }

    @Override
    public String getGAName() {
        return "Marketplace Screen";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        presenter.onViewStopped();
    }

    @Override
    public void setContentLoading() {
        binding.recycler.setContentLoading();
    }

    @Override
    public void setError(int message) {
        binding.recycler.setError(getString(message));
    }

    @Override
    public void setLoadingComplete() {
        binding.recycler.setLoadingComplete(false);
    }

    /**
     * Replaces the whole list; addLoader true leaves a loader row at the end whose display calls
     * back into onScrolledToBottom.
     */
    @Override
    public void setUnits(List<MarketplaceUnit> units, boolean addLoader) {
        ((MarketplaceAdapter) binding.recycler.getAdapter()).setList(units, addLoader);
    }

    /**
     * Appends a page after the current units, replacing any trailing loader row.
     */
    @Override
    public void addUnits(List<MarketplaceUnit> units, boolean addLoader) {
        ((MarketplaceAdapter) binding.recycler.getAdapter()).addToList(units, addLoader);
    }

    @Override
    public void setupSearchFilters(Map<String, SearchFilter> filters) {
        // Filter choices made in the toolbar come back through onSearchForParams and
        // onFilterCleared.
        toolbar.setupSearchFilter(filters, this);
    }

    @Override
    public void onPropertyClicked(MarketplaceUnit unit) {
        addFragment(UnitBuildingFragment.newInstance(unit));
    }

    @Override
    public void onScrolledToBottom() {
        // Triggered when the adapter binds its loader row, not by a scroll listener.
        presenter.onScrollToBottom();
    }

    @Override
    public void onSearchForText(String search) {
        presenter.onSearchMarketplace(search);
    }

    @Override
    public void onSearchCleared() {
        presenter.onSearchCleared();
    }

    @Override
    public void onSearchForParams(Map<String, String> searchParams) {
        presenter.onSearchWithFilter(searchParams);
    }

    @Override
    public void onFilterCleared() {
        // Clearing filters is sent as a filter search with null parameters, separate from
        // onSearchCleared, which handles the text search.
        presenter.onSearchWithFilter(null);
    }
}
