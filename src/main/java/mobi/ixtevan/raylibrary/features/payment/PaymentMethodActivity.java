package mobi.ixtevan.raylibrary.features.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Choosing how to pay an amount (set by the subclass in preGUI): the saved card, a new card, or
 * the on-the-spot and wallet options the subclass shows in checkType. Once the saved cards are
 * loaded an option is checked and setPaymentMethod may restore the user's own. A failed payment
 * goes through PaymentsApiWrapper: 398 asks for the card code, 399 opens the card page of the
 * order (openCreditCardWebView).
 */
@AndroidEntryPoint(RayBaseActivity.class)
public abstract class PaymentMethodActivity extends Hilt_PaymentMethodActivity implements PaymentMethodContract.View, PetitionListener.Host {
    // cash, credit card on delivery, saved card, wallet, new card
    private static final List<String> ITEMS = Arrays.asList("1", "2", "3", "4", "5");

    @Inject
    protected PaymentMethodContract.Presenter presenter;
    protected double total;
    protected String currency;
    protected String entityId;
    protected String orderType;
    protected String entityType;
    protected View onSpotTextView;
    protected View payWithVisaLayout;
    protected View visaSeparatorView;
    protected View newCreditCardLayout;
    protected TextView confirmButton;
    protected CompoundButton cashRadioButton;
    protected CompoundButton creditCardRadioButton;
    protected CompoundButton visaRadioButton;
    protected CompoundButton walletRadioButton;
    protected CompoundButton newCardRadioButton;
    private CreditCard savedCard;

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_payment_method;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.payment_method, RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        onSpotTextView = findViewById(R.id.on_spot_text);
        payWithVisaLayout = findViewById(R.id.pay_with_visa_layout);
        visaSeparatorView = findViewById(R.id.visa_separator);
        newCreditCardLayout = findViewById(R.id.new_credit_card_layout);
        confirmButton = findViewById(R.id.confirm_button);
        cashRadioButton = findViewById(R.id.cash_radio_button);
        creditCardRadioButton = findViewById(R.id.credit_card_radio_button);
        visaRadioButton = findViewById(R.id.visa_radio_button);
        walletRadioButton = findViewById(R.id.wallet_radio_button);
        newCardRadioButton = findViewById(R.id.new_card_radio_button);
        // Tapping the row checks the saved card, unless the option is disabled.
        payWithVisaLayout.setOnClickListener(v -> setItem("3"));
        newCreditCardLayout.setOnClickListener(v -> setItem("5"));
        confirmButton.setOnClickListener(v -> {
            if (visaRadioButton.isChecked()) payViaOldCreditCard(savedCard);
            else if (newCardRadioButton.isChecked()) payViaNewCard();
        });
        // Runs again in showCards once the saved card is known. It runs before attaching, so the
        // options exist when results arrive.
        checkType();
        presenter.onViewAttached(this);
    }

    @Override
    public void postGUI(@Nullable Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Loaded after GUI so that showCards finds every view in place. The false means no new
        // card was just added.
        presenter.getCardsV2(false);
    }

    /** The newest saved card is the one offered. */
    @Override
    public void showCards(List<CreditCard> cards, boolean newCardAdded) {
        // null when the user has no cards. Otherwise the first in the list is taken.
        savedCard = cards.isEmpty() ? null : cards.get(0);
        // Runs before the saved-card row is hidden below, so that hiding has the last word.
        checkType();
        if (savedCard == null) {
            payWithVisaLayout.setVisibility(View.GONE);
            visaSeparatorView.setVisibility(View.GONE);
        } else {
            visaRadioButton.setText(getString(R.string.card_display_info, savedCard.getBrand(), savedCard.getLast4()));
        }
        // Disabled without a saved card, so setItem("3") then changes nothing.
        visaRadioButton.setEnabled(savedCard != null);
        if (newCardAdded) {
            // After adding a card, the saved one is checked and the user's own method is not
            // restored. With no saved card, nothing is checked.
            setItem("3");
            return;
        }
        (savedCard != null ? visaRadioButton : newCardRadioButton).setChecked(true);
        setPaymentMethod();
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(mContext, message);
    }

    /** Checks the option of the item; an unknown item or an option that cannot be used changes nothing. */
    public void setItem(String item) {
        // Same order as ITEMS, so an item's index picks its button. For example, "3" is index 2,
        // the saved card.
        CompoundButton[] options = {cashRadioButton, creditCardRadioButton, visaRadioButton, walletRadioButton, newCardRadioButton};
        int chosen = ITEMS.indexOf(item);
        // An unknown item gives -1, and a disabled option is refused. Either way every option
        // keeps its state.
        if (chosen < 0 || !options[chosen].isEnabled()) return;
        // Unchecks every other option, so at most one is checked after this.
        for (int i = 0; i < options.length; i++) options[i].setChecked(i == chosen);
    }

    @Override
    public void onPetitionFailed(Throwable error) {
        // The wrapper reads the error and calls one hook. onApiSuccess has nothing to do on a
        // failure.
        new PaymentsApiWrapper<Object>(this) {
            @Override
            protected void onApiSuccess(Object o) {
            }

            @Override
            protected void showCSCDialog() {
                DialogUtils.showMessage(mContext, R.string.card_security_code_needed);
            }

            @Override
            protected void authenticateWith3DS(String orderId) {
                // The order's card page is opened by the subclass.
                openCreditCardWebView(orderId);
            }

            @Override
            protected void onApiError() {
                DialogUtils.showMessage(mContext, R.string.payment_failed);
            }
        }.onError(error);
    }

    /** Shows the options this payment offers. */
    public abstract void checkType();

    /** Restores the user's own payment method over the checked one. */
    public abstract void setPaymentMethod();

    public abstract void openCreditCardWebView(String orderId);

    public abstract void payWithGooglePayToken(String token);

    public abstract void payCashOrDeliverCreditCard(String response);

    public abstract void payViaNewCard();

    public abstract void payViaOldCreditCard(CreditCard creditCard);
}
