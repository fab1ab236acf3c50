/*
 * Starts the lease management screen and, on a fresh start, places a LeaseFragment in its
 * container for one lease id. The id comes from the launch intent, falls back to the saved
 * "LAST_SELECTED_LEASE_ID" preference, and is -1 when neither has one; openLease is the way
 * callers build that intent.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;

/**
 * Lease management: shows the lease screen, with the given lease picked, or else the one last
 * picked; its sub-screens open on top of it.
 */
@AndroidEntryPoint(RayBaseActivity.class)
public class LeaseManagementActivity extends Hilt_LeaseManagementActivity {
    private static final String EXTRA_LEASE_ID = "EXTRA_LEASE_ID";

    public static void openLease(Context context, int leaseId) {
        Intent intent = new Intent(context, LeaseManagementActivity.class);
        intent.putExtra(EXTRA_LEASE_ID, leaseId);
        // Starting an activity from a context that is not an Activity, such as an application or
        // service context, needs a new task on Android, so the flag is only added in that case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_lease_management;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // After a recreation the fragment manager restores the LeaseFragment by itself, so adding
        // one again here would stack a second copy.
        if (savedInstanceState != null) return;
        int leaseId = getIntent().getIntExtra(EXTRA_LEASE_ID, -1);
        // The intent's own default of -1 is how a missing extra is spotted, so a launch without an
        // id opens the lease last picked.
        if (leaseId == -1) leaseId = SharedPreferencesHelper.getInt("LAST_SELECTED_LEASE_ID", -1);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, LeaseFragment.newInstance(leaseId))
                .commit();
    }
}
