/*
 * Gives fragments the same creation order as RayBaseActivity. preGUI runs in onCreate, before any
 * view exists. The view is inflated from getContentView. onViewCreated then sets up the toolbar,
 * runs GUI and reports the screen name to Analytics. findViewById and getBaseActivity are
 * shortcuts for subclasses.
 */
package mobi.ixtevan.raylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.analytics.Analytics;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Fragment base: preGUI (arguments), the content view with its toolbar, GUI (views), the screen report.
 */
public abstract class RayBaseFragment extends Fragment {
    protected Context mContext;
    public RayToolbar toolbar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach, so it is available from preGUI onward.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view exists yet, so only the arguments and fields can be read here.
        preGUI(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getContentView(savedInstanceState);
        // 0 means no layout of its own. In that case Fragment's default view is used instead.
        return layout != 0 ? inflater.inflate(layout, container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View toolbarView = view.findViewById(R.id.toolbar);
        // toolbar stays null when the layout has no RayToolbar with id toolbar. setBigTitle in
        // BaseFragment checks for that.
        if (toolbarView instanceof RayToolbar) {
            toolbar = (RayToolbar) toolbarView;
            toolbar.setupHeader(requireActivity(), toolbarConfig());
        }
        GUI(savedInstanceState);
        // The report comes after GUI. getGAName returns null unless it is overridden.
        Analytics.sendScreen(requireActivity(), getGAName());
    }

    public int getContentView(Bundle savedInstanceState) {
        return 0;
    }

    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    public String getGAName() {
        return null;
    }

    public void preGUI(Bundle savedInstanceState) {
    }

    public void GUI(Bundle savedInstanceState) {
    }

    public View findViewById(int id) {
        // requireView throws outside the span from onCreateView to onDestroyView, so call this
        // from GUI onward.
        return requireView().findViewById(id);
    }

    public RayBaseActivity getBaseActivity() {
        // Returns null when the fragment is not attached. The cast assumes the host extends
        // RayBaseActivity.
        return (RayBaseActivity) getActivity();
    }

    /**
     * Called when the user taps the tab of a screen already showing.
     */
    public void onScrollToTop() {
    }
}
