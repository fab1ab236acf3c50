package mobi.ixtevan.raylibrary.utils.media

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The text as a black-on-white QR code of size × size pixels.
 */
fun qrBitmap(text: String, size: Int): Bitmap {
    // Text too long for a QR code makes encode throw WriterException.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    // matrix[x, y] reads column x, row y, matching setPixel's order.
    for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    return bitmap
}
