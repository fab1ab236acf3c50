/*
 * Pairs a lease-invoices view with its presenter. The view supplies the lease id and status filter
 * and receives invoice lists to replace or append, each with a has-more flag, or an error string.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import androidx.annotation.StringRes
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface LeaseInvoicesContract {

    interface View : BaseApiView {

        fun getLeaseId(): Int

        fun getLandlordInvoiceStatus(): Int

        fun setContentLoading()

        fun setInvoices(invoices: List<Any>, hasMore: Boolean)

        fun addInvoices(invoices: List<Any>, hasMore: Boolean)

        fun setError(@StringRes errorMessage: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun getLandlordInvoices()

        fun onScrolledToBottom()

        fun getInvoices(invoiceStatus: Int)
    }

}
