/*
 * Presenter that loads the saved cards and hands them to the attached view, or the error's message
 * on failure. A subscription-required result shows nothing.
 */
package mobi.ixtevan.raylibrary.features.payment

import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository

/**
 * The payment screen's saved cards, through the coworking's card call.
 */
class PaymentMethodPresenterImpl @Inject constructor(private val cardsRepository: CoworkingRepository) : PaymentMethodContract.Presenter {
    private var view: PaymentMethodContract.View? = null
    private val scope = MainScope()

    override fun onViewAttached(view: PaymentMethodContract.View) {
        this.view = view
    }

    override fun getCardsV2(newCardAdded: Boolean) {
        // MainScope runs on the main dispatcher, so the view is called on the main thread.
        // newCardAdded is only passed through to showCards.
        scope.launch {
            when (val result = cardsRepository.getCreditCards()) {
                is Result.Success -> view?.showCards(result.data, newCardAdded)
                is Result.Error -> view?.showMessage(result.message)
                is Result.ErrorSubscriptionRequired -> Unit
            }
        }
    }
}
