/*
 * Declares the lease endpoints for Retrofit; each call returns an RxJava Single that emits one
 * parsed response or an error. Paths take the lease id, and invoice lists take a numeric status,
 * plus a page number for the landlord. Signing and adding a member send JSON bodies built from
 * maps.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseInvoices
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter

/**
 * The lease calls of the app's API.
 */
interface LeaseManagementApi {

    @GET("leases")
    fun getLeases(): Single<GetLeaseResponse>

    @GET("leases/{id}")
    fun getLease(@Path("id") leaseId: Int): Single<Lease>

    /**
     * Returns only the invoices with the given status number, such as a FinancialCommitmentStatus
     * value.
     */
    @GET("leases/{id}/invoices")
    fun getLeaseInvoices(@Path("id") leaseId: Int, @Query("status") status: Int): Single<LeaseInvoices>

    @GET("landlord/invoices")
    fun getLandlordInvoices(@Query("status") status: Int, @Query("page") page: Int): Single<GetLandlordInvoicesResponse>

    @POST("leases/{id}/sign")
    fun signLease(@Path("id") leaseId: Int, @Body body: Map<String, String>): Single<Lease>

    /**
     * JvmSuppressWildcards keeps the body type as Map<String, Object> in Java, so Retrofit does
     * not reject a wildcard type and mixed values such as a numeric role can be sent.
     */
    @POST("leases/{id}/members")
    fun addLeaseMember(@Path("id") leaseId: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Single<Lease>

    /** A page of marketplace units, matching the search text and the filters' chosen values. */
    @GET("marketplace/units")
    fun getMarketplaceUnits(
        @Query("page") page: Int,
        @Query("search") search: String?,
        @QueryMap filters: Map<String, String>
    ): Single<GetMarketplaceUnitsResponse>

    /** The marketplace's filters by their parameter name. */
    @GET("marketplace/filters")
    fun getMarketplaceFilters(): Single<Map<String, SearchFilter>>
}
