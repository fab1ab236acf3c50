package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal

/**
 * The user's leases.
 */
class GetLeaseResponse(val leases: List<LeaseMinimal>)
