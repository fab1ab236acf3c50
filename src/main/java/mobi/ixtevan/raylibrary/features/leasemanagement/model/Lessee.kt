package mobi.ixtevan.raylibrary.features.leasemanagement.model

import java.io.Serializable

/**
 * The person a lease is made out to.
 */
class Lessee(val firstName: String?, val lastName: String?) : Serializable
