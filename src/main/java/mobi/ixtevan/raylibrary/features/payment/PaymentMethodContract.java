package mobi.ixtevan.raylibrary.features.payment;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.object.CreditCard;

public interface PaymentMethodContract {

    /**
     * Called from the presenter after each card load.
     */
    interface View extends BaseApiView {
        /**
         * newCardAdded is the value passed to getCardsV2, handed back unchanged.
         */
        void showCards(List<CreditCard> cards, boolean newCardAdded);

        void showMessage(String message);
    }

    interface Presenter {
        void onViewAttached(View view);

        /** Loads the saved cards; true after a card was added, so that the newest one is chosen. */
        void getCardsV2(boolean newCardAdded);
    }
}
