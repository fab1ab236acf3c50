/*
 * Loads one visit by id and shows it when it arrives, or shows an error text when loading fails.
 * The QR link goes through the callback when one is set, and otherwise opens VisitQrCodeFragment
 * directly in a container activity. With a callback and an upcoming visit, an edit button appears;
 * it closes this screen and opens the edit screen for the same id.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.submitted_visit_request

import android.os.Bundle
import android.view.View
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.common.api.ApiErrors
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitManagementRepository
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.listing.VisitsAdapter
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar
import retrofit2.HttpException

/**
 * One visit from the server (argument ARG_VISIT_ID): day, status, visitors, vehicles and a link to
 * its QR code; an upcoming one can be edited when the visitor-management hub opened this screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class SubmittedVisitRequestFragment : Hilt_SubmittedVisitRequestFragment() {

    @Inject
    lateinit var visitRepo: VisitManagementRepository
    /**
     * Nullable here: without a callback the screen still shows the visit but offers no edit.
     */
    private var callback: VisitManagementCallback? = null
    private val disposables = CompositeDisposable()

    fun setCallbackListener(callback: VisitManagementCallback) {
        this.callback = callback
    }

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_submitted_visit_request

    override fun toolbarConfig() = ToolbarConfig(getString(R.string.visit_request), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Submitted Visit Request"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        // The id argument must be set, because a missing bundle or key makes this line throw.
        val visitId = requireArguments().getSerializable("ARG_VISIT_ID") as Int
        disposables.add(visitRepo.getVisit(visitId).subscribe(::showVisit) { error ->
            val tvError = findViewById(R.id.tvError) as TextView
            // Only an HTTP not-found answer gets its own message; network errors and other errors
            // show the generic one.
            tvError.text = getString(if (error is HttpException && error.code() == ApiErrors.ERROR_NOT_FOUND_CODE.code) R.string.visit_not_found else R.string.error)
            tvError.visibility = View.VISIBLE
        })
    }

    private fun showVisit(visit: Visit) {
        // The content view is made visible only here, after a visit has arrived.
        findViewById(R.id.content).visibility = View.VISIBLE
        (findViewById(R.id.tvVisitDate) as TextView).text = visit.date
        (findViewById(R.id.tvVisitStatus) as TextView).text = getString(VisitsAdapter.statusText(visit.status))
        (findViewById(R.id.tvVisitors) as TextView).text = visit.visitors.joinToString("\n") { it.name }
        (findViewById(R.id.tvVehicles) as TextView).text = visit.vehicles.joinToString("\n") { it.plateNumber }
        findViewById(R.id.tvShowQrCode).setOnClickListener {
            // With the callback, the code is passed on even when empty; without it, a null or
            // empty code opens nothing.
            val hub = callback
            // Opened without the hub (openVisit), the code screen is opened here.
            if (hub != null) hub.openQrCodeFragment(visit.qrCode, mContext)
            else if (!visit.qrCode.isNullOrEmpty()) FragmentContainerActivity.openFragment(mContext, VisitQrCodeFragment.newInstance(visit.qrCode))
        }
        // Without a callback, nothing below runs, so the edit button keeps its layout visibility.
        val hub = callback ?: return
        // Cancelled and visited visits get no edit button.
        if (visit.status != Visit.UPCOMING) return
        findViewById(R.id.btnEditVisit).visibility = View.VISIBLE
        findViewById(R.id.btnEditVisit).setOnClickListener {
            // The edit screen takes this one's place, so leaving it shows the refreshed list.
            onBackPressed()
            hub.openAddVisitFragment(visit.id, false, mContext)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending load so its answer does not touch views that are gone.
        disposables.clear()
    }
}
