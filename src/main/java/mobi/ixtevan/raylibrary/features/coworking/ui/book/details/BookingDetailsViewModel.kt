/*
 * Backs the booking details screen. The screen hands in the booking with setMyBooking and the mode
 * with setDetailsMode, then reads the checks and observes getViewMode. Until a booking is set,
 * isFree gives true and the other checks give false. cancelBooking raises the loading flag, calls
 * the repository in viewModelScope and reports the outcome through viewMode or showToast.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.BookingType
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking

@HiltViewModel
class BookingDetailsViewModel @Inject constructor(private val coworkingRepository: CoworkingRepository) : BaseViewModel() {

    /**
     * Private and exposed read-only through getViewMode, so only this class writes the mode.
     */
    private val viewMode = MutableLiveData<ViewMode>()
    /**
     * Plain field, not LiveData: the checks read it directly, and it must be set before they or
     * cancelBooking reflect a booking.
     */
    private var myBooking: MyBooking? = null

    fun getViewMode(): LiveData<ViewMode> = viewMode

    fun setDetailsMode(mode: ViewMode) {
        viewMode.value = mode
    }

    fun setMyBooking(booking: MyBooking) {
        myBooking = booking
    }

    /** No payment, or one without a method, is a free booking (as the payment adapters show it). */
    fun isFree(): Boolean = myBooking?.payments?.firstOrNull()?.paymentMethod == null

    fun isDailyBooking(): Boolean = myBooking?.resource?.bookingPolicy?.bookingType == BookingType.DAILY

    fun hasSubResource(): Boolean = myBooking?.subResource != null

    /** Cancels on the server; on success the mode becomes CANCELLED, otherwise the error is shown. */
    fun cancelBooking() {
        // Without a booking nothing is sent and the loading flag is never raised.
        val booking = myBooking ?: return
        showLoading.value = true
        viewModelScope.launch {
            val result = coworkingRepository.cancelBooking(booking)
            if (result is Result.Success) viewMode.value = ViewMode.CANCELLED
            if (result is Result.Error) showToast.value = result.message
            // Runs after both Success and Error, so the loading bar is cleared either way.
            showLoading.value = false
        }
    }
}
