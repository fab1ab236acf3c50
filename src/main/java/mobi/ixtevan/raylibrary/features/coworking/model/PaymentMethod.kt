/*
 * Describes a selectable payment option that can be passed as a Parcelable or as a Serializable.
 * Identity depends only on id: equals and hashCode ignore every other field. This means
 * collections treat two options with the same id as one option, even when their display or info
 * fields differ.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PaymentMethod(
    val id: Int,
    val title: String,
    val imageIcon: Int,
    val paymentType: PaymentType,
    var paymentInfo: String? = null,
    var displayInfo: String? = null,
    var showChangeBtn: Boolean = false,
    var enabled: Boolean = true
) : Parcelable, Serializable {
    /**
     * The payment type is restored with valueOf from its stored name, which throws if the name
     * matches no constant. The two flags are stored as 1 or 0 and read back as true for any
     * nonzero value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(imageIcon)
        parcel.writeString(paymentType.name)
        parcel.writeString(paymentInfo)
        parcel.writeString(displayInfo)
        parcel.writeInt(if (showChangeBtn) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    /**
     * Only id is compared here, which replaces the data class equality that would compare every
     * property. For example, two methods with id 5 but different titles are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PaymentMethod && this.id == other.id
    }

    /**
     * Returning id keeps hashCode consistent with the id-only equals.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
