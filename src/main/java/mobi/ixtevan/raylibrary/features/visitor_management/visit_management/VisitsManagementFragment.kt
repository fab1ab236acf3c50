/*
 * Shows a paginated, searchable list of visits and opens the screens for creating, viewing and
 * reviewing visits, visitors, vehicles and QR codes. GUI builds the views, presenter, toolbar,
 * adapter and search bar in a fixed order, and the presenter drives the list through the loading,
 * error, empty and page-insert callbacks below. Each child screen opens through
 * FragmentContainerActivity, and most receive this fragment as a callback. Through that callback
 * they refresh the list after a submit or cancel, read the current selections, and share the
 * settings object stored here.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.visit_management

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.customviews.search.SearchBar
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.VisitManagementSettings
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.add_existing_vehicles.AddExistingVehiclesFragment
import mobi.ixtevan.raylibrary.features.visitor_management.add_existing_visitors.AddExistingVisitorsFragment
import mobi.ixtevan.raylibrary.features.visitor_management.add_new_vehicle.AddVehicleFragment
import mobi.ixtevan.raylibrary.features.visitor_management.add_new_visitor.AddVisitorsFragment
import mobi.ixtevan.raylibrary.features.visitor_management.add_visit.AddVisitFragment
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVehiclesListener
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVisitorsListener
import mobi.ixtevan.raylibrary.features.visitor_management.history_visits.VisitsHistoryFragment
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitManagementRepository
import mobi.ixtevan.raylibrary.features.visitor_management.submitted_visit_request.SubmittedVisitRequestFragment
import mobi.ixtevan.raylibrary.features.visitor_management.submitted_visit_request.VisitQrCodeFragment
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.listing.VisitsAdapter
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint(mobi.ixtevan.raylibrary.base.RayBaseFragment::class)
class VisitsManagementFragment : Hilt_VisitsManagementFragment(),
    VisitManagementContract.View, SearchBar.Callback, VisitManagementCallback {
    /**
     * Created in configureListing from the presenter field. It is notified of new rows only
     * through updateAdapterItems.
     */
    private var adapter: VisitsAdapter? = null
    @Inject
    lateinit var visitRepo: VisitManagementRepository
    private var fabAddVisit: FloatingActionButton? = null
    private var recycler: RecyclerWithLoaderView? = null
    /**
     * The field is set only through setPresenter. It stays null until that call, and every use of
     * it below is null-safe.
     */
    private var presenter: VisitManagementContract.Presenter? = null
    /**
     * Read from the arguments in onCreate, before GUI runs, so toolbarConfig can use it.
     */
    private var isBackEnabled: Boolean = false
    private val SETTINGS_BUNDLE: String = "SETTINGS_BUNDLE"
    private val KEY_EXISTING_VISITOR: String = "key_existing_visitor"
    /**
     * Null until setSettings is called. It is then passed unchanged to the visitor and vehicle
     * screens opened from here.
     */
    private var settings: VisitManagementSettings? = null
    private val VISITOR_LIST_IDS: String = "VISITOR_LIST_IDS"
    private val VEHICLE_LIST_IDS: String = "VEHICLE_LIST_IDS"
    /**
     * Holds the IDs from the last call to openAddExistingVisitorFragment. getSelectedVisitorsIds
     * returns this list as it stands.
     */
    private var visitorsIds: ArrayList<Int> = ArrayList()
    private var vehicleIds: ArrayList<Int> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key is read only when arguments exist. If the flag is missing it defaults to
            // false, so no back button is shown.
            isBackEnabled = requireArguments().getBoolean(ARG_IS_BACK_ENABLED, false)
        }
    }

    /**
     * Order matters here. initViews must run first because initPresenter sets pagination on
     * recycler and setViews uses the FAB. configureListing follows initPresenter so the adapter is
     * built with whatever presenter is stored by then.
     */
    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        initViews()
        initPresenter()
        setupToolbar()
        configureListing()
        setViews()
        setupSearchBar()
    }

    fun setupSearchBar(){
        toolbar.setupSearchAsSecondaryButton(this)
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(Feature.getDisplayNameByName("visit_management"), RayToolbar.Type.SUB, isBackEnabled)
    }

    override fun getContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_visit_management
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the presenter the view is gone, so it can stop updating views that no longer
        // exist.
        presenter?.onViewStopped()
    }

    private fun initViews() {
        // Both lookups are cast without a null check. A layout without these IDs fails here.
        fabAddVisit = findViewById(R.id.fabAddVisit) as FloatingActionButton
        recycler = findViewById(R.id.recycler) as RecyclerWithLoaderView
    }

    private fun initPresenter() {
        // A local instance, separate from the presenter field. It is attached to this view and
        // started before it becomes the recycler's pagination source.
        val presenter = VisitManagementPresenter(false, visitRepo)
        presenter.onViewAttached(this)
        presenter.onViewStarted()
        recycler?.setPagination(presenter)
    }

    private fun setupToolbar() {
        //set right toolbar text
        toolbar.setRightText(getString(R.string.history), false) {
            // Opens the history screen with this fragment as its callback, so events there can
            // also refresh this list.
            openVisitsHistoryFragment(mContext)
        }
    }

    private fun configureListing() {
        adapter = VisitsAdapter(requireContext(), presenter, this, false)
        recycler?.setAdapter(adapter)
    }

    private fun setViews() {
        fabAddVisit?.show()
        if (activity == null) {
            // Fails fast when the fragment is not attached, instead of continuing with a null
            // activity.
            throw RuntimeException("VisitManagementFragment get activity = null")
        }
        Log.i("title", activity.toString())
        // An ID of -1 skips the argument bundle in openAddVisitFragment, so the add screen opens
        // for a new visit.
        fabAddVisit?.setOnClickListener { openAddVisitFragment(-1, false, mContext) }
    }

    override fun setContentLoaded() {
        recycler?.setLoadingComplete()
    }

    override fun showContentLoading() {
        recycler?.setContentLoading()
    }

    override fun showContentError() {
        recycler?.setError(getString(R.string.error))
    }

    override fun showEmptyList() {
        recycler?.setError(getString(R.string.no_visits))
    }

    override fun updateAdapterItems(prevItemsCount: Int, pageItemsCount: Int) {
        // The range starts at the old item count. For example, with 20 items already shown and a
        // page of 10, positions 20 to 29 are inserted; a first page replaces the whole list.
        if (prevItemsCount == 0) adapter?.notifyDataSetChanged() else adapter?.notifyItemRangeInserted(prevItemsCount, pageItemsCount)
    }

    override fun setPresenter(presenter: VisitManagementContract.Presenter) {
        this.presenter = presenter
    }

    fun refreshList() {
        presenter?.refreshList()
    }

    override fun onSearchForText(text: String) {
        // Empty text is ignored, so the list is not filtered to nothing. Clearing the search is
        // handled by onSearchCleared.
        if(text.length > 0){
            // The page number is reset before the new filter is applied, so results load from the
            // first page.
            presenter?.resetPageNumber()
            presenter?.onFilterInputChanged(text)
            presenter?.setSearching()
        }
    }

    override fun onSearchCleared() {
        // This resets paging and search state and then reloads the full list without a filter.
        presenter?.resetPageNumber()
        presenter?.setSearching()
        presenter?.refreshList()
    }

    override fun openAddVisitFragment(id: Int, updateInBackground: Boolean, mContext: Context) {
        val frag = AddVisitFragment()
        // Only IDs of 0 or more attach arguments. With -1, as the FAB passes, AddVisitFragment
        // gets no visit ID.
        if (id > -1) {
            val args = Bundle()
            args.putSerializable(ARG_VISIT_ID, id)
            args.putSerializable(ARG_UPDATE_IN_BG, updateInBackground)
            frag.arguments = args
        }
        frag.setCallbackListener(this)
        FragmentContainerActivity.openFragment(mContext, frag)
    }

    override fun openVisitsHistoryFragment(mContext: Context) {
        val frag = VisitsHistoryFragment()
        frag.setCallbackListener(this)
        FragmentContainerActivity.openFragment(mContext, frag)
    }

    override fun openSubmittedVisitRequest(
        id: Int,
        updateInBackground: Boolean,
        mContext: Context
    ) {
        val frag = SubmittedVisitRequestFragment()
        val args = Bundle()
        args.putSerializable(ARG_VISIT_ID, id)
        args.putSerializable(ARG_UPDATE_IN_BG, updateInBackground)
        frag.arguments = args
        frag.setCallbackListener(this)
        FragmentContainerActivity.openFragment(mContext, frag)
    }

    override fun openAddVisitorFragment(visitorListener: AddVisitorsListener, mContext: Context) {
        val f = AddVisitorsFragment()
        // The caller's listener and this fragment are both registered, so results can reach the
        // caller while settings and selections come from here.
        f.setCallbackListener(visitorListener, this)
        val b = Bundle()
        b.putSerializable(SETTINGS_BUNDLE, settings)
        f.arguments = b
        FragmentContainerActivity.openFragment(mContext, f)
    }

    override fun openAddExistingVisitorFragment(
        listener: AddVisitorsListener,
        mContext: Context,
        selectedVisitorsIds: ArrayList<Int>
    ) {
        val f = AddExistingVisitorsFragment()
        val b = Bundle()
        b.putSerializable(SETTINGS_BUNDLE, settings)
        // The current selection is passed so the picker can show it. The same list is also kept
        // here for getSelectedVisitorsIds.
        b.putIntegerArrayList(VISITOR_LIST_IDS, selectedVisitorsIds)
        visitorsIds = selectedVisitorsIds
        f.arguments = b
        f.setCallbackListener(listener, this)
        FragmentContainerActivity.openFragment(mContext, f)

    }

    override fun openEditExistingVisitorFragment(
        visitorListener: AddVisitorsListener,
        existingVisitor: Visitor,
        mContext: Context
    ) {
        val f = AddVisitorsFragment()
        val b = Bundle()
        // Giving an existing visitor makes the same AddVisitorsFragment used for adding open in
        // edit mode for that visitor.
        b.putSerializable(KEY_EXISTING_VISITOR, existingVisitor)
        b.putSerializable(SETTINGS_BUNDLE, settings)
        f.arguments = b
        f.setCallbackListener(visitorListener, this)
        FragmentContainerActivity.openFragment(mContext, f)
    }

    override fun openAddVehicleFragment(listener: AddVehiclesListener, mContext: Context) {
        val f = AddVehicleFragment()
        f.setCallbackListener(listener, this)
        val b = Bundle()
        b.putSerializable(SETTINGS_BUNDLE, settings)
        f.arguments = b
        FragmentContainerActivity.openFragment(mContext, f)
    }

    override fun openAddExistingVehicleFragment(
        listener: AddVehiclesListener,
        mContext: Context,
        selectedList: ArrayList<Int>
    ) {
        this.vehicleIds = selectedList
        val f = AddExistingVehiclesFragment()
        val b = Bundle()
        // Unlike the visitor screens, only the selected vehicle IDs are passed here, with no
        // settings.
        b.putIntegerArrayList(VEHICLE_LIST_IDS, selectedList)
        f.arguments = b
        f.setCallbackListener(listener, this)
        FragmentContainerActivity.openFragment(mContext, f)

    }

    override fun onAddVisitSubmitted() {
        // A submitted or canceled visit reloads the list so it matches the server state.
        refreshList()
    }

    override fun onVisitCanceled() {
        refreshList()
    }

    override fun getSelectedVisitors(): List<Visitor> {
        // AddVisitFragment is looked up by its class name as the tag. If no fragment with that tag
        // exists, or it is of another type, an empty list is returned.
        activity?.supportFragmentManager?.findFragmentByTag(AddVisitFragment::class.java.name)
            .let {
                if (it is AddVisitFragment) {
                    return it.selectedVisitors
                }
            }
        return ArrayList()
    }

    override fun getSelectedVisitorsIds(): List<Int> {
        return visitorsIds
    }

    override fun getSelectedVehicles(): List<Vehicle> {
        // Uses the same tag lookup as getSelectedVisitors. An empty list is returned when no
        // AddVisitFragment is found.
        activity?.supportFragmentManager?.findFragmentByTag(AddVisitFragment::class.java.name)
            .let {
                if (it is AddVisitFragment) {
                    return it.selectedVehicles
                }
            }
        return ArrayList()
    }

    override fun getSettings(): VisitManagementSettings? {
        return settings
    }

    override fun setSettings(settings: VisitManagementSettings) {
        this.settings = settings
    }

    override fun openQrCodeFragment(visitQrCode: String?, mContext: Context) {
        // A null or empty code opens nothing.
        if (TextUtils.isEmpty(visitQrCode)) {
            return
        }
        val f = VisitQrCodeFragment()
        val b = Bundle()
        b.putString("VISIT_QR_CODE", visitQrCode)
        f.arguments = b
        FragmentContainerActivity.openFragment(mContext, f)
    }

    override fun getGAName(): String{
        return "Visit Management"
    }

    companion object {
        private const val ARG_VISIT_ID = "ARG_VISIT_ID"
        private const val ARG_UPDATE_IN_BG = "ARG_UPDATE_IN_BG"
        private const val ARG_IS_BACK_ENABLED = "arg_is_back_enabled"

        @JvmStatic
        fun newInstance(isBackEnabled: Boolean): VisitsManagementFragment {
            // The back flag travels in the arguments, so it survives recreation and is read back
            // in onCreate.
            val f = VisitsManagementFragment()
            val b = Bundle()
            b.putBoolean(ARG_IS_BACK_ENABLED, isBackEnabled)
            f.arguments = b
            return f
        }

        @JvmStatic
        fun openVisit(mContext: Context, visitID: Int) {
            // Opens a visit by ID without an instance of this fragment. No callback listener is
            // set, and background update is false.
            val frag = SubmittedVisitRequestFragment()
            val args = Bundle()
            args.putSerializable(ARG_VISIT_ID, visitID)
            args.putSerializable(ARG_UPDATE_IN_BG, false)
            frag.arguments = args
            FragmentContainerActivity.openFragment(mContext, frag)
        }
    }
}
