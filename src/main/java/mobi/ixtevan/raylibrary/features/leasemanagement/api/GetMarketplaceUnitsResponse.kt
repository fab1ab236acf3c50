package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit

/**
 * One page of marketplace units; hasMore tells whether another page follows.
 */
class GetMarketplaceUnitsResponse(
    val items: List<MarketplaceUnit>,
    val currentPage: Int,
    val hasMore: Boolean
)
