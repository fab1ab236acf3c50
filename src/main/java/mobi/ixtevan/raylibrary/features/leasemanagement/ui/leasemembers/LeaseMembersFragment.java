/*
 * Lists a lease's members as text rows, with each member's name, email and role. It first draws
 * the rows from the lease passed in its arguments, then redraws them each time the repository's
 * stream for that lease id emits. showMembers empties the list before filling it, so every
 * emission replaces the rows rather than adding to them. The add button opens
 * AddLeaseMemberFragment on top for the same lease id.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.CompositeDisposable;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

/**
 * A lease's members, kept up to date with the stored lease, and the way to add one.
 */
@AndroidEntryPoint(BaseFragment.class)
public class LeaseMembersFragment extends Hilt_LeaseMembersFragment {
    private static final String ARG_LEASE = "ARG_LEASE";

    @Inject
    LeaseManagementRepository leaseRepo;

    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The whole lease travels in the arguments as a Serializable, so the screen can draw at once,
     * before the repository answers.
     */
    public static LeaseMembersFragment newInstance(Lease lease) {
        LeaseMembersFragment fragment = new LeaseMembersFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LEASE, lease);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_lease_list;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.lease_members), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        Lease lease = (Lease) requireArguments().getSerializable(ARG_LEASE);
        showMembers(lease);
        // Subscribes by the argument lease's id, and each emitted lease goes through the same
        // drawing path as the first one; a failed emission leaves the rows already shown in place.
        disposable.add(leaseRepo.getLease(lease.getId()).subscribe(this::showMembers, throwable -> {
        }));
        FFButton btnAdd = (FFButton) findViewById(R.id.btnAdd);
        btnAdd.setText(R.string.add_lease_member);
        btnAdd.setVisibility(View.VISIBLE);
        btnAdd.setOnClickListener(v -> addFragment(AddLeaseMemberFragment.newInstance(lease.getId())));
    }

    private void showMembers(Lease lease) {
        LinearLayout list = (LinearLayout) findViewById(R.id.list);
        list.removeAllViews();
        // A lease with a null member list shows an empty list and no message.
        if (lease.getMembers() == null) return;
        for (LeaseMember member : lease.getMembers()) {
            TextView row = new TextView(requireContext());
            row.setPadding(0, 16, 0, 16);
            // Only role 1 is labelled owner; every other role value shows as a regular member.
            row.setText(getString(R.string.lease_member_row, member.getFirstName() + " " + member.getLastName(), member.getEmail(),
                    getString(member.getRole() == 1 ? R.string.owner : R.string.regular_member)));
            list.addView(row);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops repository emissions from reaching showMembers once the views it
        // looks up are gone.
        disposable.clear();
    }

    @Override
    public String getGAName() {
        return "Lease Members Screen";
    }
}
