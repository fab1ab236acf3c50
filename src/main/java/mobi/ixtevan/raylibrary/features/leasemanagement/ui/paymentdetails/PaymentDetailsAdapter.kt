/*
 * Renders a paged list of lease payments in a RecyclerView, where payment rows are mixed with a
 * loader row. getItemViewType picks the row type from the class of each dataSet element, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then fills a payment row
 * through drawPaymentData, or, when the loader row is bound, asks the callback for more data.
 * Cheque payments show extra status, bank and reference fields, and toggleCheckFieldsVisibility
 * hides these fields for every other payment method.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemLeasePaymentDetailsBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeasePayment
import mobi.ixtevan.raylibrary.utils.date.StringDateConverter

class PaymentDetailsAdapter(private val callback: Callback? = null) : PaginationAdapter() {

    /**
     * View type ids. Any dataSet element that is not a LeasePayment gets typeLoader, so loader
     * entries need no class of their own.
     */
    private val typeLoader = 1
    private val typePayment = 2

    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position] is LeasePayment) typePayment
        else typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every view type other than typeLoader falls through to the payment holder.
            typeLoader -> ListLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            )

            else -> LeasePaymentItemViewHolder(
                ItemLeasePaymentDetailsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ListLoaderViewHolder -> {
                // The loader row is bound once it scrolls into view, and that is the signal to
                // fetch the next page. With a null callback nothing is requested, and each rebind
                // of the loader row calls again.
                callback?.onScrolledToBottom()
            }

            is LeasePaymentItemViewHolder -> {
                // The cast holds because getItemViewType gives this holder only to LeasePayment
                // elements.
                val payment = dataSet[position] as LeasePayment
                drawPaymentData(payment, viewHolder.binding)
            }
        }
    }

    /**
     * Recycled holders keep the views of the row they showed before, so each branch sets the
     * visibility and text of every view it shows.
     */
    private fun drawPaymentData(
        payment: LeasePayment, binding: ItemLeasePaymentDetailsBinding
    ) = with(binding) {
        // The currency and amount are joined with a space, e.g. currency "USD" and amount 250 give
        // "USD 250".
        paymentAmount.text = "${payment.currency} ${payment.amount}"

        paymentMethod.text = payment.getPaymentMethodAsText(root.context)

        // payment method 2 is a cheque payment, which carries the cheque details
        if (payment.paymentMethod == 2
            && payment.check != null
        ) {
            // A method-2 payment whose check is null skips this branch and is shown like any other
            // payment, with its received date.
            toggleCheckFieldsVisibility(this, true)

            paymentStatus.text = payment.check.getStatusAsText(root.context)

            // cheque status 4 is highlighted as a warning
            if (payment.check.status == 4) {
                // Both branches set the colour, so a recycled row never keeps the warning red from
                // an earlier cheque.
                paymentStatus.setTextColor(
                    ContextCompat.getColor(root.context, R.color.warning_red)
                )
            } else {
                paymentStatus.setTextColor(
                    ContextCompat.getColor(root.context, R.color.color_4a4a4a)
                )
            }

            // cheque status 3 shows the collection date, others the deposit date
            if (payment.check.status == 3) {
                paymentDateTitle.text = root.context.getString(R.string.collected_on)
                paymentDate.text =
                    StringDateConverter.formatDateFromApi(payment.check.collectedOn)
            } else {
                paymentDateTitle.text = root.context.getString(R.string.deposited_on)
                paymentDate.text =
                    StringDateConverter.formatDateFromApi(payment.check.depositedOn)
            }

            // Statuses 1 and 2 show the clock icon, and every other status hides it.
            if (payment.check.status == 2 ||
                payment.check.status == 1
            ) {
                clockIcon.visibility = View.VISIBLE
            } else clockIcon.visibility = View.GONE

            bankName.text = payment.check.bank
            referenceNumber.text = payment.check.referenceNumber
        } else {
            // The six cheque fields are hidden, so only the amount, the method and the received
            // date remain.
            toggleCheckFieldsVisibility(this, false)

            clockIcon.visibility = View.GONE

            paymentDateTitle.text = root.context.getString(R.string.received_on)
            paymentDate.text =
                StringDateConverter.formatDateFromApi(payment.receivedOn)
        }
    }

    /**
     * Applies one visibility to all six cheque title and value views, so they always appear or
     * vanish together.
     */
    private fun toggleCheckFieldsVisibility(
        binding: ItemLeasePaymentDetailsBinding,
        showFields: Boolean
    ) = with(binding) {
        paymentStatusTitle.visibility = if (showFields) View.VISIBLE else View.GONE
        paymentStatus.visibility = if (showFields) View.VISIBLE else View.GONE
        bankNameTitle.visibility = if (showFields) View.VISIBLE else View.GONE
        bankName.visibility = if (showFields) View.VISIBLE else View.GONE
        referenceNumberTitle.visibility = if (showFields) View.VISIBLE else View.GONE
        referenceNumber.visibility = if (showFields) View.VISIBLE else View.GONE
    }

    /**
     * Implemented by the host screen to load the next page when the loader row appears.
     */
    interface Callback {
        fun onScrolledToBottom()
    }

    /**
     * Keeps the view binding so that binding a row needs no view lookups.
     */
    class LeasePaymentItemViewHolder(val binding: ItemLeasePaymentDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
