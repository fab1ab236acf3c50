/*
 * Declares the visit endpoints that Retrofit turns into calls; each returns an RxJava Single that
 * emits the parsed body once or fails. The repository wraps every one of these calls to set its
 * threads.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.VisitManagementSettings
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The visitor-management calls of the app's API.
 */
interface VisitManagementApi {

    @GET("visits")
    fun getVisits(@Query("page") page: Int, @Query("search") search: String, @Query("history") history: Boolean): Single<GetVisitsResponse>

    @GET("visits/{id}")
    fun getVisit(@Path("id") id: Int): Single<Visit>

    @POST("visits")
    fun addVisit(@Body visit: Visit): Single<Visit>

    /**
     * Updates also use POST, on the visit's own path. The repository picks this call for any id
     * other than 0.
     */
    @POST("visits/{id}")
    fun updateVisit(@Path("id") id: Int, @Body visit: Visit): Single<Visit>

    @POST("visits/{id}/cancel")
    fun cancelVisit(@Path("id") id: Int): Single<Visit>

    @GET("visits/settings")
    fun getSettings(): Single<VisitManagementSettings>

    @GET("visits/visitors")
    fun getVisitors(): Single<List<Visitor>>

    @GET("visits/vehicles")
    fun getVehicles(): Single<List<Vehicle>>
}
