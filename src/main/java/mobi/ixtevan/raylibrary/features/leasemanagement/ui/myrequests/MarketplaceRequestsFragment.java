package mobi.ixtevan.raylibrary.features.leasemanagement.ui.myrequests;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.constant.AnalyticsConstants;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The user's marketplace requests.
 */
public class MarketplaceRequestsFragment extends BaseFragment {

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_display_text;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.my_requests), RayToolbar.Type.SUB, true);
    }

    @Override
    public String getGAName() {
        return AnalyticsConstants.GAN_MARKETPLACE_MY_REQUESTS;
    }
}
