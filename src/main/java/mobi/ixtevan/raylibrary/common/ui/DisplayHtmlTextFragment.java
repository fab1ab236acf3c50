/*
 * Shows an HTML text under a title. The title, the HTML and the analytics name all come from the
 * arguments. HtmlUtils converts the markup for display, and links in it respond to taps.
 */
package mobi.ixtevan.raylibrary.common.ui;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Shows an HTML text under a title.
 */
public class DisplayHtmlTextFragment extends BaseFragment {
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_HTML = "ARG_HTML";
    private static final String ARG_GA_NAME = "ARG_GA_NAME";

    public static DisplayHtmlTextFragment newInstance(String title, String html, String gaName) {
        DisplayHtmlTextFragment fragment = new DisplayHtmlTextFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_HTML, html);
        args.putString(ARG_GA_NAME, gaName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_display_text;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The title comes from the arguments and may be null.
        return new ToolbarConfig(requireArguments().getString(ARG_TITLE), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        TextView text = (TextView) findViewById(R.id.text);
        // The HTML is turned into displayable text before it is set.
        text.setText(HtmlUtils.htmlToString(requireArguments().getString(ARG_HTML)));
        // Links in a TextView respond to taps only with LinkMovementMethod.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public String getGAName() {
        // The analytics name comes from the arguments. A null name is what RayBaseFragment passes
        // to Analytics when none was given.
        return requireArguments().getString(ARG_GA_NAME);
    }
}
