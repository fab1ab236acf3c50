/*
 * Maps integer booking codes 1 to 4 to named states, with UNKNOWN as the fallback.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

enum class MyBookingStatus(val value: Int) {
    PENDING(1),
    ACTIVE(2),
    CANCELLED(3),
    COMPLETED(4),
    UNKNOWN(-1);

    companion object {
        /**
         * Any code other than 1 to 4 gives UNKNOWN. For example, both 0 and 5 map to UNKNOWN.
         */
        fun fromInt(value: Int): MyBookingStatus {
            return when (value) {
                1 -> PENDING
                2 -> ACTIVE
                3 -> CANCELLED
                4 -> COMPLETED
                else -> UNKNOWN
            }
        }
    }
}
