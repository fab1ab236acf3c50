/*
 * Confirms a paid due by filling the simple screen's text from the AMOUNT and CURRENCY string
 * extras through the amount_with_currency format, under a payment_successful toolbar.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * A paid due: the AMOUNT and CURRENCY it is handed.
 */
public class DuePaymentSuccess extends RayBaseActivity {

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_simple_screen;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.payment_successful, RayToolbar.Type.SUB, true);
    }

    /**
     * A missing extra reaches the format as null, which Java string formatting prints as the word
     * null.
     */
    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.amount_with_currency,
                getIntent().getStringExtra("AMOUNT"), getIntent().getStringExtra("CURRENCY")));
    }
}
