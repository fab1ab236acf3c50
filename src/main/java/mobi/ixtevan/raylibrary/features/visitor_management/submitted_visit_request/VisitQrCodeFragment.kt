package mobi.ixtevan.raylibrary.features.visitor_management.submitted_visit_request

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * A visit's code (argument VISIT_QR_CODE) as a QR image, with the code written under it.
 */
class VisitQrCodeFragment : BaseFragment() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_visit_qr_code

    override fun toolbarConfig() = ToolbarConfig(getString(R.string.qr_code), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Visit QR Code"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        val code = requireArguments().getString(VISIT_QR_CODE).orEmpty()
        (findViewById(R.id.tvQrCode) as TextView).text = code
        (findViewById(R.id.ivQrCode) as ImageView).setImageBitmap(qrBitmap(code))
    }

    private fun qrBitmap(code: String): Bitmap {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
        for (x in 0 until QR_SIZE) {
            for (y in 0 until QR_SIZE) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    companion object {
        private const val VISIT_QR_CODE = "VISIT_QR_CODE"
        private const val QR_SIZE = 300

        fun newInstance(code: String?) = VisitQrCodeFragment().apply {
            arguments = Bundle().apply { putString(VISIT_QR_CODE, code) }
        }
    }
}
