/*
 * Shows invoices in one of two modes chosen by the factory: invoices for one lease, with a tab for
 * unpaid and a tab for paid, or landlord invoices for a single status loaded page by page.
 * onCreate reads the mode from the arguments, onAttach hands the fragment to the presenter, and
 * onViewCreated resets the presenter's paging before asking it for data. The presenter answers
 * through setInvoices, addInvoices and setError. Adapter callbacks open a payment details screen
 * on click and ask the presenter for more rows at the bottom of the list.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.databinding.FragmentLeaseInvoicesBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.model.FinancialCommitmentStatus
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.setGone
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint(BaseFragment::class)
class LeaseInvoicesFragment : LeaseInvoicesContract.View, InvoicesAdapter.Callback, Hilt_LeaseInvoicesFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentLeaseInvoicesBinding? = null

    /**
     * These starting values last only when there are no arguments at all; see onCreate.
     */
    private var leaseId: Int = -1
    private var isLandlordMode = false
    private var landlordInvoiceStatus: Int = FinancialCommitmentStatus.Overdue.value


    @Inject
    lateinit var presenter: LeaseInvoicesContract.Presenter

    /**
     * Built once per fragment with this fragment as its callback, so rows already loaded stay in
     * it across view recreation until the presenter replaces them.
     */
    private val adapter = InvoicesAdapter(this)

    companion object {
        private const val ARG_LEASE_ID = "ARG_LEASE_ID"
        private const val ARG_IS_LANDLORD_MODE = "ARG_IS_LANDLORD_MODE"
        private const val ARG_INVOICE_STATUS = "ARG_INVOICE_STATUS"

        // Lease mode: only the lease id is stored, so the landlord flag reads as false.
        @JvmStatic
        fun newInstance(
            lease: Lease
        ) = LeaseInvoicesFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_LEASE_ID, lease.id)
            }
        }

        // Landlord mode: no lease id is stored, only the flag and the status to filter by.
        @JvmStatic
        fun openLandlordMode(landlordInvoiceStatus: Int) = LeaseInvoicesFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_LANDLORD_MODE, true)
                putInt(ARG_INVOICE_STATUS, landlordInvoiceStatus)
            }
        }
    }

    override fun getGAName() = "Lease Payments Screen"

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.lease_payments),
            RayToolbar.Type.MAIN,
            true
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every key is read whenever arguments exist, so keys the factory did not set fall back to
        // Bundle defaults. For example, openLandlordMode leaves leaseId at 0, and newInstance
        // leaves landlordInvoiceStatus at 0 rather than Overdue.
        arguments?.let {
            leaseId = requireArguments().getInt(ARG_LEASE_ID)
            isLandlordMode = requireArguments().getBoolean(ARG_IS_LANDLORD_MODE)
            landlordInvoiceStatus = requireArguments().getInt(ARG_INVOICE_STATUS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLeaseInvoicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any request: it resets the presenter to page 1 in replace mode, so the
        // first landlord page replaces the list instead of being appended to it.
        presenter.onViewStarted()

        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration()
        binding.recycler.setHasFixedSize(true)

        if (isLandlordMode) {
            // The presenter's landlord path does not show a loading state itself, unlike
            // getInvoices, so the fragment shows it here.
            setContentLoading()
            presenter.getLandlordInvoices()
            binding.tabLayout.setGone()
            binding.separator2.setGone()
        } else {
            // The unpaid status matches the tab at position 0; it is loaded directly because adding
            // the listener does not fire for the already selected tab.
            presenter.getInvoices(FinancialCommitmentStatus.Unpaid.value)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The adapter's mode is switched before the new request, so the rows that
                    // arrive are shown in the matching mode.
                    adapter.setUnpaidMode(tab.position == 0)
                    // Any tab other than the first requests the paid status.
                    presenter.getInvoices(if (tab.position != 0) FinancialCommitmentStatus.Paid.value else FinancialCommitmentStatus.Unpaid.value)
                }

                // Reselecting the current tab does not fetch again.
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so the presenter's lateinit view is set
        // before onViewStarted or any request uses it.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the presenter's subscriptions before the binding is dropped, so late results do
        // not reach a null binding.
        presenter.onViewStopped()
        _binding = null
    }

    override fun getLeaseId(): Int = leaseId
    override fun getLandlordInvoiceStatus(): Int = landlordInvoiceStatus

    override fun setContentLoading() {
        binding.recycler.setContentLoading()
    }

    override fun setError(errorMessage: Int) {
        binding.recycler.setError(getString(errorMessage))
    }

    override fun setInvoices(invoices: List<Any>, hasMore: Boolean) {
        // An empty result shows the no-payments message in the list instead of an empty adapter.
        if (invoices.isEmpty()) {
            binding.recycler.setError(getString(R.string.no_payments))
        } else {
            binding.recycler.setLoadingComplete(false)
            adapter.setList(invoices, hasMore)
        }
    }

    /**
     * There is no empty check here; the presenter already routes empty pages to setError.
     */
    override fun addInvoices(invoices: List<Any>, hasMore: Boolean) {
        adapter.addToList(invoices, hasMore)
    }

    override fun onInvoiceClicked(invoice: Invoice) {
        addFragment(PaymentDetailsFragment.newInstance(invoice))
    }

    override fun onScrolledToBottom() {
        // The presenter moves to the next landlord page and appends the results.
        presenter.onScrolledToBottom()
    }
}
