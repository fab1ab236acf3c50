/*
 * Fragment that loads the user's vehicles from the repository and adds a checkbox for each vehicle
 * whose id is not in the VEHICLE_LIST_IDS argument. Checking and unchecking keeps a list of the
 * chosen vehicles. Done passes that list to the listener set through setCallbackListener and goes
 * back. The subscription is cleared together with the view.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.add_existing_vehicles

import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVehiclesListener
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitManagementRepository
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * The user's saved vehicles not yet in the visit (VEHICLE_LIST_IDS), each with a checkbox; Done
 * hands the checked ones to the listener.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddExistingVehiclesFragment : Hilt_AddExistingVehiclesFragment() {

    @Inject
    lateinit var visitRepo: VisitManagementRepository
    /**
     * Must be set through setCallbackListener before Done is tapped, or reading the lateinit
     * throws.
     */
    private lateinit var listener: AddVehiclesListener
    private val disposables = CompositeDisposable()
    /**
     * Holds vehicles in the order they were checked. Example: check A, check B, uncheck A leaves
     * [B].
     */
    private val checked = ArrayList<Vehicle>()

    fun setCallbackListener(listener: AddVehiclesListener, callback: VisitManagementCallback) {
        this.listener = listener
    }

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_add_existing

    override fun toolbarConfig() = ToolbarConfig(getString(R.string.my_vehicles), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Add Existing Vehicles"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        // A missing argument counts as no ids, so every vehicle is listed.
        val selectedIds = requireArguments().getIntegerArrayList("VEHICLE_LIST_IDS").orEmpty()
        val list = findViewById(R.id.listContainer) as LinearLayout
        // No scheduler is set here, so rows are added on whatever thread getVehicles emits on; a
        // failed load adds no rows.
        disposables.add(visitRepo.getVehicles().subscribe({ vehicles ->
            for (vehicle in vehicles.filter { it.id !in selectedIds }) {
                list.addView(CheckBox(mContext).apply {
                    text = vehicle.plateNumber
                    // Removal uses equals, so a vehicle is dropped only when an equal one is in
                    // the list.
                    setOnCheckedChangeListener { _, isChecked -> if (isChecked) checked.add(vehicle) else checked.remove(vehicle) }
                })
            }
        }, {}))
        findViewById(R.id.btnDone).setOnClickListener {
            // Passes this same list instance, not a copy.
            listener.onVehiclesAdded(checked)
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending load so it adds no rows to a view that is gone.
        disposables.clear()
    }
}
