package mobi.ixtevan.raylibrary.data.api.model.visitor_management

/**
 * A visit request: its day, status, visitors and vehicles, and the code the gate scans.
 */
data class Visit(
    val id: Int = 0,
    val date: String = "",
    val status: Int = UPCOMING,
    val qrCode: String? = null,
    val visitors: List<Visitor> = emptyList(),
    val vehicles: List<Vehicle> = emptyList()
) {
    /**
     * Values of status; a new Visit starts as UPCOMING.
     */
    companion object {
        const val UPCOMING = 1
        const val CANCELLED = 2
        const val VISITED = 3
    }
}
