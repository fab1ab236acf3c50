/*
 * An invoice on a lease with its amounts, dates and payments. isPaid and isCanceled compare status
 * with FinancialCommitmentStatus values, and getInvoiceTypeAsText turns the type code into a
 * label.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

import android.content.Context
import java.io.Serializable
import mobi.ixtevan.raylibrary.R

/**
 * An amount due on a lease: type 1 rent, 2 down payment, 3 security deposit; status as in
 * FinancialCommitmentStatus.
 */
class Invoice(
    val id: Int,
    val leaseId: Int,
    val type: Int,
    val status: Int,
    val currency: String?,
    val totalAmount: Int,
    val remainingAmount: Int,
    val dueOn: String?,
    val settledOn: String?,
    val canceledOn: String?,
    val payments: List<LeasePayment>?
) : Serializable {

    val isPaid get() = status == FinancialCommitmentStatus.Paid.value

    val isCanceled get() = status == FinancialCommitmentStatus.Canceled.value

    /**
     * Any type other than 2 or 3, including unknown codes, is labelled rent.
     */
    fun getInvoiceTypeAsText(context: Context): String = context.getString(
        when (type) {
            2 -> R.string.down_payment
            3 -> R.string.security_deposit
            else -> R.string.rent
        }
    )
}
