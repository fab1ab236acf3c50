/*
 * Lists the documents of the lease passed in its arguments as text rows, with each document's name
 * and state. The lease is read once when the view is built, and nothing here updates the rows
 * afterwards.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The documents a lease asks of its lessee, each with whether it is approved or still required.
 */
public class UploadDocumentsFragment extends BaseFragment {
    private static final String ARG_LEASE = "ARG_LEASE";

    public static UploadDocumentsFragment newInstance(Lease lease) {
        UploadDocumentsFragment fragment = new UploadDocumentsFragment();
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
        return new ToolbarConfig(getString(R.string.documents), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        Lease lease = (Lease) requireArguments().getSerializable(ARG_LEASE);
        LinearLayout list = (LinearLayout) findViewById(R.id.list);
        // A lease whose document list is null shows an empty list and no message.
        if (lease.getLeaseDocuments() == null) return;
        for (LeaseDocument document : lease.getLeaseDocuments()) {
            TextView row = new TextView(requireContext());
            row.setPadding(0, 16, 0, 16);
            // Approval is checked before requirement: an approved required document shows
            // "approved", a required one not yet approved shows "required", and one that is
            // neither shows "optional".
            int state = document.isApproved() ? R.string.approved : document.isRequired() ? R.string.required : R.string.optional;
            row.setText(getString(R.string.document_row, document.getName(), getString(state)));
            list.addView(row);
        }
    }

    @Override
    public String getGAName() {
        return "Upload Documents Screen";
    }
}
