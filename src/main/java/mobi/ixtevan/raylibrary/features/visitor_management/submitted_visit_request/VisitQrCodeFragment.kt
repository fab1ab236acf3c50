/*
 * Draws the visit code given to newInstance as a QR image and prints it as text below. newInstance
 * stores the code under a private key, and GUI reads it back from there.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.submitted_visit_request

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.media.qrBitmap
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
        // A null code, which newInstance accepts, becomes an empty string here.
        val code = requireArguments().getString(VISIT_QR_CODE).orEmpty()
        (findViewById(R.id.tvQrCode) as TextView).text = code
        (findViewById(R.id.ivQrCode) as ImageView).setImageBitmap(qrBitmap(code, QR_SIZE))
    }

    companion object {
        private const val VISIT_QR_CODE = "VISIT_QR_CODE"
        /**
         * Size passed to qrBitmap for the image.
         */
        private const val QR_SIZE = 300

        /**
         * The code argument can only be set here, because its key is private.
         */
        fun newInstance(code: String?) = VisitQrCodeFragment().apply {
            arguments = Bundle().apply { putString(VISIT_QR_CODE, code) }
        }
    }
}
