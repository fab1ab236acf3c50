/*
 * Binds a paged list that mixes Invoice rows with loader rows, choosing each row's view type by
 * whether its dataSet element is an Invoice. Binding a loader row is what asks the callback for
 * the next page. A mode flag decides what a card shows. In unpaid mode it shows the remaining
 * amount, a due-date countdown with a Late or Soon badge, and a pending-payment count. Otherwise
 * it shows the total amount, a plain due date, and a canceled-on or paid-on line. A tap on a card
 * hands that invoice back through the callback.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.concurrent.TimeUnit
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemLeaseInvoiceBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice
import mobi.ixtevan.raylibrary.utils.StatusUtils
import mobi.ixtevan.raylibrary.utils.date.StringDateConverter

class InvoicesAdapter(private val callback: Callback) : PaginationAdapter() {

    /**
     * Starts in unpaid mode and is read again on every bind.
     */
    private var isUnpaidMode = true
    private val typeLoader = 1
    private val typeInvoice = 2

    override fun getItemViewType(position: Int): Int {
        // Any element that is not an Invoice is drawn as a loader row.
        return if (dataSet[position] is Invoice) typeInvoice else typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            ListLoaderViewHolder(view)
        } else {
            val binding = ItemLeaseInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InvoiceItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ListLoaderViewHolder) {
            // Fires each time the loader row is bound, including rebinds, so the receiver can get
            // repeated calls while the row is on screen.
            callback.onScrolledToBottom()
        } else if (viewHolder is InvoiceItemViewHolder) {
            val invoice = dataSet[position] as Invoice

            with(viewHolder.binding) {

                invoiceTitle.text = invoice.getInvoiceTypeAsText(root.context)
                // Currency and amount are joined with a single space through string templates,
                // with no number formatting applied.
                invoiceAmount.text = if (isUnpaidMode) "${invoice.currency} ${invoice.remainingAmount}" else "${invoice.currency} ${invoice.totalAmount}"

                var dateText = ""
                // This value goes through ContextCompat.getColor further down, so every branch
                // must store a color resource id here.
                var dateTextColor = R.color.color_757F8C
                if (isUnpaidMode) {
                    if (invoice.dueOn.isNullOrEmpty()) {
                        dateText = root.context.getString(R.string.required_for_signature)
                        // Every branch sets the badge visibility explicitly, because recycled
                        // holders keep whatever state their previous invoice left behind.
                        statusBadge.isVisible = false

                    } else {
                        // Whole calendar days from today to the due day, both read at midnight in
                        // the device's zone, so a date due tomorrow gives 1 at any hour of today.
                        val today = StringDateConverter.dateToFormatWithUSLocalFormat(Date(), StringDateConverter.API_DATE_ONLY_FORMAT)
                        // take(10) keeps only the first ten characters of dueOn, the date part, so
                        // any time of day in the value is replaced by midnight.
                        val differenceMillis = StringDateConverter.dateToTimestampNoZone(invoice.dueOn.take(10) + " 00:00:00") - StringDateConverter.dateToTimestampNoZone("$today 00:00:00")
                        // Rounded, since a day with a clock change is 23 or 25 hours long.
                        val differenceDays = Math.round(differenceMillis.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
                        // Minus one gives the singular overdue text and lower values give the
                        // plural with the sign flipped, so -3 reads as 3 days overdue in the
                        // danger color. Zero means due today, one is singular, 2 to 10 show a
                        // countdown, and anything later shows the formatted date.
                        when {
                            differenceDays == -1 -> {
                                dateText = root.context.getString(R.string.v1_day_overdue, 1)
                                dateTextColor = StatusUtils.getColor(StatusUtils.Color.DANGER)
                            }
                            differenceDays < -1 -> {
                                dateText = root.context.getString(R.string.v1_days_overdue, (differenceDays * -1))
                                dateTextColor = StatusUtils.getColor(StatusUtils.Color.DANGER)
                            }
                            differenceDays == 0 -> dateText = root.context.getString(R.string.due_today)
                            differenceDays == 1 -> dateText = root.context.getString(R.string.due_in_v1_day, 1)
                            differenceDays <= 10 -> dateText = root.context.getString(R.string.due_in_v1_days, differenceDays)
                            else -> dateText = root.context.getString(R.string.due_on_v1, StringDateConverter.formatDateFromApi(invoice.dueOn))
                        }

                        // The badge follows the same thresholds as the text: any overdue day gives
                        // Late, 0 to 10 days gives Soon, and later dates hide it.
                        if (differenceDays < 0) {
                            statusBadge.isVisible = true
                            statusText.text = root.context.getString(R.string.late)
                            statusText.setBackgroundColor(StatusUtils.getColorFromContext(StatusUtils.Color.DANGER))
                        } else if (differenceDays <= 10) {
                            statusBadge.isVisible = true
                            statusText.text = root.context.getString(R.string.soon)
                            statusText.setBackgroundColor(StatusUtils.getColorFromContext(StatusUtils.Color.PENDING))
                        } else {
                            statusBadge.isVisible = false
                        }

                    }

                } else {
                    // Outside unpaid mode the due date is shown only if present, and there is
                    // never a badge.
                    if (!invoice.dueOn.isNullOrEmpty()) {
                        dateText = root.context.getString(R.string.due_on_v1, StringDateConverter.formatDateFromApi(invoice.dueOn))
                    }
                    statusBadge.isVisible = false
                }

                // An empty date text hides the line entirely, and the color is applied only when
                // the line is shown.
                if (dateText.isEmpty()) {
                    invoiceDate.isVisible = false
                } else {
                    invoiceDate.isVisible = true
                    invoiceDate.text = dateText
                    invoiceDate.setTextColor(ContextCompat.getColor(root.context, dateTextColor))
                }

                var invoiceStatusText = ""
                var statusTextColor = ContextCompat.getColor(root.context, R.color.color_008E17)

                if (isUnpaidMode) {
                    var pendingCount = 0
                    // A null or empty payment list counts as zero, which leaves the status line
                    // empty.
                    if (!invoice.payments.isNullOrEmpty()) {
                        for (payment in invoice.payments) {
                            if (payment.isPending) {
                                pendingCount++
                            }
                        }
                    }

                    if (pendingCount > 0) {
                        // For example, three pending payments use the plural string with 3, and
                        // this line is drawn in the blue resource.
                        invoiceStatusText = if (pendingCount == 1) root.context.getString(R.string.v1_payment_pending, 1) else root.context.getString(R.string.v1_payments_pending, pendingCount)
                        statusTextColor = R.color.color_5086ec
                    }

                } else {
                    // Canceled takes precedence over paid, and each case needs its own date.
                    // Without that date, the status line stays hidden.
                    if (invoice.isCanceled && !invoice.canceledOn.isNullOrEmpty()) {
                        invoiceStatusText = root.context.getString(R.string.canceled_on_v1, StringDateConverter.formatDateFromApi(invoice.canceledOn))
                        statusTextColor = R.color.warning_red
                    } else if (invoice.isPaid && !invoice.settledOn.isNullOrEmpty()) {
                        invoiceStatusText = root.context.getString(R.string.paid_on_v1, StringDateConverter.formatDateFromApi(invoice.settledOn))
                        statusTextColor = R.color.color_008E17
                    }
                }

                if (invoiceStatusText.isEmpty()) {
                    invoiceStatus.isVisible = false
                } else {
                    invoiceStatus.text = invoiceStatusText
                    invoiceStatus.isVisible = true
                    invoiceStatus.setTextColor(ContextCompat.getColor(root.context, statusTextColor))
                }

                // The listener is replaced on each bind, so it always captures the invoice
                // currently shown in this row.
                root.setOnClickListener {
                    callback.onInvoiceClicked(invoice)
                }
            }
        }
    }

    /**
     * Rows already bound keep their old content, because nothing here refreshes the list.
     */
    fun setUnpaidMode(isUnpaidMode: Boolean) {
        this.isUnpaidMode = isUnpaidMode
    }

    class InvoiceItemViewHolder(val binding: ItemLeaseInvoiceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The screen implements this to load further pages and to react to taps on invoice cards.
     */
    interface Callback {
        fun onScrolledToBottom()
        fun onInvoiceClicked(invoice: Invoice)
    }
}
