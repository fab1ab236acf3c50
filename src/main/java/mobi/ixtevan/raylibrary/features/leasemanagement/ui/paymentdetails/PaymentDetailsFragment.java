/*
 * Lists the payments of the invoice passed in its arguments in a RecyclerWithLoaderView through a
 * PaymentDetailsAdapter, and uses the invoice's type text as the toolbar title. Both the toolbar
 * and GUI read the invoice from the same argument key.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails;

import android.os.Bundle;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The payments made towards an invoice.
 */
public class PaymentDetailsFragment extends BaseFragment {
    private static final String ARG_INVOICE = "ARG_INVOICE";

    /**
     * The invoice is stored as a Serializable, so the screen needs no request of its own.
     */
    public static PaymentDetailsFragment newInstance(Invoice invoice) {
        PaymentDetailsFragment fragment = new PaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_INVOICE, invoice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_payment_details;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        Invoice invoice = (Invoice) requireArguments().getSerializable(ARG_INVOICE);
        return new ToolbarConfig(invoice.getInvoiceTypeAsText(requireContext()), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        Invoice invoice = (Invoice) requireArguments().getSerializable(ARG_INVOICE);
        RecyclerWithLoaderView recycler = (RecyclerWithLoaderView) findViewById(R.id.recycler);
        // A null payment list and an empty one both show the "no payments" error, and no adapter
        // is set in either case.
        if (invoice.getPayments() == null || invoice.getPayments().isEmpty()) {
            recycler.setError(getString(R.string.no_payments));
            return;
        }
        PaymentDetailsAdapter adapter = new PaymentDetailsAdapter(null);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration();
        // The payments are copied into a new ArrayList before being handed to the adapter.
        adapter.setList(new ArrayList<>(invoice.getPayments()), false);
        recycler.setLoadingComplete(false);
    }

    @Override
    public String getGAName() {
        return "Lease Payment Details Screen";
    }
}
