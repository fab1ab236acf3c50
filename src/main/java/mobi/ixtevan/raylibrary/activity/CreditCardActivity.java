/*
 * Lets the user pick one saved card. The cards arrive as a serialized array in CREDIT_CARDS, and
 * each becomes a list row made of its brand and last four digits. A tap returns that card with
 * RESULT_OK under CREDIT_CARD and closes the screen.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.CreditCard;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Lists the saved cards it is handed in CREDIT_CARDS; the picked one comes back as CREDIT_CARD.
 */
public class CreditCardActivity extends RayBaseActivity {

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_credit_card;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.select_card, RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        // The extra is read as Object[], and each element is cast to CreditCard in the loop below.
        Object[] extra = (Object[]) getIntent().getSerializableExtra("CREDIT_CARDS");
        // A missing extra gives zero cards and an empty list rather than a crash.
        CreditCard[] cards = new CreditCard[extra == null ? 0 : extra.length];
        String[] rows = new String[cards.length];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = (CreditCard) extra[i];
            rows[i] = getString(R.string.card_display_info, cards[i].getBrand(), cards[i].getLast4());
        }
        ListView list = findViewById(R.id.cards_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // position indexes cards and rows alike, since both arrays were filled in the same order.
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("CREDIT_CARD", cards[position]));
            finish();
        });
    }
}
