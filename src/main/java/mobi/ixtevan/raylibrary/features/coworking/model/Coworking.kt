/*
 * Models a bookable coworking resource with its location, booking mode, policy and pricing. In a
 * Parcel it is written as a single Serializable, so every nested type must stay Serializable. The
 * data classes here declare it, and enums are Serializable by nature.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A bookable resource. It travels in a parcel as one serialized object. */
data class Coworking(
    val id: Int,
    val isBookmarked: Boolean,
    val name: String?,
    val imageUrl: String?,
    val capacity: Int,
    val category: CoworkingCategory?,
    val locationDescription: String?,
    val coworkingStatus: CoworkingStatus,
    val bookingMode: BookingMode?,
    val bookingPolicy: BookingPolicy?,
    val pricingScheme: PricingScheme?
) : Parcelable, Serializable {

    /**
     * Writes the whole object graph, nested category, policy and pricing included, with Java
     * serialization. createFromParcel must read it back with readSerializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coworking> {
        override fun createFromParcel(parcel: Parcel): Coworking {
            // The cast assumes the parcel's next item is a Coworking written by writeToParcel;
            // anything else throws a ClassCastException.
            return parcel.readSerializable() as Coworking
        }

        override fun newArray(size: Int): Array<Coworking?> {
            return arrayOfNulls(size)
        }
    }
}

data class CoworkingCategory(val location: CoworkingLocation?) : Serializable

data class CoworkingLocation(val name: String?) : Serializable

/**
 * maxCancellationBeforeUnit uses this package's TimeUnit enum, not java.util.concurrent.TimeUnit.
 */
data class BookingPolicy(
    val bookingType: BookingType?,
    val minDurationCount: Int,
    val cancellationBeforeCount: Int,
    val maxCancellationBeforeUnit: TimeUnit?
) : Serializable

/** paymentMethods holds PaymentType ids; none means the resource is free. */
data class PricingScheme(
    val paymentMethods: List<Int>?,
    val bookingType: BookingType?,
    val hourPriceCredits: Double,
    val hourPriceAmount: Double,
    val hourPriceCurrency: String?,
    val dayPriceCredits: Double,
    val dayPriceAmount: Double,
    val dayPriceCurrency: String?
) : Serializable

/**
 * desc holds the unit as a lowercase word; for example, DAYS carries "days".
 */
enum class TimeUnit(val desc: String) {
    HOURS("hours"),
    DAYS("days")
}

enum class BookingType {
    HOURLY,
    DAILY
}

enum class BookingMode {
    REQUEST_BASED,
    INSTANT_BOOKING,
    LEASE,
    WALK_IN
}

/**
 * desc holds the status as a capitalised word; for example, UNAVAILABLE carries "Unavailable".
 */
enum class CoworkingStatus(val desc: String) {
    AVAILABLE("Available"),
    UNAVAILABLE("Unavailable")
}
