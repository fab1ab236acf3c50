/*
 * A cheque paid towards an invoice, with its bank, reference and dates. getStatusAsText maps codes
 * 2 to 4 to their labels, and any other code, including 1, to received.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

import android.content.Context
import java.io.Serializable
import mobi.ixtevan.raylibrary.R

/**
 * A cheque paid towards an invoice: status 1 received, 2 deposited, 3 collected, 4 returned.
 */
class LeaseCheque(
    val status: Int,
    val bank: String?,
    val referenceNumber: String?,
    val depositedOn: String?,
    val collectedOn: String?
) : Serializable {

    fun getStatusAsText(context: Context): String = context.getString(
        when (status) {
            2 -> R.string.deposited
            3 -> R.string.collected
            4 -> R.string.returned
            else -> R.string.received
        }
    )
}
