package mobi.ixtevan.raylibrary.data.api.model.visitor_management

import java.io.Serializable

/**
 * The community's rules for visit requests.
 */
data class VisitManagementSettings(
    val phoneRequired: Boolean = false
) : Serializable
