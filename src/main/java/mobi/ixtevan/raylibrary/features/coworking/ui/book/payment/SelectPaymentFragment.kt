/*
 * Shows the payment methods for a coworking booking and hands the user's choice back to the parent
 * fragment manager under PAYMENT_REQUEST_KEY. onCreate reads the coworking and any preselected
 * method from the arguments. onCreateView builds the adapter and observers, and onViewCreated then
 * asks the view model for methods. Picking a card method with no display info opens the card
 * picker activity instead of returning, and its result feeds the view model's selected card. Each
 * card-list update picks a card from preferences or the list head.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.activity.CreditCardActivity
import mobi.ixtevan.raylibrary.activity.NewCardActivity
import mobi.ixtevan.raylibrary.databinding.FragmentSelectPaymentBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.`object`.CreditCard
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Result key the parent listens on; the value stored under PAYMENT_REQUEST_BUNDLE is a
 * PaymentMethod or null.
 */
const val PAYMENT_REQUEST_KEY = "payment_request_key"
const val PAYMENT_REQUEST_BUNDLE = "payment_request_bundle"
const val ARG_COWORKING = "arg_coworking"
const val ARG_SELECTED_PAYMENT_METHOD = "arg_selected_payment_method"

@AndroidEntryPoint(DaggerBaseFragment::class)
class SelectPaymentFragment : Hilt_SelectPaymentFragment() {

    private lateinit var _binding: FragmentSelectPaymentBinding
    private lateinit var coworking: Coworking
    /**
     * Stays null when no method was passed in; it is given to the adapter as its starting
     * selection.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    override val viewModel: SelectPaymentViewModel by viewModels()
    private lateinit var adapter: PaymentMethodAdapter
    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires. An OK result with data selects the card found under "CREDIT_CARD", if
     * any. A cancelled or data-less result refetches the card list.
     */
    private val startForSelectCardResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val creditCard = data.getSerializableExtra("CREDIT_CARD") as CreditCard?
            creditCard?.let {
                viewModel.setSelectedCard(it)
            }
        } else {
            Log.d(SelectPaymentFragment::class.java.toString(), "SetCardResultLauncher data is null")
            viewModel.fetchCreditCards()
        }
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
                "Select Payment Method",
                RayToolbar.Type.MAIN,
                true
        )
    }

    override fun getGAName(): String {
        return "Coworking Select Payment Screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The non-null assertion throws if the coworking argument is absent, so instances
            // should come from newInstance.
            coworking = it.getParcelable(ARG_COWORKING)!!
            selectedPaymentMethod = it.getParcelable(ARG_SELECTED_PAYMENT_METHOD)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Giving the binding the view model and the view lifecycle owner lets layout bindings
        // follow LiveData only while the view exists.
        _binding = FragmentSelectPaymentBinding.inflate(inflater, container, false).apply {
            viewModel = this@SelectPaymentFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The adapter is created here, and onDestroy reads it, so this must run before the
        // fragment can be destroyed.
        setupRecyclerAndObservers()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called with the coworking to load methods; setupRecyclerAndObservers observes the
        // no-argument overload.
        viewModel.getPaymentMethods(coworking = coworking)
    }

    private fun goToSelectCardScreen() {
        val requestIntent = Intent(requireContext(), CreditCardActivity::class.java)
        // Sends the first element of the credit-card pair as an array, or null when no cards are
        // loaded yet.
        requestIntent.putExtra("CREDIT_CARDS", viewModel.getCreditCards().value?.first?.toTypedArray())
        startForSelectCardResultLauncher.launch(requestIntent)
    }

    override fun onDestroy() {
        // Posts a null result so the parent still gets an answer when the adapter holds no
        // selection; otherwise nothing is posted here.
        if (adapter.selectedPaymentMethod == null) {
            parentFragmentManager.setFragmentResult(PAYMENT_REQUEST_KEY, bundleOf(PAYMENT_REQUEST_BUNDLE to null))
        }
        super.onDestroy()
    }

    private fun setupRecyclerAndObservers() {
        adapter = PaymentMethodAdapter(
            listener = PaymentMethodListener(
                callback = { selectedMethod ->
                    if ((selectedMethod != null) && (selectedMethod.paymentType == PaymentType.CARD) && (selectedMethod.displayInfo.isNullOrEmpty())) {
                        goToSelectCardScreen()
                    } else {
                        S.prefs.setDefaultPaymentMethod(selectedMethod)
                        parentFragmentManager.setFragmentResult(PAYMENT_REQUEST_KEY, bundleOf(PAYMENT_REQUEST_BUNDLE to selectedMethod))
                        requireActivity().onBackPressed()
                    }
                },
                newCardCallback = {
                    NewCardActivity.launch(requireContext()) {
                        // Forces a network refetch after a new card is added; the card observer
                        // below then chooses the selected card.
                        viewModel.fetchCreditCards(forceNetworkUpdate = true)
                    }
                },
                addCardCallback = {
                    goToSelectCardScreen()
                }
            ),
            selectedPaymentMethod = selectedPaymentMethod
        )
        _binding.recycler.adapter = adapter
        viewModel.getPaymentMethods().observe(viewLifecycleOwner) {
            it?.run {
                adapter.addHeaderAndSubmitList(it)
            }
        }

        viewModel.getCreditCards().observe(viewLifecycleOwner) { cardsData ->
            val cards = cardsData?.run {
                if (!this.first.isNullOrEmpty()) {
                    this.first!!
                } else {
                    null
                }
            }

            if (!cards.isNullOrEmpty()) {
                // When the pair's second flag is true, the first card always becomes the default.
                // Otherwise a saved card found in the list is kept: saved B with [A, B] selects B,
                // while saved C stores and selects A.
                when (cardsData.second) {
                    true -> {
                        S.prefs.setDefaultCreditCard(cards[0])
                        viewModel.setSelectedCard(cards[0])
                    }
                    else -> {
                        val savedCard = S.prefs.getDefaultCreditCard()
                        if (savedCard != null && savedCard in cards) {
                            viewModel.setSelectedCard(savedCard)
                        } else {
                            S.prefs.setDefaultCreditCard(cards[0])
                            viewModel.setSelectedCard(cards[0])
                        }
                    }
                }
            } else {
                // With no cards, the selected card is cleared, and a CARD selection in the adapter
                // is dropped along with the default method preference.
                viewModel.setSelectedCard(null)
                if (adapter.selectedPaymentMethod?.paymentType == PaymentType.CARD) {
                    adapter.clearSelection()
                    S.prefs.setDefaultPaymentMethod(null)
                }
            }
        }
    }

    companion object {
        /**
         * Factory that writes both arguments; onCreate relies on ARG_COWORKING being present.
         */
        @JvmStatic
        fun newInstance(coworking: Coworking, paymentMethod: PaymentMethod?): SelectPaymentFragment {
            return SelectPaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_COWORKING, coworking)
                    putParcelable(ARG_SELECTED_PAYMENT_METHOD, paymentMethod)
                }
            }
        }
    }
}
