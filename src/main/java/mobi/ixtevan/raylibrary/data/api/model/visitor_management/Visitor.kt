package mobi.ixtevan.raylibrary.data.api.model.visitor_management

import java.io.Serializable

/**
 * A visitor; id 0 until the server saves it with a visit.
 */
data class Visitor(
    val id: Int = 0,
    val name: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val nationality: String = ""
) : Serializable
