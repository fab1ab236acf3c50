/*
 * Holds one payment of a booking and passes it through a Parcel as a single Serializable.
 * writeToParcel writes the whole object with writeSerializable, and CREATOR reads it back with
 * readSerializable and a cast, so both sides rely on the same Serializable form.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A payment of a booking; paymentMethod is a PaymentType id. */
data class CoworkingPayment(val paymentMethod: Int?, val amount: Double, val currency: String?) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoworkingPayment> {
        override fun createFromParcel(parcel: Parcel): CoworkingPayment {
            return parcel.readSerializable() as CoworkingPayment
        }

        override fun newArray(size: Int): Array<CoworkingPayment?> {
            return arrayOfNulls(size)
        }
    }
}
