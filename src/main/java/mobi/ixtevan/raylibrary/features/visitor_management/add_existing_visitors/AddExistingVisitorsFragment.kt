/*
 * Fragment that loads the user's visitors from the repository and inflates a row with a checkbox
 * for each visitor whose id is not in the VISITOR_LIST_IDS argument. Checked visitors are
 * collected in a list. Done hands that list to the listener set through setCallbackListener and
 * goes back. The subscription is cleared when the view is destroyed.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.add_existing_visitors

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import mobi.ixtevan.raylibrary.databinding.ViewVisitorRowBinding
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVisitorsListener
import mobi.ixtevan.raylibrary.features.visitor_management.common.showVisitor
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitManagementRepository
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * The user's saved visitors not yet in the visit (VISITOR_LIST_IDS), each with a checkbox; Done
 * hands the checked ones to the listener.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddExistingVisitorsFragment : Hilt_AddExistingVisitorsFragment() {

    @Inject
    lateinit var visitRepo: VisitManagementRepository
    /**
     * Must be set through setCallbackListener before Done is tapped, or reading the lateinit
     * throws.
     */
    private lateinit var listener: AddVisitorsListener
    private val disposables = CompositeDisposable()
    /**
     * Holds visitors in the order they were checked. Example: check A, check B, uncheck A leaves
     * [B].
     */
    private val checked = ArrayList<Visitor>()

    fun setCallbackListener(listener: AddVisitorsListener, callback: VisitManagementCallback) {
        this.listener = listener
    }

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_add_existing

    override fun toolbarConfig() = ToolbarConfig(getString(R.string.my_visitors), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Add Existing Visitors"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        // A missing argument counts as no ids, so every visitor is listed.
        val selectedIds = requireArguments().getIntegerArrayList("VISITOR_LIST_IDS").orEmpty()
        val list = findViewById(R.id.listContainer) as LinearLayout
        // No scheduler is set here, so rows are inflated on whatever thread getVisitors emits on;
        // a failed load adds no rows.
        disposables.add(visitRepo.getVisitors().subscribe({ visitors ->
            for (visitor in visitors.filter { it.id !in selectedIds }) {
                // With attachToParent set to true, each row is added to the list as it is
                // inflated, in the order of the loaded visitors.
                val row = ViewVisitorRowBinding.inflate(layoutInflater, list, true)
                row.showVisitor(visitor)
                // The checkbox is made visible here for the selection rows.
                row.checkBox.visibility = View.VISIBLE
                row.checkBox.setOnCheckedChangeListener { _, isChecked -> if (isChecked) checked.add(visitor) else checked.remove(visitor) }
                // Tapping anywhere on the row toggles its checkbox, which fires the listener above
                // and updates the checked list.
                row.root.setOnClickListener { row.checkBox.toggle() }
            }
        }, {}))
        findViewById(R.id.btnDone).setOnClickListener {
            // Passes this same list instance, not a copy.
            listener.onVisitorsAdded(checked)
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending load so it inflates no rows into a view that is gone.
        disposables.clear()
    }
}
