package mobi.ixtevan.raylibrary.features.visitor_management.api

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit

/**
 * One page of visits.
 */
data class GetVisitsResponse(
    val items: List<Visit> = emptyList(),
    val currentPage: Int = 1,
    val hasMore: Boolean = false
)
