package mobi.ixtevan.raylibrary.features.leasemanagement.model

import java.io.Serializable

/**
 * The unit a lease is for: its size, floor, bedrooms or rooms (unit type 2) and building.
 */
class LeaseUnit(
    val id: Int,
    val name: String?,
    val area: String?,
    val areaUnit: String?,
    val floor: String?,
    val capacity: Int,
    val unitType: Int,
    val building: Building?
) : Serializable
