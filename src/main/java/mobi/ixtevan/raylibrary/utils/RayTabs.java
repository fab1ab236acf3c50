/*
 * A custom LinearLayout that inflates layout_ray_tabs and fills its tabs_container with one RayTab
 * per name in a list. Tab i gets the view id FIRST_TAB_ID + i, so selectTab and the click handler
 * find tabs by index through findViewById. A click resets every tab to unselected, grey text and
 * roboto font. It then marks the clicked tab selected with white text and reports its index to the
 * listener. drawTabs must run before selectTab, because the ids do not exist until then.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class RayTabs extends LinearLayout {
    /**
     * Set by drawTabs; the click handler loops over this many ids.
     */
    int tabCount;
    OnTabClickListener listener;
    /**
     * Base of the tab view ids: with three tabs the ids are 542, 543 and 544.
     */
    private static final int FIRST_TAB_ID = 542;
    LinearLayout tabsContainer;
    /**
     * Scratch field that the click handler reuses for each tab's text view.
     */
    private TextView textView;

    public RayTabs(Context context) {
        super(context);
        inflate(context);
    }

    public RayTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    private void inflate(Context context) {
        // Passing this as root attaches the inflated layout as children of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ray_tabs, this);
        tabsContainer = view.findViewById(R.id.tabs_container);
    }

    /**
     * Selects a tab through its own click handler, so styling and the listener callback run as for
     * a user tap. Sound is muted around the click. Position must be within 0 to tabCount - 1 after
     * drawTabs.
     */
    public void selectTab(int position) {
        findViewById(position + FIRST_TAB_ID).setSoundEffectsEnabled(false);
        findViewById(position + FIRST_TAB_ID).performClick();
        findViewById(position + FIRST_TAB_ID).setSoundEffectsEnabled(true);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends tabs to the container without removing existing children.
     */
    public void drawTabs(ArrayList<String> tabNames) {
        tabCount = tabNames.size();
        // The weight sum equals the tab count and each tab has weight 1, so the tabs share the
        // width equally. The 2-pixel dividers take a fixed width.
        tabsContainer.setWeightSum(tabNames.size());

        for (int i = 0; i < tabCount; i++) {
            RayTab tab = new RayTab(getContext());
            // Copy of i that the click lambda can capture.
            int finalI = i;
            tab.setId(i + FIRST_TAB_ID);
            tab.drawTab(tabNames.get(i));

            LayoutParams params = new LayoutParams
                    (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);

            // The first tab uses tab1 in left-to-right layouts and tab3 in right-to-left ones. The
            // last tab uses the opposite, and middle tabs use tab2.
            if (i == 0) {
                checkLayoutDirection(tab, R.drawable.tab3_background_color, R.drawable.tab1_background_color);
                tab.setLayoutParams(params);
            } else if (i == tabCount - 1) {
                checkLayoutDirection(tab, R.drawable.tab1_background_color, R.drawable.tab3_background_color);

                // The -1dp left margin pulls the tab over the edge of the view before it.
                params.setMargins(S.utils.dipToPixels(getContext(), -1), 0, 0, 0);
                tab.setLayoutParams(params);
            } else {
                tab.setTabBackground(getResources().getDrawable(R.drawable.tab2_background_color));

                params.setMargins(S.utils.dipToPixels(getContext(), -1), 0, 0, 0);
                tab.setLayoutParams(params);
            }

            tab.setOnClickListener(v -> {
                for (int j = 0; j < tabCount; j++) {
                    findViewById(j + FIRST_TAB_ID).setSelected(false);
                    textView = findViewById(j + FIRST_TAB_ID).findViewById(R.id.tab);
                    textView.setTextColor(getResources().getColor(R.color.color_4a4a4a));

                    // Resources.getFont needs API 26; ResourcesCompat covers older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        textView.setTypeface(getResources().getFont(R.font.roboto));
                    else
                        textView.setTypeface
                                (ResourcesCompat.getFont(getContext(), R.font.roboto));
                }
                // Only the clicked tab is re-coloured. Its font stays the roboto set by the reset
                // loop.
                v.setSelected(true);

                textView = v.findViewById(R.id.tab);
                textView.setTextColor(getResources().getColor(R.color.white));

                if (listener != null)
                    listener.onTabClicked(finalI);
            });

            tabsContainer.addView(tab);

            // Divider between adjacent tabs
            if (i != tabCount - 1) {
                // With n tabs, n - 1 dividers are added. For three tabs the children go tab,
                // divider, tab, divider, tab.
                View view = new View(getContext());
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams
                        (2, LayoutParams.MATCH_PARENT);
                view.setLayoutParams(lparams);
                view.setBackgroundColor(getResources().getColor(R.color.color_4a4a4a));
                tabsContainer.addView(view);
            }
        }
    }

    /**
     * Uses the rightTab drawable when the language is right-to-left, and leftTab otherwise.
     */
    private void checkLayoutDirection(RayTab tab, int rightTab, int leftTab) {
        if (LanguageHandler.isRtl())
            tab.setTabBackground(getResources().getDrawable(rightTab));
        else
            tab.setTabBackground(getResources().getDrawable(leftTab));
    }
}
