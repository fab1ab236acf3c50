/*
 * Adapts the shared payment-method screen to paying dues. preGUI reads the amount, currency and
 * due id from the intent and tags the order and entity type as "due". checkType always shows the
 * card options. Every selection goes through setItem, which saves it in prefs as the dues payment
 * method. A saved card pays at once through Petition.payDues and opens the success screen. A new
 * card goes through NewCardActivity and then reloads the card list. The web card flow is handed on
 * to DuesCreditCardPaymentActivity.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.text.NumberFormat;
import java.util.Objects;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.features.payment.PaymentMethodActivity;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class DuesPaymentMethodActivity extends PaymentMethodActivity {

    private static final String DUES = "due";

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        try {
            // The amount is parsed with the current locale's format. For example, "1,250.5" under
            // an English locale and "1.250,5" under a comma-decimal locale both give 1250.5. A
            // missing extra or text with no leading number falls to the catch and sets total to 0.
            NumberFormat numberFormat = NumberFormat.getInstance(LanguageHandler.getCurrentLocale());
            Number number = numberFormat.parse(Objects.requireNonNull(getIntent().getStringExtra("AMOUNT_DUE")));
            total = Objects.requireNonNull(number).doubleValue();
        } catch (Exception e) {
            total = 0;
        }
        currency = getIntent().getStringExtra("CURRENCY");
        entityId = getIntent().getStringExtra("DUE_ID");
        orderType = DUES;
        entityType = DUES;
    }

    @Override
    public void checkType() {

        onSpotTextView.setVisibility(View.GONE);
        payWithVisaLayout.setVisibility(View.VISIBLE);
        visaSeparatorView.setVisibility(View.VISIBLE);
        newCreditCardLayout.setVisibility(View.VISIBLE);
        confirmButton.setText(R.string.pay);
    }

    @Override
    public void setPaymentMethod() {
        // Acts only when some option is already checked. A stored "5" is replaced by "3", and
        // because setItem saves its argument, "3" is what is stored from then on. Any other stored
        // value is reselected unchanged.
        if (cashRadioButton.isChecked() || creditCardRadioButton.isChecked() || visaRadioButton.isChecked() || walletRadioButton.isChecked() || newCardRadioButton.isChecked()) {
            String duesPaymentMethod = S.prefs.getDuesPaymentMethod();
            if (duesPaymentMethod.equals("5")) {
                setItem("3");
            } else {
                setItem(duesPaymentMethod);
            }
        }
    }

    @Override
    public void setItem(String item) {
        // Saved before delegating, so the stored choice follows every selection, including the one
        // made in setPaymentMethod.
        S.prefs.setDuesPaymentMethod(item);
        super.setItem(item);
    }

    @Override
    public void openCreditCardWebView(String orderId) {
        Intent intent = new Intent(mContext, DuesCreditCardPaymentActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("ENTITY_ID", entityId);
        // String.valueOf writes the double without locale grouping, so 1250.5 is sent as "1250.5".
        intent.putExtra("AMOUNT_DUE", String.valueOf(total));
        intent.putExtra("CURRENCY", currency);
        intent.putExtra("ORDER_TYPE", orderType);
        startActivity(intent);
        // Finishing here means going back from the card screen does not return to this chooser.
        finish();
    }

    @Override
    public void payWithGooglePayToken(String token) {
    }

    @Override
    public void payCashOrDeliverCreditCard(String response) {

    }

    @Override
    public void payViaNewCard() {
        // Once a card has been added, the callback reloads the saved cards, passing true.
        NewCardActivity.launch(this, () -> presenter.getCardsV2(true));
    }

    @Override
    public void payViaOldCreditCard(CreditCard creditCard) {
        payDues(creditCard.getId());
    }

    private void payDues(String cardId) {
        // Only onSuccessful is overridden here. It opens the success screen with the same total
        // and currency, then closes this screen.
        Petition.payDues(mContext, DomainManager.getActiveDomainId(), entityId, total, currency, cardId, "")
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object result, boolean isCache) {
                        Intent intent = new Intent(mContext, DuePaymentSuccess.class);
                        intent.putExtra("AMOUNT", String.valueOf(total));
                        intent.putExtra("CURRENCY", currency);
                        startActivity(intent);
                        finish();
                    }
                }).run();
    }
}
