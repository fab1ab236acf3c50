/*
 * Builds the payment choices for a coworking and keeps them in step with the chosen saved card.
 * getPaymentMethods(coworking) turns the pricing scheme's ids into PaymentType values in enum
 * order and maps each to a display PaymentMethod. When CARD is among them, it starts a card fetch
 * whose result arrives in getCreditCards together with the caller's flag. setSelectedCard rebuilds
 * the current list so the CARD entry carries that card's id and label.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.`object`.CreditCard

/**
 * The coworking's payment methods; the card method shows the selected saved card. The cards come
 * with a flag: true makes the first card the default.
 */
@HiltViewModel
class SelectPaymentViewModel @Inject constructor(private val coworkingRepository: CoworkingRepository) : BaseViewModel() {

    private val paymentMethods = MutableLiveData<List<PaymentMethod>?>()
    /**
     * Pairs the fetched cards with the forceNetworkUpdate flag of the fetch that produced them.
     */
    private val creditCards = MutableLiveData<Pair<List<CreditCard>?, Boolean>>()
    private var selectedCard: CreditCard? = null

    fun getPaymentMethods(): LiveData<List<PaymentMethod>?> = paymentMethods

    fun getCreditCards(): LiveData<Pair<List<CreditCard>?, Boolean>> = creditCards

    fun getPaymentMethods(coworking: Coworking) {
        // Walks the enum, not the server's list, so the order follows declaration and unknown ids
        // drop out. For example, ids [5, 2, 9] give CARD, then POSTPAID. A missing pricing scheme
        // gives no types.
        val types = PaymentType.values().filter { it.id in coworking.pricingScheme?.paymentMethods.orEmpty() }
        paymentMethods.value = types.map { toPaymentMethod(it) }
        if (PaymentType.CARD in types) fetchCreditCards()
    }

    fun fetchCreditCards(forceNetworkUpdate: Boolean = false) {
        viewModelScope.launch {
            val result = coworkingRepository.getCreditCards()
            // On failure creditCards keeps its old value, and the message is shown as a toast.
            if (result is Result.Success) creditCards.value = Pair(result.data, forceNetworkUpdate)
            if (result is Result.Error) showToast.value = result.message
        }
    }

    fun setSelectedCard(card: CreditCard?) {
        selectedCard = card
        // Rebuilt from each entry's paymentType, so only the CARD entry changes; with no list yet,
        // the value stays null.
        paymentMethods.value = paymentMethods.value?.map { toPaymentMethod(it.paymentType) }
    }

    private fun toPaymentMethod(type: PaymentType): PaymentMethod {
        val context = App.mContext
        return when (type) {
            PaymentType.SUBSCRIPTION -> PaymentMethod(type.id, context.getString(R.string.subscription_credits), R.drawable.icon_credits, type)
            PaymentType.POSTPAID -> PaymentMethod(type.id, context.getString(R.string.postpaid), R.drawable.ic_billling_outlined, type)
            PaymentType.GOOGLE_PAY -> PaymentMethod(type.id, context.getString(R.string.google_pay), R.drawable.ic_card_payment, type)
            // Not offered on this platform.
            PaymentType.APPLE_PAY -> PaymentMethod(type.id, context.getString(R.string.apple_pay), R.drawable.ic_card_payment, type, enabled = false)
            // With no selected card, paymentInfo and displayInfo are null and the change button is
            // hidden; with one, the label is formatted from its brand and last4.
            PaymentType.CARD -> PaymentMethod(
                type.id, context.getString(R.string.credit_card), R.drawable.ic_card_payment, type,
                paymentInfo = selectedCard?.id,
                displayInfo = selectedCard?.let { context.getString(R.string.card_display_info, it.brand, it.last4) },
                showChangeBtn = selectedCard != null
            )
        }
    }
}
