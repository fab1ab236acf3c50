/*
 * Renders the footer of a subscription details screen, with a renewal row, warning texts and a
 * proceed button, configured by one of two setup calls. The five-argument setup stores its flags
 * and calls render, which shows either a fixed automatic-renewal label or a renewal switch; the
 * three-argument setup calls renderAddSlotsUI for adding slots. Both paths attach a proceed
 * handler that reads isIndividual and userListSize at click time, so later enableButton calls
 * change whether a click reaches the listener.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;

public class SubscriptionDetailsFooterView extends LinearLayout {

    private TextView tvSubscriptionPaymentWarning, tvRenew, tvSubscribedWarning;
    private LinearLayout llSwitch;
    private Switch switchRenew;
    private Button btnProceed;

    private boolean isTimeBased, isIndividual;
    private int userListSize;

    private OnCallbackListener listener;

    public SubscriptionDetailsFooterView(Context context) {
        super(context);
        inflate();
    }

    public SubscriptionDetailsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SubscriptionDetailsFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {

        // The layout is attached to this view itself, so the lookups below must follow the inflate
        // call or they return null.
        inflate(getContext(), R.layout.layout_subscription_details_footer_view, this);

        tvSubscriptionPaymentWarning = findViewById(R.id.tvSubscriptionPaymentWarning);
        tvRenew = findViewById(R.id.tvRenew);
        llSwitch = findViewById(R.id.llSwitch);
        switchRenew = findViewById(R.id.switchRenew);
        btnProceed = findViewById(R.id.btnProceed);
        tvSubscribedWarning = findViewById(R.id.tvSubscribedWarning);
    }

    public void setup(boolean isTimeBased, boolean isIndividual, int userListSize, boolean isFree, OnCallbackListener listener) {

        this.isTimeBased = isTimeBased;
        this.listener = listener;
        this.isIndividual = isIndividual;
        this.userListSize = userListSize;

        render(isFree);
    }

    /**
     * This overload sets neither isIndividual nor isTimeBased, so the proceed gate relies on the
     * earlier isIndividual value, false unless the other setup ran first, or on userListSize being
     * above 0.
     */
    public void setup(boolean autoRenew, int userListSize, OnCallbackListener listener) {

        this.listener = listener;
        this.userListSize = userListSize;

        renderAddSlotsUI(autoRenew);
    }

    private void renderAddSlotsUI(boolean autoRenew) {
        tvSubscribedWarning.setVisibility(GONE);

        btnProceed.setClickable(true);
        btnProceed.setText(getContext().getString(R.string.add_slots));

        btnProceed.setBackgroundColor(getResources().getColor(R.color.color_app));
        btnProceed.setBackground(getResources().getDrawable(R.drawable.default_button));



        // With auto-renewal on, the renewal label replaces the switch; with it off both are
        // hidden, and in either case the payment warning is shown.
        if (autoRenew) {

            llSwitch.setVisibility(GONE);
            tvRenew.setVisibility(VISIBLE);
            tvRenew.setText(getContext().getString(R.string.automatic_renewal));
            btnProceed.setBackground(getResources().getDrawable(R.drawable.default_button));

        } else {

            llSwitch.setVisibility(GONE);
            tvRenew.setVisibility(GONE);
        }

        tvSubscriptionPaymentWarning.setVisibility(VISIBLE);

        btnProceed.setOnClickListener(view -> {
            if (isIndividual || userListSize > 0) {
                if (listener != null) listener.onButtonClicked();
            }
        });

    }

    private void render(boolean isFree) {

        tvSubscribedWarning.setVisibility(GONE);
        tvSubscriptionPaymentWarning.setVisibility(GONE);

        if (!isIndividual) {

            btnProceed.setClickable(false);

        } else {

            btnProceed.setClickable(true);

            btnProceed.setBackgroundColor(getResources().getColor(R.color.color_app));
            btnProceed.setBackground(getResources().getDrawable(R.drawable.default_button));
        }

        // Time-based plans show a fixed renewal label; other plans show the switch, whose changes
        // go to onSwitchClicked.
        if (isTimeBased) {

            // always on for time based
            llSwitch.setVisibility(GONE);
            tvRenew.setVisibility(VISIBLE);
            tvRenew.setText(getContext().getString(R.string.automatic_renewal));

        } else {

            tvRenew.setVisibility(GONE);
            llSwitch.setVisibility(VISIBLE);

            switchRenew.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (listener != null) listener.onSwitchClicked(isChecked);
            });
        }

        if (isFree) {

            btnProceed.setText(getContext().getString(R.string.subscribe));
            btnProceed.setBackground(getResources().getDrawable(R.drawable.default_button));
        }

        // The handler forwards a click only for individual plans or when at least one user is
        // listed; a non-individual plan with userListSize 0 ignores clicks until enableButton(1)
        // runs.
        btnProceed.setOnClickListener(view -> {
            if (isIndividual || userListSize > 0) {
                if (listener != null) listener.onButtonClicked();
            }
        });

    }

    public void enableButton(int listSize) {

        // Storing the size also updates the gate the proceed handler checks, so a list of 3 users
        // enables clicks and styling while 0 greys the button out.
        userListSize = listSize;

        // enable proceed button only if the user list is not empty
        if (listSize > 0) {
            btnProceed.setBackgroundColor(getResources().getColor(R.color.color_app));
            btnProceed.setBackground(getResources().getDrawable(R.drawable.default_button));
            btnProceed.setClickable(true);
        } else {
            btnProceed.setBackgroundColor(getResources().getColor(R.color.subscription_disabled_background));
            btnProceed.setClickable(false);
        }
    }

    public void disableButton() {

        // Unlike enableButton, this leaves userListSize untouched and also shows
        // tvSubscribedWarning.
        btnProceed.setBackgroundColor(getResources().getColor(R.color.subscription_disabled_background));
        btnProceed.setClickable(false);
        tvSubscribedWarning.setVisibility(VISIBLE);
    }

    public interface OnCallbackListener {
        void onSwitchClicked(boolean isChecked);
        void onButtonClicked();
    }
}
