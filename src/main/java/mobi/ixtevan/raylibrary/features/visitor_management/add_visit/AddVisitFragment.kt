/*
 * Builds a visit from a date field and lists of selected visitors and vehicles, then saves or
 * cancels it through the repository. The callback opens the screens that add or edit visitors and
 * vehicles. Those screens report back through onVisitorsAdded, onVehiclesAdded or a per-row
 * listener, and each of these changes the lists and redraws them with showSelection. When visitId
 * is not 0, GUI first loads the visit and fills the lists. The callback must be set before GUI
 * runs, because GUI uses it at once.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.add_visit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import mobi.ixtevan.raylibrary.databinding.ViewVisitorRowBinding
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVehiclesListener
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVisitorsListener
import mobi.ixtevan.raylibrary.features.visitor_management.common.showVisitor
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitManagementRepository
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * A new visit, or the one of ARG_VISIT_ID to edit or cancel: its day, visitors and vehicles, added
 * new or picked from the user's saved ones through the hub. Submitting or cancelling tells the hub
 * and leaves.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddVisitFragment : Hilt_AddVisitFragment(), AddVisitorsListener, AddVehiclesListener {

    @Inject
    lateinit var visitRepo: VisitManagementRepository
    private lateinit var callback: VisitManagementCallback
    private val disposables = CompositeDisposable()
    /** 0 for a new visit. */
    private var visitId = 0
    /**
     * Changed in place: new picks are appended without checks, so the same visitor can appear
     * twice, and each newly created one carries id 0.
     */
    val selectedVisitors = ArrayList<Visitor>()
    val selectedVehicles = ArrayList<Vehicle>()

    fun setCallbackListener(callback: VisitManagementCallback) {
        this.callback = callback
    }

    override fun preGUI(savedInstanceState: Bundle?) {
        // A missing bundle or key gives 0, which means a new visit.
        visitId = arguments?.getSerializable("ARG_VISIT_ID") as Int? ?: 0
    }

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_add_visit

    override fun toolbarConfig() =
        ToolbarConfig(getString(if (visitId == 0) R.string.new_visit else R.string.edit_visit), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Add Visit"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        findViewById(R.id.btnAddNewVisitor).setOnClickListener { callback.openAddVisitorFragment(this, mContext) }
        findViewById(R.id.btnAddExistingVisitors).setOnClickListener {
            // The picker gets a fresh list of the selected ids, so changes to that list do not
            // reach selectedVisitors.
            callback.openAddExistingVisitorFragment(this, mContext, ArrayList(selectedVisitors.map { it.id }))
        }
        findViewById(R.id.btnAddNewVehicle).setOnClickListener { callback.openAddVehicleFragment(this, mContext) }
        findViewById(R.id.btnAddExistingVehicles).setOnClickListener {
            callback.openAddExistingVehicleFragment(this, mContext, ArrayList(selectedVehicles.map { it.id }))
        }
        findViewById(R.id.btnSubmit).setOnClickListener { submit() }
        findViewById(R.id.btnCancelVisit).setOnClickListener { cancelVisit() }
        // Settings are fetched only when the callback holds none. A failure is ignored and the
        // callback stays without settings.
        if (callback.getSettings() == null) disposables.add(visitRepo.getSettings().subscribe({ callback.setSettings(it) }, {}))
        // For an existing visit, the loaded visitors and vehicles are appended to the lists, and
        // only an upcoming visit shows the cancel button.
        if (visitId != 0) disposables.add(visitRepo.getVisit(visitId).subscribe({ visit ->
            (findViewById(R.id.etVisitDate) as EditText).setText(visit.date)
            selectedVisitors.addAll(visit.visitors)
            selectedVehicles.addAll(visit.vehicles)
            showSelection()
            if (visit.status == Visit.UPCOMING) findViewById(R.id.btnCancelVisit).visibility = View.VISIBLE
        }, { showError() }))
    }

    override fun onVisitorsAdded(visitors: List<Visitor>) {
        selectedVisitors.addAll(visitors)
        showSelection()
    }

    override fun onVehiclesAdded(vehicles: List<Vehicle>) {
        selectedVehicles.addAll(vehicles)
        showSelection()
    }

    /**
     * The visitors (a tap edits one, the icon removes it) and the vehicles; a visit needs a visitor.
     */
    private fun showSelection() {
        val visitorsContainer = findViewById(R.id.visitorsContainer) as LinearLayout
        visitorsContainer.removeAllViews()
        // index is fixed when the row is drawn, and each removal or edit redraws every row, so the
        // next tap uses fresh positions. For example, removing row 0 of three moves the other two
        // to 0 and 1 before they can be tapped again.
        selectedVisitors.forEachIndexed { index, visitor ->
            val row = ViewVisitorRowBinding.inflate(layoutInflater, visitorsContainer, true)
            row.showVisitor(visitor)
            row.ivDeleteVisitor.visibility = View.VISIBLE
            row.ivDeleteVisitor.setOnClickListener {
                selectedVisitors.removeAt(index)
                showSelection()
            }
            row.root.setOnClickListener {
                callback.openEditExistingVisitorFragment(object : AddVisitorsListener {
                    override fun onVisitorsAdded(visitors: List<Visitor>) {
                        // The edit screen sends one visitor, which replaces the tapped entry in
                        // place instead of being appended.
                        selectedVisitors[index] = visitors[0]
                        showSelection()
                    }
                }, visitor, mContext)
            }
        }
        val vehiclesContainer = findViewById(R.id.vehiclesContainer) as LinearLayout
        vehiclesContainer.removeAllViews()
        for (vehicle in selectedVehicles) vehiclesContainer.addView(TextView(mContext).apply { text = vehicle.plateNumber })
        // Submit stays disabled while no visitor is selected, for example after the last one is
        // removed.
        findViewById(R.id.btnSubmit).isEnabled = selectedVisitors.isNotEmpty()
    }

    private fun submit() {
        val date = (findViewById(R.id.etVisitDate) as EditText).text.toString().trim()
        // saveVisit adds a visit with id 0 and updates any other id. toList hands over copies, so
        // later taps do not change the visit being sent. The status sent is Visit.UPCOMING.
        val visit = Visit(visitId, date, Visit.UPCOMING, null, selectedVisitors.toList(), selectedVehicles.toList())
        disposables.add(visitRepo.saveVisit(visit).subscribe({
            callback.onAddVisitSubmitted()
            onBackPressed()
        }, { showError() }))
    }

    private fun cancelVisit() {
        // Uses visitId as it stands. The cancel button is shown only for a loaded upcoming visit.
        disposables.add(visitRepo.cancelVisit(visitId).subscribe({
            callback.onVisitCanceled()
            onBackPressed()
        }, { showError() }))
    }

    private fun showError() {
        Toast.makeText(mContext, R.string.error_again, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes every pending request so no answer reaches views that are gone. The
        // CompositeDisposable stays usable afterwards.
        disposables.clear()
    }
}
