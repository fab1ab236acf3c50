package mobi.ixtevan.raylibrary.features.leasemanagement.model

import java.io.Serializable

/**
 * A person added to a lease: role 1 owner, 2 regular member.
 */
class LeaseMember(val id: Int, val firstName: String?, val lastName: String?, val email: String?, val role: Int) : Serializable
