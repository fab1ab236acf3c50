/*
 * Loads invoices for the fragment in two ways. Lease mode asks the repository to refresh from the
 * API and shows the lease invoices it emits for the chosen status. Landlord mode fetches one page
 * at a time. pageNumber, hasMore and clearOldList carry paging state between calls: onViewStarted
 * resets them, and onScrolledToBottom switches to append mode. One CompositeDisposable holds every
 * subscription and is cleared when the view stops.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordInvoicesResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository

class LeaseInvoicesPresenterImpl @Inject constructor(
    private val repo: LeaseManagementRepository,
    private val disposable: CompositeDisposable
) :
    LeaseInvoicesContract.Presenter {

    private lateinit var view: LeaseInvoicesContract.View
    /**
     * Stays 1-based and is overwritten by the server's reported page after each landlord response.
     */
    private var pageNumber: Int = 1
    private var hasMore: Boolean = false
    /**
     * When true, a landlord page replaces the list; when false, it is appended.
     */
    private var clearOldList: Boolean = false


    override fun onViewAttached(view: LeaseInvoicesContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        hasMore = false
        pageNumber = 1
        clearOldList = true
    }

    override fun onViewStopped() {
        disposable.clear()
    }

    override fun getInvoices(invoiceStatus: Int) {
        view.setContentLoading()
        repo.updateLeaseInvoicesFromApi(view.getLeaseId(), invoiceStatus)
        // Drops the previous tab's subscription, so a slower response for the old status cannot
        // overwrite the newly selected tab.
        disposable.clear()
        disposable.add(repo.getLeaseInvoices(view.getLeaseId(), invoiceStatus)
            .subscribe({ leaseInvoices ->
                view.setInvoices(leaseInvoices.invoices, false)

            }, {
                view.setError(R.string.error)
            })
        )
    }

    override fun getLandlordInvoices() {
        val landlordInvoices = repo.getLandlordInvoices(view.getLandlordInvoiceStatus(), pageNumber)
        disposable.add(landlordInvoices.subscribeWith(object :
            SingleApiWrapper<GetLandlordInvoicesResponse>(view) {
            override fun onApiSuccess(response: GetLandlordInvoicesResponse) {
                hasMore = response.hasMore
                // Syncs to the server, e.g. scrolling moves 1 to 2 and a reply with currentPage 2
                // keeps it at 2.
                pageNumber = response.currentPage
                if (response.items.isNotEmpty()) {
                    if (clearOldList) view.setInvoices(
                        response.items,
                        hasMore
                    ) else view.addInvoices(
                        response.items,
                        hasMore
                    )
                } else {
                    // An empty page shows this error even when rows were only being appended.
                    view.setError(R.string.no_items_found)
                }
            }

            override fun onApiError() {
                super.onApiError()
                view.setError(R.string.no_items_found)
            }
        }))
    }

    override fun onScrolledToBottom() {
        // Switches to append mode and requests the next page, e.g. page 1 becomes 2. hasMore is
        // not checked before the request.
        clearOldList = false
        pageNumber++
        getLandlordInvoices()
    }
}
