// Stands in for the first commit's UnitBuildingFragment (src/main/java, still excluded in app.xml) until the
// Marketplace issue brings it and its gaps (MarketplaceUnit, image slider, map) into the build: only what
// LeaseFragment's unit row calls, showing the unit it is handed. Delete this file then.
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import android.os.Bundle;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class UnitBuildingFragment extends BaseFragment {
    private static final String ARG_UNIT = "ARG_UNIT";

    public static UnitBuildingFragment newInstance(LeaseUnit unit) {
        UnitBuildingFragment fragment = new UnitBuildingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_UNIT, unit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_display_text;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.unit_info), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.text)).setText(((LeaseUnit) requireArguments().getSerializable(ARG_UNIT)).getName());
    }
}
