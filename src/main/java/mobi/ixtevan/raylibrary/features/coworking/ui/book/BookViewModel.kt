/*
 * Keeps the booking form's values as LiveData fields that the screen sets and observes, and
 * answers checks from their current values. With no coworking set, isFree gives true, because
 * isNullOrEmpty treats the null chain as empty, and isDailyBooking gives false.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import androidx.lifecycle.MutableLiveData
import java.util.Date
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.features.coworking.model.BookingType
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event

/** The state of the booking form. */
class BookViewModel : BaseViewModel() {
    val coworking = MutableLiveData<Coworking>()
    val date = MutableLiveData<Date>()
    val endDate = MutableLiveData<Date>()
    val title = MutableLiveData<String>()
    val notes = MutableLiveData<String>()
    val event = MutableLiveData<Event>()
    val selectedPaymentMethod = MutableLiveData<PaymentMethod>()
    val totalPrice = MutableLiveData<Double>()
    val subResource = MutableLiveData<CoworkingSubResource>()

    /** Without payment methods the resource is free. */
    fun isFree(): Boolean = coworking.value?.pricingScheme?.paymentMethods.isNullOrEmpty()

    /**
     * False when the coworking, its booking policy or its booking type is unset, since the null
     * chain then compares null with DAILY.
     */
    fun isDailyBooking(): Boolean = coworking.value?.bookingPolicy?.bookingType == BookingType.DAILY

    /**
     * True once any sub-resource has been posted to subResource, whatever the coworking itself
     * offers.
     */
    fun hasSubResources(): Boolean = subResource.value != null

    /**
     * Returns false whatever the state; showInvitees below does the same.
     */
    fun hideTitle(): Boolean = false

    fun showInvitees(): Boolean = false
}
