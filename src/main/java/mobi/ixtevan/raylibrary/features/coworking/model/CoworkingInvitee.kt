/*
 * Carries an invitee's optional user id and email between Android components as a Parcelable. The
 * Parcel constructor must read values in the same order that writeToParcel writes them.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable

data class CoworkingInvitee(val user_id: Int?, val email: String?) : Parcelable {
    /**
     * The first int is a presence flag. If it is 0 the id is null; otherwise a second readInt
     * supplies the id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 0 flag for a null id, or 1 followed by the id, so a null id survives the round
        // trip.
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoworkingInvitee> {
        override fun createFromParcel(parcel: Parcel): CoworkingInvitee {
            return CoworkingInvitee(parcel)
        }

        override fun newArray(size: Int): Array<CoworkingInvitee?> {
            return arrayOfNulls(size)
        }
    }
}
