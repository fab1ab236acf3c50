package mobi.ixtevan.raylibrary.features.idCard.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's ID card; its QR code holds qrCode.
 */
class Card(
    val id: Int = 0,
    val name: String? = null,
    val number: String? = null,
    @SerializedName("qr_code") val qrCode: String = ""
) : Serializable
