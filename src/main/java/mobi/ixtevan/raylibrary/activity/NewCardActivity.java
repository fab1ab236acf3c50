/*
 * Sends the trimmed card number, expiry and CVC to the server through CardsApiAccess when Save is
 * tapped. The callback passed to launch is held in a static field; cardAdded takes it out, clears
 * the field, closes the screen and then runs it. A failed request only shows a generic error
 * dialog.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.api.requests.CardsApiAccess;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * A card form sent to the server; once the card is added the screen closes and the launcher's
 * callback runs.
 */
public class NewCardActivity extends RayBaseActivity {
    /**
     * Shared by every instance, so a second launch before the first card is added replaces the
     * first callback.
     */
    private static Runnable onCardAdded;
    private Disposable request;

    public static void launch(Context context, Runnable callback) {
        onCardAdded = callback;
        context.startActivity(new Intent(context, NewCardActivity.class));
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_card;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.add_new_card, RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.save_button).setOnClickListener(v -> request = new CardsApiAccess()
                .addCard(text(R.id.card_number), text(R.id.expiry), text(R.id.cvc))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::cardAdded, error -> DialogUtils.showMessage(mContext, R.string.an_error_has_occurred)));
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void cardAdded() {
        Runnable callback = onCardAdded;
        // Clearing the field first means the callback runs at most once and is not held after this
        // screen closes.
        onCardAdded = null;
        finish();
        if (callback != null) callback.run();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending result from calling cardAdded after the screen is destroyed.
        if (request != null) request.dispose();
        super.onDestroy();
    }
}
