package mobi.ixtevan.raylibrary.features.leasemanagement.model

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordInvoicesResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLeaseResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetMarketplaceUnitsResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseManagementApi

/**
 * Leases from the API, kept in memory: the local streams give what is stored and again after
 * each store; a failed refresh ends its stream with the error. Everything arrives on the main
 * thread.
 */
@Singleton
class LeaseManagementRepository @Inject constructor(private val api: LeaseManagementApi) {

    /**
     * Starts with an empty list, so subscribers get one before the first response arrives.
     */
    private val leases = BehaviorSubject.createDefault<List<LeaseMinimal>>(emptyList())
    private val leaseById = HashMap<Int, BehaviorSubject<Lease>>()
    /**
     * Keyed by "leaseId/status", e.g. lease 12 with status 2 is "12/2".
     */
    private val invoicesByLease = HashMap<String, BehaviorSubject<LeaseInvoices>>()

    fun getLeases(): Observable<List<LeaseMinimal>> = leases

    fun getAllLeasesFromApi(): Single<GetLeaseResponse> = onMain(api.getLeases())

    /**
     * Replaces the whole list; leases missing from the response drop out.
     */
    fun handleUpdatedLeasesResponse(response: GetLeaseResponse) = leases.onNext(response.leases)

    /**
     * Nothing returned: the lease lands in its stream, and a failure ends that stream with the
     * error, after which getLease hands out a fresh one.
     */
    fun updateLeaseFromApi(leaseId: Int) = store(api.getLease(leaseId), live(leaseById, leaseId))

    fun getLease(leaseId: Int): Observable<Lease> = live(leaseById, leaseId)

    fun updateLeaseInvoicesFromApi(leaseId: Int, status: Int) =
        store(api.getLeaseInvoices(leaseId, status), live(invoicesByLease, "$leaseId/$status"))

    fun getLeaseInvoices(leaseId: Int, status: Int): Observable<LeaseInvoices> = live(invoicesByLease, "$leaseId/$status")

    /**
     * Landlord invoices aren't kept; each call goes to the API.
     */
    fun getLandlordInvoices(status: Int, page: Int): Single<GetLandlordInvoicesResponse> =
        onMain(api.getLandlordInvoices(status, page))

    /** Signs the lease with the full name; the signed lease is stored. */
    fun signLease(leaseId: Int, signature: String): Single<Lease> =
        onMain(api.signLease(leaseId, mapOf("signature" to signature))).doOnSuccess { live(leaseById, it.id).onNext(it) }

    /** Adds a member (role 1 owner, 2 regular); the lease with its new member is stored. */
    fun addLeaseMember(leaseId: Int, firstName: String, lastName: String, email: String, role: Int): Single<Lease> =
        onMain(api.addLeaseMember(leaseId, mapOf("firstName" to firstName, "lastName" to lastName, "email" to email, "role" to role)))
            .doOnSuccess { live(leaseById, it.id).onNext(it) }

    /** A page of marketplace units; no search text or filters (null) means all. */
    fun getMarketplaceUnits(page: Int, search: String?, filters: Map<String, String>?): Single<GetMarketplaceUnitsResponse> =
        onMain(api.getMarketplaceUnits(page, search, filters ?: emptyMap()))

    fun getMarketplaceFilters(): Single<Map<String, SearchFilter>> = onMain(api.getMarketplaceFilters())

    /**
     * Runs on io and delivers on main, so every Single here and every stored value reach observers
     * on the main thread.
     */
    private fun <T> onMain(call: Single<T>) = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun <T : Any> store(call: Single<T>, subject: BehaviorSubject<T>) {
        onMain(call).subscribe(subject::onNext, subject::onError)
    }

    /** The stream of a key, a new one in place of one a failure ended. */
    private fun <K, T : Any> live(subjects: HashMap<K, BehaviorSubject<T>>, key: K): BehaviorSubject<T> =
        subjects[key]?.takeUnless { it.hasThrowable() } ?: BehaviorSubject.create<T>().also { subjects[key] = it }
}
