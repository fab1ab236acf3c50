package mobi.ixtevan.raylibrary.features.leasemanagement.model

import java.io.Serializable
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment

/**
 * The building a unit is in; a latitude or longitude of 0 means no known place.
 */
class Building(
    val id: Int,
    val name: String?,
    val numberOfFloors: Int,
    val latitude: Double,
    val longitude: Double,
    val images: List<Attachment>?,
    val attachments: List<Attachment>?
) : Serializable
