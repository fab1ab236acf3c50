package mobi.ixtevan.raylibrary.features.leasemanagement.model

import java.io.Serializable

/**
 * A document the lessee hands in; a required one must be approved before signing.
 */
class LeaseDocument(val id: Int, val name: String?, val isRequired: Boolean, val isApproved: Boolean) : Serializable
