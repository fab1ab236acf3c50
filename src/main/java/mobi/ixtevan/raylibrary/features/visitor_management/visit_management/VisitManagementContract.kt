/*
 * Pairs a visits-list screen with its presenter. The presenter loads pages and calls the View to
 * report state and new rows, and the View receives the presenter through setPresenter.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.visit_management

import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit

interface VisitManagementContract {

    interface View {
        fun setContentLoaded()
        fun showContentLoading()
        fun showContentError()
        fun showEmptyList()
        /**
         * The two counts let the view either redraw all rows or insert only the new page.
         */
        fun updateAdapterItems(prevItemsCount: Int, pageItemsCount: Int)
        fun setPresenter(presenter: Presenter)
    }

    interface Presenter : BasePresenter<View> {
        /** The visits loaded so far, page after page. */
        fun getVisits(): List<Visit>
        fun refreshList()
        fun resetPageNumber()
        fun onFilterInputChanged(text: String)
        fun setSearching()
    }
}
