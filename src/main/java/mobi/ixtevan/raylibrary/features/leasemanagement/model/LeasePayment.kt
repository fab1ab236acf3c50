package mobi.ixtevan.raylibrary.features.leasemanagement.model

import android.content.Context
import java.io.Serializable
import mobi.ixtevan.raylibrary.R

/**
 * A payment towards an invoice: method 1 cash, 2 cheque (with its cheque), 3 bank transfer, 4 card;
 * status 1 pending, 2 received.
 */
class LeasePayment(
    val id: Int,
    val currency: String?,
    val amount: Int,
    val paymentMethod: Int,
    val status: Int,
    val receivedOn: String?,
    val check: LeaseCheque?
) : Serializable {

    /**
     * Only status 1 is pending; any other value, known or not, counts as not pending.
     */
    val isPending get() = status == 1

    /**
     * Method 1 and any unknown method read as cash, since the when falls through to it.
     */
    fun getPaymentMethodAsText(context: Context): String = context.getString(
        when (paymentMethod) {
            2 -> R.string.cheque
            3 -> R.string.bank_transfer
            4 -> R.string.card
            else -> R.string.cash
        }
    )
}
