/*
 * Shows a finished-action screen whose header, status text and button label come from constructor
 * values, and runs the given BtnListener when the button is clicked. Every value has a default,
 * empty text or a listener that does nothing, so the fragment can also be built with no arguments.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mobi.ixtevan.raylibrary.databinding.FragmentBookingSuccessBinding

/** A done screen: a header, a status message and one button. */
class BookingSuccessFragment(
    private val headerTitle: String = "",
    private val btnTitle: String = "",
    private val btnListener: BtnListener = BtnListener { },
    private val statusMessageLabel: String = ""
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBookingSuccessBinding.inflate(inflater, container, false).also {
            it.headerTitleText.text = headerTitle
            it.statusMessageText.text = statusMessageLabel
            it.doneButton.text = btnTitle
            it.doneButton.setOnClickListener { btnListener.onClick() }
        }.root
    }
}
