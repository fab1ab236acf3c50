/*
 * Contract between the visitor-management screens and their host. The host keeps the chosen
 * visitors, vehicles and settings, which the screens read through the getters, and it opens each
 * sub-screen on request. The add-visitor and add-vehicle openers take a listener that the opened
 * screen reports its choice to. The add-existing openers also take the ids already selected.
 */
package mobi.ixtevan.raylibrary.features.visitor_management

import android.content.Context
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.VisitManagementSettings
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVehiclesListener
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVisitorsListener

/**
 * The visitor-management hub, as its screens see it: opens them and hears what they change.
 */
interface VisitManagementCallback {
    /**
     * Tells the host that a visit was submitted, so it can react.
     */
    fun onAddVisitSubmitted()
    fun onVisitCanceled()
    fun getSelectedVisitors(): List<Visitor>
    fun getSelectedVisitorsIds(): List<Int>
    fun getSelectedVehicles(): List<Vehicle>
    /**
     * Nullable, so callers must handle the case where the host has no settings.
     */
    fun getSettings(): VisitManagementSettings?
    fun setSettings(settings: VisitManagementSettings)
    fun openAddVisitFragment(id: Int, updateInBackground: Boolean, mContext: Context)
    fun openVisitsHistoryFragment(mContext: Context)
    fun openSubmittedVisitRequest(id: Int, updateInBackground: Boolean, mContext: Context)
    fun openAddVisitorFragment(visitorListener: AddVisitorsListener, mContext: Context)
    fun openAddExistingVisitorFragment(listener: AddVisitorsListener, mContext: Context, selectedVisitorsIds: ArrayList<Int>)
    fun openEditExistingVisitorFragment(visitorListener: AddVisitorsListener, existingVisitor: Visitor, mContext: Context)
    fun openAddVehicleFragment(listener: AddVehiclesListener, mContext: Context)
    fun openAddExistingVehicleFragment(listener: AddVehiclesListener, mContext: Context, selectedList: ArrayList<Int>)
    fun openQrCodeFragment(visitQrCode: String?, mContext: Context)
}
