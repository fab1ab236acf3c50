package mobi.ixtevan.raylibrary.features.leasemanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment

/**
 * A unit offered on the marketplace (or a lease's unit shown the same way): prices are null when
 * not offered; unit type 2 counts rooms, the others bedrooms.
 */
class MarketplaceUnit(
    val id: Int,
    val name: String?,
    val area: String?,
    val areaUnit: String?,
    val floor: String?,
    val capacity: Int,
    val unitType: Int,
    val building: Building?,
    @SerializedName("images") private val imageList: List<Attachment>?,
    val attachments: List<Attachment>?,
    val monthlyPrice: Int?,
    val dailyPrice: Int?,
    val currency: String?,
    val isShowBookingRequest: Boolean,
    val isShowViewingRequest: Boolean
) : Parcelable, Serializable {

    /** A lease's unit: no images, prices or requests of its own. */
    constructor(unit: LeaseUnit) : this(
        unit.id, unit.name, unit.area, unit.areaUnit, unit.floor, unit.capacity, unit.unitType, unit.building,
        null, null, null, null, null, false, false
    )

    /** The unit's images, empty when it has none. */
    val images: List<Attachment> get() = imageList ?: emptyList()

    override fun describeContents() = 0

    /**
     * The whole unit goes into the parcel by Java serialization, so every field, building and
     * attachments included, must stay Serializable or writing throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        // JvmField makes CREATOR a plain static field, which is where Android looks for it when
        // unparcelling.
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketplaceUnit> {
            // The cast holds only while writeToParcel keeps writing the unit with
            // writeSerializable.
            override fun createFromParcel(source: Parcel) = source.readSerializable() as MarketplaceUnit

            override fun newArray(size: Int) = arrayOfNulls<MarketplaceUnit>(size)
        }
    }
}
