package mobi.ixtevan.raylibrary.features.leasemanagement.model

import java.io.Serializable

/**
 * The unit a lease is for.
 */
class LeaseUnit(val id: Int, val name: String?) : Serializable
