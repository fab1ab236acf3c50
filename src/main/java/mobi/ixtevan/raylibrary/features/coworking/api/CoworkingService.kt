/*
 * Declares the coworking HTTP calls as suspend functions that Retrofit turns into requests. Each
 * returns a Response wrapper, so an HTTP error status arrives as a value to inspect, while network
 * failures still throw. Resource, bookmark, booking and pricing calls take an id in the path, and
 * most list calls take a page number.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import com.google.gson.JsonObject
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingInvitee
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.`object`.CreditCard
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The coworking calls, relative to the main API URL. */
interface CoworkingService {

    /**
     * All three query values are non-nullable, so each request carries page, location_id and
     * active.
     */
    @GET("coworking/resources")
    suspend fun getResourcesAsync(
        @Query("page") pageNumber: Int,
        @Query("location_id") locationId: Int,
        @Query("active") active: Boolean
    ): Response<List<Coworking>>

    /**
     * Bookmark and unbookmark share one path and differ only in POST versus DELETE. Neither sends
     * a body parameter.
     */
    @POST("coworking/resources/{id}/bookmark")
    suspend fun bookmarkAsync(@Path("id") id: Int): Response<JsonObject>

    @DELETE("coworking/resources/{id}/bookmark")
    suspend fun unbookmarkAsync(@Path("id") id: Int): Response<JsonObject>

    /**
     * Takes the booking's id, not a resource id.
     */
    @PUT("coworking/bookings/{id}/cancel")
    suspend fun cancelBookingAsync(@Path("id") bookingId: Int): Response<JsonObject>

    /**
     * upcoming and sort_desc are always sent, so callers pick both the time range and the order on
     * every page.
     */
    @GET("coworking/bookings")
    suspend fun getMyBookingsAsync(
        @Query("page") pageNumber: Int,
        @Query("upcoming") isUpcoming: Boolean,
        @Query("sort_desc") sortDesc: Boolean
    ): Response<List<MyBooking>>

    /**
     * startTime and endTime go out as given. Retrofit leaves out any query parameter whose value
     * is null, so the three nullable ones appear in the URL only when set.
     */
    @GET("coworking/resources/{id}/pricing")
    suspend fun getPricingAsync(
        @Path("id") resourceId: Int,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("type") type: Int,
        @Query("payment_method") paymentMethod: Int?,
        @Query("payment_mode") paymentMode: Int?,
        @Query("sub_resource_id") subResourceId: Int?
    ): Response<JsonObject>

    /**
     * The booking details travel as a free-form JSON body assembled by the caller.
     */
    @POST("coworking/resources/{id}/book")
    suspend fun bookAsync(@Path("id") resourceId: Int, @Body body: JsonObject): Response<JsonObject>

    /**
     * date is the only required query value. Each of the five nullable filters is left out of the
     * URL when null.
     */
    @GET("coworking/resources/{id}/availability")
    suspend fun getResourceAvailabilityAsync(
        @Path("id") resourceId: Int,
        @Query("date") date: String,
        @Query("type") type: Int?,
        @Query("availability_type") availabilityType: Int?,
        @Query("sub_resource_id") subResourceId: Int?,
        @Query("start_day") startDay: String?,
        @Query("end_day") endDay: String?
    ): Response<JsonObject>

    /**
     * Paged like the other lists, and takes the same optional filters as the single-resource
     * availability call.
     */
    @GET("coworking/resources/{id}/sub-resources/availability")
    suspend fun getSubResourceAvailabilityAsync(
        @Path("id") resourceId: Int,
        @Query("page") pageNumber: Int,
        @Query("date") date: String,
        @Query("type") type: Int?,
        @Query("availability_type") availabilityType: Int?,
        @Query("sub_resource_id") subResourceId: Int?,
        @Query("start_day") startDay: String?,
        @Query("end_day") endDay: String?
    ): Response<List<CoworkingSubResource>>

    /**
     * Lists a resource's sub-resources page by page, with no date or type filter.
     */
    @GET("coworking/resources/{id}/sub-resources")
    suspend fun getSubResourcesAsync(
        @Path("id") resourceId: Int,
        @Query("page") pageNumber: Int
    ): Response<List<CoworkingSubResource>>

    /**
     * Has no coworking prefix, so it resolves directly against the base URL of the Retrofit
     * instance.
     */
    @GET("cards")
    suspend fun getCreditCardsAsync(): Response<List<CreditCard>>

    /**
     * search defaults to null, which drops the parameter, so a caller passing only page and
     * per_page sends no search term.
     */
    @GET("coworking/contacts")
    suspend fun getContactListAsync(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search") searchValue: String? = null
    ): Response<List<CoworkingInvitee>>
}
