/*
 * Confirmation screen. It reuses the plain text layout with a fixed title and message and takes no
 * arguments.
 */
package mobi.ixtevan.raylibrary.common.ui;

import android.os.Bundle;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Tells that what the user did went through.
 */
public class SuccessFragment extends BaseFragment {

    public static SuccessFragment newInstance() {
        return new SuccessFragment();
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_display_text;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The title is a fixed string, with the same sub-type toolbar and back navigation as the
        // other simple screens.
        return new ToolbarConfig(getString(R.string.success), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.text)).setText(R.string.done_successfully);
    }

    @Override
    public String getGAName() {
        // This fixed name is the one reported to Analytics for this screen.
        return "Success Screen";
    }
}
