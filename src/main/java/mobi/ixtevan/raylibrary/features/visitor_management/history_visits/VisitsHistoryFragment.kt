/*
 * Shows the paged history of visits in a RecyclerWithLoaderView. GUI builds a presenter in history
 * mode, which registers itself back through setPresenter. The recycler asks that presenter for
 * further pages, and the adapter shows its list. onViewStarted then loads the first page. The
 * presenter calls the View methods below to show loading, errors, an empty state or new rows.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.history_visits

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitManagementRepository
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.VisitManagementContract
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.VisitManagementPresenter
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.listing.VisitsAdapter
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Past and cancelled visits, paged; a row opens the visit.
 */
@AndroidEntryPoint(BaseFragment::class)
class VisitsHistoryFragment : Hilt_VisitsHistoryFragment(), VisitManagementContract.View {

    @Inject
    lateinit var visitRepo: VisitManagementRepository
    private lateinit var callback: VisitManagementCallback
    /**
     * Set through setPresenter during onViewAttached, and used only to stop requests when the view
     * is destroyed.
     */
    private var presenter: VisitManagementContract.Presenter? = null
    private var adapter: VisitsAdapter? = null
    private lateinit var recycler: RecyclerWithLoaderView

    fun setCallbackListener(callback: VisitManagementCallback) {
        this.callback = callback
    }

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_visits_history

    override fun toolbarConfig() = ToolbarConfig(getString(R.string.history), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Visits History"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        recycler = findViewById(R.id.recycler) as RecyclerWithLoaderView
        val presenter = VisitManagementPresenter(true, visitRepo)
        presenter.onViewAttached(this)
        recycler.setPagination(presenter)
        adapter = VisitsAdapter(requireContext(), presenter, callback, true)
        recycler.setAdapter(adapter)
        // Called last, so the adapter is in place before any page can arrive.
        presenter.onViewStarted()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewStopped()
    }

    override fun setContentLoaded() = recycler.setLoadingComplete()

    override fun showContentLoading() = recycler.setContentLoading()

    override fun showContentError() = recycler.setError(getString(R.string.error))

    /**
     * An empty result uses the same error slot, with its own message.
     */
    override fun showEmptyList() = recycler.setError(getString(R.string.no_visits))

    override fun updateAdapterItems(prevItemsCount: Int, pageItemsCount: Int) {
        // A first page (previous count 0) redraws everything, and a later page inserts just its
        // own rows: with 20 loaded and 20 more arriving, 20 rows are inserted at position 20.
        if (prevItemsCount == 0) adapter?.notifyDataSetChanged() else adapter?.notifyItemRangeInserted(prevItemsCount, pageItemsCount)
    }

    override fun setPresenter(presenter: VisitManagementContract.Presenter) {
        this.presenter = presenter
    }
}
