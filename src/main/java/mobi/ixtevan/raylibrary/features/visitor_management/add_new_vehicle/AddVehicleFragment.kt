/*
 * Collects one plate number and hands it as a new vehicle to the listener set through
 * setCallbackListener, then leaves the screen. The listener must be set before Save is tapped,
 * since the click handler reads it.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.add_new_vehicle

import android.os.Bundle
import android.widget.EditText
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVehiclesListener
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * A new vehicle by its plate number; Done hands it to the listener.
 */
class AddVehicleFragment : BaseFragment() {

    private lateinit var listener: AddVehiclesListener

    fun setCallbackListener(listener: AddVehiclesListener, callback: VisitManagementCallback) {
        this.listener = listener
    }

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_add_vehicle

    override fun toolbarConfig() = ToolbarConfig(getString(R.string.new_vehicle), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Add Vehicle"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        val plateNumber = findViewById(R.id.etPlateNumber) as EditText
        findViewById(R.id.btnSave).setOnClickListener {
            // isBlank also rejects a plate made only of spaces, such as "   ".
            if (plateNumber.text.isBlank()) {
                plateNumber.error = getString(R.string.plate_number_required)
            } else {
                // Id 0 marks the vehicle as new. The plate is trimmed, so " AB 12 " is sent as "AB
                // 12".
                listener.onVehiclesAdded(listOf(Vehicle(0, plateNumber.text.toString().trim())))
                onBackPressed()
            }
        }
    }
}
