package mobi.ixtevan.raylibrary.data.api.model.visitor_management

/**
 * A visitor's vehicle; id 0 until the server saves it with a visit.
 */
data class Vehicle(
    val id: Int = 0,
    val plateNumber: String = ""
)
