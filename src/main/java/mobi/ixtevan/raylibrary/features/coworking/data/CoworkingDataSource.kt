/*
 * Gives callers one injected entry point to the coworking endpoints of CoworkingService. Every
 * method is a suspend function that makes exactly one service call and returns that call's result
 * unchanged. No state is kept between calls. Some methods fix an argument, pick the call from
 * model state, or pass parameters in a different order than they receive them.
 */
package mobi.ixtevan.raylibrary.features.coworking.data

import com.google.gson.JsonObject
import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking

class CoworkingDataSource @Inject constructor(private val coworkingService: CoworkingService) {

    /**
     * The third service argument is always true, so callers cannot change it.
     */
    suspend fun getResources(pageNumber: Int, locationId: Int) =
        coworkingService.getResourcesAsync(pageNumber, locationId, true)

    /**
     * Picks the call from the current flag: a bookmarked coworking is unbookmarked, any other is
     * bookmarked. isBookmarked itself is not changed here.
     */
    suspend fun bookmarkCoworking(coworking: Coworking) = if (coworking.isBookmarked) {
        coworkingService.unbookmarkAsync(coworking.id)
    } else {
        coworkingService.bookmarkAsync(coworking.id)
    }

    suspend fun cancelBooking(myBooking: MyBooking) =
        coworkingService.cancelBookingAsync(myBooking.id)

    suspend fun getMyBookings(pageNumber: Int, isUpcoming: Boolean, sortDesc: Boolean) =
        coworkingService.getMyBookingsAsync(pageNumber, isUpcoming, sortDesc)

    /**
     * subResourceId defaults to null, and the nullable payment arguments are forwarded as they
     * are, nulls included.
     */
    suspend fun getPricing(
        resourceId: Int, convertedStartTime: String,
        convertedEndTime: String, type: Int, paymentMethod: Int?, paymentMode: Int?, subResourceId: Int? = null
    ) =
        coworkingService.getPricingAsync(
            resourceId,
            convertedStartTime,
            convertedEndTime,
            type,
            paymentMethod,
            paymentMode,
            subResourceId
        )

    suspend fun book(resourceId: Int, body: JsonObject) =
        coworkingService.bookAsync(resourceId, body)

    suspend fun getResourceAvailability(
        resourceId: Int,
        date: String,
        type: Int?,
        availabilityType: Int?,
        subResourceId: Int?,
        startDay: String?,
        endDay: String?
    ) =
        coworkingService.getResourceAvailabilityAsync(
            resourceId,
            date,
            type,
            availabilityType,
            subResourceId,
            startDay,
            endDay
        )

    /**
     * The parameters arrive as pageNumber then resourceId, but the service call takes resourceId
     * first. Keep this swap in mind when editing either signature.
     */
    suspend fun getSubResourceAvailability(
        pageNumber: Int,
        resourceId: Int,
        date: String,
        type: Int?,
        availabilityType: Int?,
        subResourceId: Int?,
        startDay: String?,
        endDay: String?
    ) =
        coworkingService.getSubResourceAvailabilityAsync(
            resourceId,
            pageNumber,
            date,
            type,
            availabilityType,
            subResourceId,
            startDay,
            endDay
        )

    /**
     * The same swap happens here: the service call takes resourceId before pageNumber.
     */
    suspend fun getSubResources(pageNumber: Int, resourceId: Int) =
        coworkingService.getSubResourcesAsync(resourceId, pageNumber)

    suspend fun getCreditCards() = coworkingService.getCreditCardsAsync()

    suspend fun getContacts(page: Int, perPage: Int, searchValue: String?) =
        coworkingService.getContactListAsync(page = page, perPage = perPage, searchValue = searchValue)

    /**
     * Leaves out searchValue, so the service method's default for that parameter applies.
     */
    suspend fun getContacts(page: Int, perPage: Int) =
        coworkingService.getContactListAsync(page = page, perPage = perPage)

}
