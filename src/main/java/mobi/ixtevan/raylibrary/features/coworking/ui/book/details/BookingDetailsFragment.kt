/*
 * Shows one booking passed in through the fragment arguments and runs the flow for cancelling it.
 * newInstance stores the booking and a view mode in the arguments, onCreate reads them,
 * onCreateView binds the booking and view model to the layout, and onViewCreated attaches the
 * observer before handing both values to the view model. The observer switches the screen on the
 * view mode exposed by the view model: NORMAL hides the toolbar action and the confirm area,
 * CANCEL wires the confirm button to a dialog chain, and CANCELLED marks the booking cancelled and
 * opens a confirmation screen. The dialog chain cancels at once when the view model reports the
 * booking as free, and otherwise first shows the booking policy.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentBookingDetailsBinding
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.setGone
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint(BaseFragmentVM::class)
class BookingDetailsFragment : Hilt_BookingDetailsFragment<FragmentBookingDetailsBinding, BookingDetailsViewModel>(),
    PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onCreateView, so every method that reads it may only run once the view exists.
     */
    private lateinit var _binding: FragmentBookingDetailsBinding
    /**
     * Both values are required: a missing key gives null and the !! throws, while missing
     * arguments leave them unset until first access fails.
     */
    private lateinit var _myBooking: MyBooking
    /**
     * Starts from the argument and is switched to CANCEL by onMenuItemClick.
     */
    private lateinit var _viewMode: ViewMode

    private val bookingViewModel: BookingDetailsViewModel by viewModels()

    override fun getViewModel(): BookingDetailsViewModel = bookingViewModel

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig("Booking Details", RayToolbar.Type.MAIN, true)
    }

    override fun getGAName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            _myBooking = it.getParcelable<MyBooking>(ARG_MY_BOOKING)!!
            _viewMode = it.getParcelable<ViewMode>(ARG_MY_BOOKING_VIEW_MODE)!!
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBookingDetailsBinding.inflate(inflater, container, false).also {
            _binding = it
            it.viewModel = getViewModel()
            it.myBooking = _myBooking
            // The view lifecycle owner lets LiveData used in the layout update the bindings, and
            // those updates stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // The mode and booking go to the view model only after the observer is attached, so the
        // observer handles the mode it is given here.
        getViewModel().setDetailsMode(_viewMode)
        getViewModel().setMyBooking(_myBooking)

    }

    private fun setupObservers() {
        getViewModel().getViewMode().observe(viewLifecycleOwner) {
            when (it) {
                ViewMode.NORMAL -> {
                    getToolbar()?.rightButton?.let { btn -> setGone(btn) }
                    // Only NORMAL and CANCELLED hide the confirm area; CANCEL leaves its
                    // visibility as the layout defines it.
                    setGone(_binding.confirmLayout)
                }
                ViewMode.CANCEL -> {
                    getToolbar()?.rightButton?.let { btn -> setGone(btn) }
                    // Each CANCEL emission replaces the previous listener, so repeated emissions
                    // do not stack click handlers.
                    _binding.confirmButton.setOnClickListener {
                        cancelBookingConfirmation()
                    }
                }
                ViewMode.CANCELLED -> {
                    // Mutating the bound booking's status and rebinding it lets the layout reflect
                    // the cancellation without reloading the booking.
                    _binding.myBooking?.status = MyBookingStatus.CANCELLED.value
                    _binding.invalidateAll()
                    getToolbar()?.rightButton?.let { btn -> setGone(btn) }
                    setGone(_binding.confirmLayout)
                    //Show Confirmation Screen
                    showCancelConfirmationScreen()
                }
                else -> {
                }
            }
        }

    }

    private fun showCancelConfirmationScreen() {
        // The screen is added over R.id.container, not swapped in, and put on the back stack, so
        // its Done button's back press removes it and reveals this fragment again.
        requireActivity().supportFragmentManager.beginTransaction().also {
            it.add(
                R.id.container, BookingSuccessFragment(
                    headerTitle = getString(R.string.booking_cancelled),
                    btnTitle = getString(R.string.done),
                    btnListener = BtnListener {
                        requireActivity().onBackPressed()
                    },
                    statusMessageLabel = getString(R.string.booking_successfully_cancelled)
                )
            )
            it.addToBackStack(null)
        }.commit()
    }

    private fun cancelBookingConfirmation() {
        DialogUtils.showConfirmationWithNegativeBtnDialog(
            requireContext(),
            requireContext().getString(
                R.string.cancel_booking
            ),
            requireContext().getString(R.string.coworking__cancel_booking_confirm),
            requireContext().getString(R.string.confirm),
            {
                // A free booking is cancelled straight away, and any other booking must also pass
                // the policy dialog.
                if (getViewModel().isFree()) getViewModel().cancelBooking()
                else cancelBookingPolicyConfirmation()
            },
            requireContext().getString(R.string.keep_booking),
            null
        )
    }

    private fun cancelBookingPolicyConfirmation() {
        DialogUtils.showConfirmationWithNegativeBtnDialog(
            requireContext(),
            requireContext().getString(R.string.booking_policy),
            requireContext().getString(
                R.string.coworking__cancel_booking_info,
                _myBooking.resource.bookingPolicy?.cancellationBeforeCount.toString(),
                _myBooking.resource.bookingPolicy?.maxCancellationBeforeUnit?.desc
            ),
            requireContext().getString(R.string.proceed),
            {
                // Makes the same view model call as the free path in cancelBookingConfirmation.
                getViewModel().cancelBooking()
            },
            requireContext().getString(R.string.keep_booking),
            null
        )
    }

    private fun setToolBarActions() {
        // The fragment is the popup's click listener, so menu choices arrive in onMenuItemClick.
        val popup = PopupMenu(context, _binding.toolbar.rightButton)
        popup.inflate(R.menu.actions_my_bookings)
        popup.setOnMenuItemClickListener(this)

        _binding.toolbar.setRightButton(R.drawable.ic_toolbar_more) {
            popup.show()
        }

    }

    /**
     * Only the cancel item is consumed: it moves the mode to CANCEL through the view model, and
     * the observer then wires the confirm button. Any other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.cancel_menu_item -> {
            _viewMode = ViewMode.CANCEL
            getViewModel().setDetailsMode(_viewMode)
            true
        }

        else -> false
    }

    companion object {
        private const val ARG_MY_BOOKING = "arg_my_booking"
        private const val ARG_MY_BOOKING_VIEW_MODE = "arg_my_booking_view_mode"

        @JvmStatic
        fun newInstance(myBooking: MyBooking, viewMode: ViewMode) = BookingDetailsFragment().also {
            it.arguments = Bundle().apply {
                putParcelable(ARG_MY_BOOKING, myBooking)
                putParcelable(ARG_MY_BOOKING_VIEW_MODE, viewMode)
            }
        }
    }
}
