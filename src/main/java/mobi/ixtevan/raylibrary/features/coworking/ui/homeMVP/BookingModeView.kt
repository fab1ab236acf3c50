/*
 * A text view that shows the label for a booking mode; setMode maps each BookingMode to its string
 * resource. The when has no else branch, so a new mode needs a label here before the code
 * compiles.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.coworking.model.BookingMode

/** Names how a resource is booked. */
class BookingModeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setMode(mode: BookingMode) {
        setText(
            when (mode) {
                BookingMode.REQUEST_BASED -> R.string.booking_mode_request_based
                BookingMode.INSTANT_BOOKING -> R.string.booking_mode_instant
                BookingMode.LEASE -> R.string.booking_mode_lease
                BookingMode.WALK_IN -> R.string.booking_mode_walk_in
            }
        )
    }
}
