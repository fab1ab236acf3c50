/*
 * Builds a row in code: a square icon on the left and a vertical stack of title and subtitle
 * filling the rest. setContent fills them from an ActionWithIconViewContent, hides an empty
 * subtitle and makes the row clickable when the content carries an action.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import mobi.ixtevan.rayui.FFTextView;

/**
 * One action row: icon, title and subtitle; tapping it runs the content's action when it has one.
 */
public class ActionWithIconView extends LinearLayout {
    private final ImageView iconImageView;
    private final FFTextView titleTextView;
    private final FFTextView subTitleTextView;

    public ActionWithIconView(Context context) {
        this(context, null);
    }

    public ActionWithIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp truncated to whole pixels (density 1.5 gives 18). The same value pads the row,
        // spaces the texts from the icon and, doubled, sizes the icon at 24 dp.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconImageView = new ImageView(context);
        addView(iconImageView, new LayoutParams(padding * 2, padding * 2));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        titleTextView = new FFTextView(context);
        subTitleTextView = new FFTextView(context);
        texts.addView(titleTextView);
        texts.addView(subTitleTextView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setContent(ActionWithIconViewContent content) {
        iconImageView.setImageResource(content.getIconId());
        titleTextView.setText(content.getTitle());
        subTitleTextView.setText(content.getSubTitle());
        subTitleTextView.setVisibility(TextUtils.isEmpty(content.getSubTitle()) ? View.GONE : View.VISIBLE);
        // The row gets a listener only when an action exists; the Runnable is fetched again at tap
        // time.
        if (content.getAction() != null) setOnClickListener(view -> content.getAction().run());
    }

    public void setActionTitle(String title) {
        titleTextView.setText(title);
    }

    public FFTextView getTitleTextView() {
        return titleTextView;
    }
}
