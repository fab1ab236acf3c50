package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The place of the payment gateway's card page (a billing service) for a due's order: the
 * ORDER_ID, AMOUNT_DUE and CURRENCY it is handed.
 */
public class DuesCreditCardPaymentActivity extends RayBaseActivity {

    @Override
    public int getContentView(Bundle savedInstanceState) {
        // Uses the one-text layout fragment_simple_screen, shared with DuePaymentSuccess.
        return R.layout.fragment_simple_screen;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.card_payment, RayToolbar.Type.SUB, true);
    }

    /**
     * Shows the handed order id, amount and currency as text; each missing extra reaches the
     * format as null.
     */
    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.card_payment_order, getIntent().getStringExtra("ORDER_ID"),
                getIntent().getStringExtra("AMOUNT_DUE"), getIntent().getStringExtra("CURRENCY")));
    }
}
