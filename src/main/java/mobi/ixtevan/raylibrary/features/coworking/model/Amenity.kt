/*
 * Describes a workspace amenity by name, whether it costs extra, and an icon key. icon() returns
 * that key unchanged, including null.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import java.io.Serializable

data class Amenity(val name: String?, val isPaid: Boolean, val iconIdentifier: IconIdentifier?) : Serializable {
    fun icon(): IconIdentifier? = iconIdentifier
}

/**
 * Java serializes enum constants by name, so renaming a constant breaks reading Amenity objects
 * stored under the old name.
 */
enum class IconIdentifier {
    AIR_COND, BLU_SPEAKER, CAR_PARK, COFFEE_TEA, COFFEE_MACHINE, FOOD, HDMI, HIGH_SEC, HIGH_SPEED_WIFI,
    HOT_COLD_WATER, MIC, NATURAL_LIGHT, OFFICE_SUPP, PANTRY, PET_FRIENDLY, PRINTING_SERVICES, PRIVATE_LOCK,
    PROJECTOR, PUBLIC_TRANSPORT, RECEPTION, RESTING_ZONE, SWIMMING, TV, BOARD, SAUNA, SHOWER, BILLIARD,
    AIR_HOCKEY, PARTY_AREA, FOOSBALL, RESTROOM, MICROWAVE, SWINGS, TREEHOUSE, SLIDES
}
