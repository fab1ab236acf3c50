/*
 * A lease with its lessee, unit, invoices, documents and members. The status code drives
 * isPending, isActive, the status color and the status text. Codes 1 and 2 map to pending and
 * active; any other code, not only 3, reads as ended with the neutral color.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

import android.content.Context
import java.io.Serializable
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment
import mobi.ixtevan.raylibrary.utils.StatusUtils

/**
 * A lease of a unit: status 1 pending (to sign), 2 active, 3 ended.
 */
class Lease(
    val id: Int,
    val title: String?,
    val status: Int,
    val isSignable: Boolean,
    val canViewDetails: Boolean,
    val lesseeCanInvite: Int,
    val lessee: Lessee?,
    val lesseeSignature: String?,
    val leaseStartDate: String?,
    val leaseEndDate: String?,
    val unit: LeaseUnit?,
    val downPayment: Invoice?,
    val securityDeposit: Invoice?,
    val invoicesCount: Int,
    val termsConditions: String?,
    val attachments: List<Attachment>?,
    val leaseDocuments: List<LeaseDocument>?,
    val members: List<LeaseMember>?
) : Serializable {

    val isPending get() = status == 1

    val isActive get() = status == 2

    /**
     * Computed on each read through StatusUtils; for example, status 2 gives the SUCCESS color and
     * status 7 the NEUTRAL one.
     */
    val statusColor: Int
        get() = StatusUtils.getColorFromContext(
            when (status) {
                1 -> StatusUtils.Color.PENDING
                2 -> StatusUtils.Color.SUCCESS
                else -> StatusUtils.Color.NEUTRAL
            }
        )

    fun canViewLeaseDetails() = canViewDetails

    fun getStatusText(context: Context): String = context.getString(
        when (status) {
            1 -> R.string.pending
            2 -> R.string.active
            else -> R.string.ended
        }
    )
}
