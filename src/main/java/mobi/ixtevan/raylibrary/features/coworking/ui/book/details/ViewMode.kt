package mobi.ixtevan.raylibrary.features.coworking.ui.book.details

import android.os.Parcel
import android.os.Parcelable

/** How the booking details screen is shown; it travels in the arguments by name. */
enum class ViewMode : Parcelable {
    NORMAL,
    CANCEL,
    CANCELLED;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewMode> {
        override fun createFromParcel(parcel: Parcel): ViewMode {
            // Reads back the name writeToParcel stored; a renamed or removed constant makes
            // valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ViewMode?> {
            return arrayOfNulls(size)
        }
    }
}
