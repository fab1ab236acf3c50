/*
 * Holds a seat or room as an id and a name, and passes it through a Parcel as one Serializable.
 * writeToParcel writes the whole object, and CREATOR reads it back with a cast, so a parcel
 * holding anything else fails at that cast.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A seat or room inside a resource. */
data class CoworkingSubResource(val id: Int, val name: String?) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoworkingSubResource> {
        override fun createFromParcel(parcel: Parcel): CoworkingSubResource {
            return parcel.readSerializable() as CoworkingSubResource
        }

        override fun newArray(size: Int): Array<CoworkingSubResource?> {
            return arrayOfNulls(size)
        }
    }
}
