/*
 * Models one of the user's bookings, including its resource, its payments and an optional
 * sub-resource, as a Parcelable. writeToParcel flattens the fields in a fixed order, with nested
 * objects written inline through their own writeToParcel. The Parcel constructor reads them back
 * in exactly that order, so adding or reordering a field means changing both sides together.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable

data class MyBooking(
    val id: Int,
    var status: Int,
    var startTime: String,
    var endTime: String,
    val title: String?,
    val note: String?,
    val resource: Coworking,
    val payments: List<CoworkingPayment>,
    val subResource: CoworkingSubResource?
) : Parcelable {
    /**
     * startTime and endTime are read with !!, so a null string at either position throws instead
     * of building a booking.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        Coworking.CREATOR.createFromParcel(parcel),
        mutableListOf<CoworkingPayment>().apply {
            // The payment count written before the list sets how many payments are read. For
            // example, a count of 2 reads two CoworkingPayment records in a row.
            repeat(parcel.readInt()) {
                add(CoworkingPayment.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else CoworkingSubResource.CREATOR.createFromParcel(parcel)
    )

    /**
     * The status is recomputed from the mutable status on each access. For example, a status of 3
     * gives CANCELLED, and a status of 7 gives UNKNOWN.
     */
    val bookingStatus: MyBookingStatus
        get() = MyBookingStatus.fromInt(status)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(title)
        parcel.writeString(note)
        resource.writeToParcel(parcel, flags)
        parcel.writeInt(payments.size)
        payments.forEach { it.writeToParcel(parcel, flags) }
        if (subResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subResource.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyBooking> {
        override fun createFromParcel(parcel: Parcel): MyBooking {
            return MyBooking(parcel)
        }

        override fun newArray(size: Int): Array<MyBooking?> {
            return arrayOfNulls(size)
        }
    }
}
