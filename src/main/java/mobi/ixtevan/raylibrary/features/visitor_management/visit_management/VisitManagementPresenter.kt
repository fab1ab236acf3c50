/*
 * Loads visits page by page from the repository, in the mode fixed at construction, and keeps them
 * in one list that the view and adapter read through getVisits. Each load replaces any pending
 * one. Page 1 replaces the list, later pages append to it, and the view is told which range to
 * redraw. The recycler asks for more through loadNextPage.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.visit_management

import io.reactivex.disposables.CompositeDisposable
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitManagementRepository

/**
 * The paged visits (upcoming, or past and cancelled in history mode) matching the search text.
 */
class VisitManagementPresenter(
    private val historyMode: Boolean,
    private val repository: VisitManagementRepository
) : VisitManagementContract.Presenter, RecyclerWithLoaderView.Pagination {

    private var view: VisitManagementContract.View? = null
    private val disposables = CompositeDisposable()
    private val visits = ArrayList<Visit>()
    private var pageNumber = 1
    /**
     * False until the first answer arrives, so no next page is requested before a first page.
     */
    private var hasMore = false
    private var loading = false
    private var filter = ""

    override fun onViewAttached(view: VisitManagementContract.View) {
        this.view = view
        view.setPresenter(this)
    }

    override fun onViewStarted() {
        view?.showContentLoading()
        refreshList()
    }

    override fun onViewStopped() {
        disposables.clear()
    }

    override fun getVisits(): List<Visit> = visits

    /** The whole list again, from its first page. */
    override fun refreshList() {
        filter = ""
        pageNumber = 1
        loadPage()
    }

    override fun resetPageNumber() {
        pageNumber = 1
    }

    override fun onFilterInputChanged(text: String) {
        filter = text
        loadPage()
    }

    /** The list shows it is loading until the new first page comes. */
    override fun setSearching() {
        view?.showContentLoading()
    }

    override fun loadNextPage() {
        // Example: page 1 came back with hasMore true, so a scroll call loads page 2, and any
        // further calls are ignored while that request is pending.
        if (loading || !hasMore) return
        pageNumber++
        loadPage()
    }

    private fun loadPage() {
        val page = pageNumber
        loading = true
        // A newer request wins over one still pending.
        disposables.clear()
        disposables.add(repository.getVisits(page, filter, historyMode).subscribe({ response ->
            loading = false
            hasMore = response.hasMore
            // page is captured when the request starts. For page 1 the old items are dropped
            // before counting, so prevItemsCount is 0 and the view redraws everything.
            if (page == 1) visits.clear()
            val prevItemsCount = visits.size
            visits.addAll(response.items)
            if (visits.isEmpty()) {
                view?.showEmptyList()
            } else {
                view?.updateAdapterItems(prevItemsCount, response.items.size)
                view?.setContentLoaded()
            }
        }, {
            loading = false
            view?.showContentError()
        }))
    }
}
