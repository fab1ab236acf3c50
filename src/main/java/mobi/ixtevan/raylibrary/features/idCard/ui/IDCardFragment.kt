/*
 * Shows an ID card's name and number and a ready-made QR image, both put into the arguments by
 * newInstance. GUI reads the card back as a Serializable and the bitmap as a Parcelable from the
 * same keys. A fragment made without them fails at requireArguments or at the cast to Card.
 */
package mobi.ixtevan.raylibrary.features.idCard.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.features.idCard.model.Card
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * The user's ID card with its QR code.
 */
class IDCardFragment : BaseFragment() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_simple_screen

    override fun toolbarConfig() = ToolbarConfig(R.string.id_card, RayToolbar.Type.SUB, true)

    override fun GUI(savedInstanceState: Bundle?) {
        // Throws when the arguments are missing or the key holds no Card, because a null cannot be
        // cast to the non-null Card type.
        val card = requireArguments().getSerializable(ARG_CARD) as Card
        (findViewById(R.id.text) as TextView).text = getString(R.string.id_card_text, card.name, card.number)
        (findViewById(R.id.image) as ImageView).setImageBitmap(requireArguments().getParcelable(ARG_QR))
    }

    override fun getGAName() = "ID Card Screen"

    companion object {
        private const val ARG_CARD = "card"
        private const val ARG_QR = "qr"

        @JvmStatic
        fun newInstance(card: Card, qr: Bitmap) = IDCardFragment().apply {
            // The Card goes in as a Serializable and the Bitmap as a Parcelable, matching the
            // getters in GUI.
            arguments = bundleOf(ARG_CARD to card, ARG_QR to qr)
        }
    }
}
