package mobi.ixtevan.raylibrary.features.visitor_management.model

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.VisitManagementSettings
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import mobi.ixtevan.raylibrary.features.visitor_management.api.GetVisitsResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitManagementApi

/**
 * Visits, the user's saved visitors and vehicles and the settings, from the API; answers arrive
 * on the main thread.
 */
class VisitManagementRepository @Inject constructor(private val api: VisitManagementApi) {

    /** A page of upcoming visits, or of past and cancelled ones in history mode, matching the search text. */
    fun getVisits(page: Int, search: String, history: Boolean): Single<GetVisitsResponse> =
        onMain(api.getVisits(page, search, history))

    fun getVisit(id: Int): Single<Visit> = onMain(api.getVisit(id))

    /** Adds a new visit (id 0) or updates an existing one. */
    fun saveVisit(visit: Visit): Single<Visit> =
        onMain(if (visit.id == 0) api.addVisit(visit) else api.updateVisit(visit.id, visit))

    fun cancelVisit(id: Int): Single<Visit> = onMain(api.cancelVisit(id))

    fun getSettings(): Single<VisitManagementSettings> = onMain(api.getSettings())

    fun getVisitors(): Single<List<Visitor>> = onMain(api.getVisitors())

    fun getVehicles(): Single<List<Vehicle>> = onMain(api.getVehicles())

    /**
     * The request runs on the io scheduler and answers on the main thread, so subscribers may
     * touch views. Nothing is sent until a caller subscribes.
     */
    private fun <T> onMain(call: Single<T>) = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
