/*
 * Shows a bot message with a star rating in a box that can be dragged down or tapped outside to
 * close. preGUI reads the message and an optional title color from the arguments, GUI binds the
 * views and wires listeners, and each outcome is reported through OnCallbackListener. The touch
 * handler shares originalY, originalHeight and clickedYPoint between the down, move and up events
 * of one gesture.
 */
package mobi.ixtevan.raylibrary.features.stars;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class StarFragment extends RayBaseFragment implements View.OnClickListener, View.OnTouchListener {

    public static String ARG_BOT_MESSAGE = "bot_message";
    public static String ARG_COLOR_STRING = "color_string";

    private BotMessage botMessage;
    private int colorValue;

    private View vDismissStar, vTitle, vBottomBox, vStarBox, vFrame;
    private TextView tvTitle;
    private RatingBar starRating;
    private Button btnSubmit;

    private OnCallbackListener callbackListener;
    private float originalY;
    private int originalHeight;
    private int clickedYPoint;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        Bundle extras = getArguments();

        if (extras != null) {
            // colorValue stays 0 when the color argument is missing, which renderViews treats as
            // no color given; a string Color.parseColor cannot read throws here.
            if (extras.containsKey(ARG_BOT_MESSAGE)) botMessage = (BotMessage) extras.getSerializable(ARG_BOT_MESSAGE);
            if (extras.containsKey(ARG_COLOR_STRING)) colorValue = Color.parseColor(extras.getString(ARG_COLOR_STRING));
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        // initViews must run first because renderViews dereferences every view field it fills, and
        // renderViews also relies on botMessage from preGUI.
        initViews();
        renderViews();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public String getGAName() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_star;
    }

    private void initViews() {

        vDismissStar = findViewById(R.id.vDismissStar);
        vTitle = findViewById(R.id.vTitle);
        vBottomBox = findViewById(R.id.vBottomBox);
        vStarBox = findViewById(R.id.vStarBox);
        vFrame = findViewById(R.id.vFrame);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        starRating = (RatingBar) findViewById(R.id.starRating);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
    }

    private void renderViews() {

        // Whole-star steps keep the rating integral, so submit shows only for ratings of 1 or more
        // and hides again when cleared to 0; rounding in onClick turns 3.0 into 3.
        starRating.setStepSize(1);
        starRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating != 0)
                btnSubmit.setVisibility(View.VISIBLE);
            else
                btnSubmit.setVisibility(View.GONE);
        });

        tvTitle.setText(botMessage.getMessageText());

        // get colors
        if (colorValue == 0) {

            Resources res = requireContext().getResources();
            int[] colorArray = res.getIntArray(R.array.botTitleColors);

            // The palette is indexed by the message's icon index, with negative values clamped to
            // 0 so, for example, -1 picks the first color.
            int botIconIndex = botMessage.getIconIndex();
            if (botIconIndex < 0) {
                botIconIndex = 0;
            }

            vTitle.setBackgroundColor(colorArray[botIconIndex]);

        } else {

            vTitle.setBackgroundColor(colorValue);
        }

        starRating.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        vFrame.setOnClickListener(this);
        vStarBox.setOnClickListener(this); // Intercept click event
        tvTitle.setOnClickListener(this); // Intercept click event
        vDismissStar.setOnClickListener(this); // Intercept click event

        vFrame.setOnTouchListener(this);
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.btnSubmit) {

            int numberOfStarsSelected = Math.round(starRating.getRating());

            if (callbackListener != null) {
                callbackListener.submitClicked(numberOfStarsSelected, botMessage);
            }
        }
        else if(viewId == R.id.vDismissStar || viewId == R.id.vFrame) {

            // Dismissal passes only the message ID, whereas submit passes the whole message; taps
            // on the other registered views reach neither branch.
            if (callbackListener != null) {
                callbackListener.dismissFragment(botMessage.getMessageID());
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                // The box position, box height and raw screen Y at the press are kept so later
                // events measure the drag from this point.
                originalY = vBottomBox.getY();
                originalHeight = vBottomBox.getHeight();
                clickedYPoint = (int) event.getRawY();

                break;

            case MotionEvent.ACTION_MOVE:

                int newYPoint = (int) event.getRawY();

                // Only downward drags move the box, and only while the drag is shorter than the
                // box height; with a 400 px box, a 150 px drag sets Y to originalY + 150, and
                // moving back above the start snaps it to originalY.
                if (newYPoint >= clickedYPoint) {

                    int changeInYPoint = newYPoint - clickedYPoint;

                    if (vBottomBox.getHeight() > changeInYPoint) {
                        vBottomBox.setY(originalY + changeInYPoint);
                    }

                } else if (vBottomBox.getY() > originalY) {

                    vBottomBox.setY(originalY);
                }

                break;

            case MotionEvent.ACTION_UP:

                newYPoint = (int) event.getRawY();

                // Releasing at least half the box height below the press dismisses: with
                // originalHeight 400, a release 200 px or more lower closes it.
                if (newYPoint - clickedYPoint >= originalHeight / 2) {

                    if (callbackListener != null) {
                        callbackListener.dismissFragment(botMessage.getMessageID());
                    }

                } else if (clickedYPoint < originalY) {

                    // A press above the box's original top that ends within 10 px of where it
                    // began counts as a tap outside and dismisses; a longer downward move there
                    // snaps the box back.
                    if ((newYPoint >= clickedYPoint - 10) && (newYPoint <= (clickedYPoint + 10))) {

                        if (callbackListener != null) {
                            callbackListener.dismissFragment(botMessage.getMessageID());
                        }

                    } else if (newYPoint >= clickedYPoint) {

                        vBottomBox.setY(originalY);
                    }

                } else {

                    vBottomBox.setY(originalY);
                }

                break;
        }

        // Returning true consumes every event so the frame keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    public void setCallbackListener(OnCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public interface OnCallbackListener {
        void dismissFragment(String messageID);
        void submitClicked(int numberOfStarsSelected, BotMessage botMessage);
    }
}
