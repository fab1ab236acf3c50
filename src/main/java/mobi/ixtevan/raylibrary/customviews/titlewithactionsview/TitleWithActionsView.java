/*
 * Shows a white vertical section: a bold title over a container of rows inflated from view_action,
 * one row per ActionViewContent. setContent rebuilds the rows on each call and hides empty texts
 * and unused icons. Taps go either to a content's own Runnable or to the ActionViewCallback with
 * the row's action id.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import mobi.ixtevan.raylibrary.R;

/**
 * A titled section of rows; each row shows an {@link ActionViewContent} and, when it has an
 * action id, tells the callback of a tap.
 */
public class TitleWithActionsView extends LinearLayout {

    private TextView titleView;
    private LinearLayout actionsContainer;

    public TitleWithActionsView(@NonNull Context context) {
        super(context);
        init();
    }

    public TitleWithActionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        titleView = new TextView(getContext());
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // 16 dp, rounded, on every side of the title except the bottom, so the first row sits
        // right below it.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, 0);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        actionsContainer = new LinearLayout(getContext());
        actionsContainer.setOrientation(VERTICAL);
        addView(actionsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(TitleWithActionsViewContent content) {
        setContent(content, null);
    }

    public void setContent(TitleWithActionsViewContent content, @Nullable ActionViewCallback callback) {
        titleView.setText(content.getTitle());
        titleView.setVisibility(TextUtils.isEmpty(content.getTitle()) ? GONE : VISIBLE);
        // Rows from an earlier call are dropped, so setContent can be called again with new
        // content; a null action list leaves only the title.
        actionsContainer.removeAllViews();
        if (content.getActions() == null) return;
        for (ActionViewContent action : content.getActions()) {
            // Inflating with attach false returns the row itself, with layout params from the
            // container, so it can be filled before addView.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.view_action, actionsContainer, false);
            setText(row.findViewById(R.id.actionTitle), action.getTitle(), action.getTitleTextColor());
            setText(row.findViewById(R.id.actionSubTitle), action.getSubTitle(), action.getSubTitleTextColor());
            setText(row.findViewById(R.id.actionContent), action.getContent(), action.getContentTextColor());
            ImageView icon = row.findViewById(R.id.actionIcon);
            icon.setVisibility(action.showIcon() ? VISIBLE : GONE);
            // -1 means no icon id: the icon keeps the layout's image but stays visible if showIcon
            // is true.
            if (action.getIconId() != -1) icon.setImageResource(action.getIconId());
            // A content's own Runnable wins over the callback; a row with neither a Runnable nor
            // both a callback and an action id gets no listener here.
            if (action instanceof ActionWithIconViewContent && ((ActionWithIconViewContent) action).getAction() != null) {
                row.setOnClickListener(v -> ((ActionWithIconViewContent) action).getAction().run());
            } else if (callback != null && action.getActionId() != null) {
                row.setOnClickListener(v -> callback.onActionClicked(action.getActionId()));
            }
            actionsContainer.addView(row);
        }
    }

    /**
     * The colour is a colour resource id; -1 keeps the layout's colour.
     */
    private void setText(TextView view, String text, int colorRes) {
        view.setText(text);
        // Null or empty text hides the view, so a row collapses to the texts it has.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        if (colorRes != -1) view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
