/*
 * Carries one page of landlord invoices together with its paging counters and a flag for whether
 * more pages follow.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice

data class GetLandlordInvoicesResponse(
    val items: List<Invoice>,
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val hasMore: Boolean
)
