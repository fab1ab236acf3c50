/*
 * Receives the vehicles created or picked on another screen, as one list.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.common.callback

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle

interface AddVehiclesListener {
    fun onVehiclesAdded(vehicles: List<Vehicle>)
}
