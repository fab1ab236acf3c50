/*
 * Shows one lease at a time. A spinner lists the user's leases, and picking one asks the presenter
 * to load that lease. The presenter then calls back to fill a status badge, a stack of titled
 * action sections and an optional sign section. The presenter is attached in onAttach, started in
 * onViewCreated once the spinner adapter exists, and stopped in onDestroyView. Taps on section
 * rows come back through onActionClicked, which opens a detail fragment for the lease last passed
 * to setLeaseInfo. The loading, loaded and error states are shown by switching the visibility of
 * the loader, the error text and the content views.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.common.ui.DisplayAttachmentsFragment;
import mobi.ixtevan.raylibrary.common.ui.DisplayHtmlTextFragment;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewCallback;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.databinding.FragmentSingleLeaseBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsFragment;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint(BaseFragment.class)
public class LeaseFragment extends Hilt_LeaseFragment implements LeaseContract.View, ActionViewCallback {
    /**
     * Bundle key for the lease id that newInstance stores and onCreate reads back.
     */
    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";

    @Inject
    LeaseContract.Presenter presenter;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private FragmentSingleLeaseBinding binding;
    /**
     * Last non-null lease given to setLeaseInfo; it stays null until the first lease loads, and
     * both the section actions and the sign button read it at click time.
     */
    private Lease lease;
    /**
     * -1 means no lease to preselect; any other value is matched against lease ids each time
     * updateLeaseList runs.
     */
    private int leaseIdToPreSelect = -1;
    private LeaseSpinnerAdapter leaseAdapter;

    /**
     * Use this factory method to create a new instance.
     *
     * @param leaseId id of the lease to preselect, or -1 for none
     * @return A new instance of fragment LeaseFragment.
     */
    public static LeaseFragment newInstance(int leaseId) {
        LeaseFragment fragment = new LeaseFragment();
        // With -1 no arguments are set at all, so onCreate finds getArguments() null and leaves
        // leaseIdToPreSelect at its -1 default.
        if(leaseId != -1) {
            Bundle args = new Bundle();
            args.putInt(ARG_LEASE_ID, leaseId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            leaseIdToPreSelect = getArguments().getInt(ARG_LEASE_ID);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.lease_management), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSingleLeaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty and is filled only by updateLeaseList; it is created before
        // onViewStarted so that list updates from the presenter find it in place.
        leaseAdapter = new LeaseSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        leaseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.leaseSpinner.setAdapter(leaseAdapter);
        presenter.onViewStarted();

        // A Spinner also reports its initial selection after layout, not only user picks, so the
        // first lease (or the preselected one) is loaded without a tap.
        binding.leaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LeaseMinimal leaseMinimal = leaseAdapter.getItem(position);
                if (leaseMinimal != null) {
                    // Hides the previous lease's sections and badge while the chosen one loads,
                    // but keeps the spinner usable.
                    showLeaseLoading();
                    presenter.getLease(leaseMinimal.getId());
                    // Persists the chosen id so it survives beyond this fragment; it is written on
                    // every selection, including the automatic first one.
                    SharedPreferencesHelper.put("LAST_SELECTED_LEASE_ID", leaseMinimal.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, where the generated Hilt base injects presenter, so presenter
        // is non-null here and the view is attached before onViewStarted.
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, and clearing the presenter's subscriptions below
        // stops callbacks that would write to it.
        binding = null;
        disposable.clear();
        presenter.onViewStopped();
    }

    @Override
    public void updateLeaseList(List<LeaseMinimal> leaseMinimalList) {
        leaseAdapter.clear();
        leaseAdapter.addAll(leaseMinimalList);
        leaseAdapter.notifyDataSetChanged();

        // Selects the first entry whose id matches. For example, id 42 found at index 2 gives
        // setSelection(2), which fires onItemSelected and loads lease 42. With no match, the
        // spinner keeps its current position. The field is never reset, so every list refresh
        // reapplies the same preselection.
        if (leaseIdToPreSelect != -1) {
            for (int i = 0; i < leaseMinimalList.size(); i++) {
                if (leaseMinimalList.get(i).getId() == leaseIdToPreSelect) {
                    binding.leaseSpinner.setSelection(i);
                    return;
                }
            }
        }
    }

    @Override
    public void setLeaseInfo(Lease lease) {
        // A null lease is ignored, so the previously shown lease and its badge stay on screen.
        if (lease != null) {
            this.lease = lease;
            binding.sectionsContainer.setVisibility(View.VISIBLE);
            binding.statusBadge.setText(lease.getStatusText(requireContext()));
            binding.statusBadge.setColor(lease.getStatusColor());
            binding.statusBadge.setVisibility(View.VISIBLE);
            // Pending leases get the sign section, and only if isSigningLeaseEnabled also allows
            // it.
            toggleSignSectionVisibility(lease.isPending());
        }
    }

    @Override
    public void setLeaseSection(List<TitleWithActionsViewContent> leaseSectionContentList) {
        // A null or empty list leaves the current sections untouched; otherwise every section view
        // is rebuilt from scratch.
        if (leaseSectionContentList != null && !leaseSectionContentList.isEmpty()) {
            binding.sectionsContainer.removeAllViews();
            // One LayoutParams instance is shared by all section views, giving each full width,
            // wrapped height and an 8dp top margin.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, S.utils.dipToPixels(requireContext(), 8), 0, 0);
            for (TitleWithActionsViewContent titleWithActionsViewContent : leaseSectionContentList) {
                // The presenter returns null for sections that have nothing to show, so null
                // entries are skipped.
                if (titleWithActionsViewContent != null) {
                    TitleWithActionsView titleWithActionsView = new TitleWithActionsView(requireContext());
                    titleWithActionsView.setContent(titleWithActionsViewContent, this);
                    titleWithActionsView.setLayoutParams(params);
                    binding.sectionsContainer.addView(titleWithActionsView);
                }
            }
        }
    }

    @Override
    public void showContentLoading() {
        // Full-screen loading for the initial lease list; it also hides the content, spinner
        // included.
        binding.loader.setVisibility(View.VISIBLE);
        binding.errorTextView.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingComplete() {
        binding.loader.setVisibility(View.GONE);
        binding.errorTextView.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loader and all lease-specific parts, then shows the message from the given string
     * resource.
     */
    @Override
    public void showErrorMsg(int errId) {
        binding.loader.setVisibility(View.GONE);
        binding.errorTextView.setVisibility(View.VISIBLE);
        binding.errorTextView.setText(errId);
        binding.sectionsContainer.setVisibility(View.GONE);
        binding.statusBadge.setVisibility(View.GONE);
        toggleSignSectionVisibility(false);
    }

    @Override
    public void showLeaseLoading() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.errorTextView.setVisibility(View.GONE);
        binding.sectionsContainer.setVisibility(View.GONE);
        binding.statusBadge.setVisibility(View.GONE);
        toggleSignSectionVisibility(false);
    }

    @Override
    public void setSignBtnEnabled(boolean shouldEnable) {
        binding.btnSign.setEnabled(shouldEnable);
    }

    @Override
    public String getGAName() {
        return "Lease Screen";
    }

    /**
     * Tags come from the presenter's ACTION_ constants attached to section rows; unknown tags fall
     * through and do nothing. Without a loaded lease, every tap is ignored.
     */
    @Override
    public void onActionClicked(String actionTag) {
        if (lease == null) {
            return;
        }
        switch (actionTag) {
            case LeasePresenterImpl.ACTION_OPEN_UNIT:
                // The unit row exists only when the lease has a unit, but the check guards a lease
                // that changed after the row was built.
                if (lease.getUnit() != null) {
                    addFragment(UnitBuildingFragment.newInstance(lease.getUnit()));
                }
                break;
            case LeasePresenterImpl.ACTION_OPEN_DOCUMENTS:
                addFragment(UploadDocumentsFragment.newInstance(lease));
                break;
            case LeasePresenterImpl.ACTION_OPEN_PAYMENTS:
                addFragment(LeaseInvoicesFragment.newInstance(lease));
                break;
            case LeasePresenterImpl.ACTION_OPEN_DOWN_PAYMENT:
                addFragment(PaymentDetailsFragment.newInstance(lease.getDownPayment()));
                break;
            case LeasePresenterImpl.ACTION_OPEN_SECURITY_DEPOSIT:
                addFragment(PaymentDetailsFragment.newInstance(lease.getSecurityDeposit()));
                break;
            case LeasePresenterImpl.ACTION_OPEN_LEASE_MEMBERS:
                addFragment(LeaseMembersFragment.newInstance(lease));
                break;
            case LeasePresenterImpl.ACTION_OPEN_TERMS:
                addFragment(DisplayHtmlTextFragment.newInstance(getString(R.string.terms_and_conditions), lease.getTermsConditions(), "Terms And Conditions"));
                break;
            case LeasePresenterImpl.ACTION_OPEN_ATTACHMENTS:
                addFragment(DisplayAttachmentsFragment.newInstance(getString(R.string.contract_and_other_attachments), lease.getAttachments()));
                break;
        }
    }

    /**
     * The click listener is set again each time the section is shown, and it reads the lease field
     * at click time, so it opens signing for the lease currently displayed.
     */
    private void toggleSignSectionVisibility(boolean shouldDisplay) {
        if (isSigningLeaseEnabled() && shouldDisplay) {
            binding.signSection.setVisibility(View.VISIBLE);
            binding.btnSign.setOnClickListener(view -> addFragment(SignLeaseFragment.newInstance(lease)));
        } else {
            binding.signSection.setVisibility(View.GONE);
        }
    }

    private boolean isSigningLeaseEnabled() {
        // Signing needs the app-wide flag off, plus a loaded lease that reports itself signable.
        return !AppConfig.disableSigningLeases && (lease != null && lease.isSignable());
    }
}
