/*
 * Turns lease data from LeaseManagementRepository into calls on LeaseContract.View. onViewStarted
 * subscribes to the stored lease list. An empty list triggers an API fetch, whose response goes to
 * the repository rather than to the view. getLease asks the repository to refresh one lease from
 * the API, then subscribes to that lease. Each emission produces the badge data, an ordered list
 * of titled sections and the sign-button state. The list subscription lives in disposable, while
 * the per-lease subscription and the API fetch share leaseDisposables; both are cleared when the
 * view stops. The ACTION_ tags are set on section rows here, and the fragment matches them in
 * onActionClicked.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewContent;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLeaseResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.FinancialCommitmentStatus;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public class LeasePresenterImpl implements LeaseContract.Presenter {
    /**
     * Tag strings that the fragment's onActionClicked switches on; changing one here changes which
     * row opens which screen.
     */
    public static final String ACTION_OPEN_UNIT = "ACTION_OPEN_UNIT";
    public static final String ACTION_OPEN_DOCUMENTS = "ACTION_OPEN_DOCUMENTS";
    public static final String ACTION_OPEN_DOWN_PAYMENT = "ACTION_OPEN_DOWN_PAYMENT";
    public static final String ACTION_OPEN_PAYMENTS = "ACTION_OPEN_PAYMENTS";
    public static final String ACTION_OPEN_SECURITY_DEPOSIT = "ACTION_OPEN_SECURITY_DEPOSIT";
    public static final String ACTION_OPEN_LEASE_MEMBERS = "ACTION_OPEN_LEASE_MEMBERS";
    public static final String ACTION_OPEN_TERMS = "ACTION_OPEN_TERMS";
    public static final String ACTION_OPEN_ATTACHMENTS = "ACTION_OPEN_ATTACHMENTS";

    private final Context context;
    private final LeaseManagementRepository leaseRepo;
    private final CompositeDisposable disposable;

    /**
     * Cleared at the start of every getLease, so only the newest lease subscription stays alive.
     * This also cancels a fetchAllLeases call still in flight.
     */
    private final CompositeDisposable leaseDisposables;

    private LeaseContract.View view;


    @Inject
    public LeasePresenterImpl(Context context, LeaseManagementRepository leaseRepo, CompositeDisposable disposable, CompositeDisposable leaseDisposables) {
        this.context = context;
        this.leaseRepo = leaseRepo;
        this.disposable = disposable;
        this.leaseDisposables = leaseDisposables;
    }


    @Override
    public void onViewAttached(LeaseContract.View view) {
        // Every callback below calls view without a null check, so the view must be attached
        // before onViewStarted or getLease.
        this.view = view;
    }


    @Override
    public void onViewStarted() {
        view.showContentLoading();
        // Each emission of the stored list either triggers an API fetch (when empty) or refreshes
        // the spinner and ends the full-screen loading.
        disposable.add(leaseRepo.getLeases().subscribe(leases -> {
                    if (leases.isEmpty()) {
                        fetchAllLeases();
                    } else {
                        view.updateLeaseList(leases);
                        view.showLoadingComplete();
                    }

                }, throwable -> {
                    view.showErrorMsg(R.string.error_again);
                })
        );
    }

    private void fetchAllLeases() {
        view.showContentLoading();
        // The response is not sent to the view; it is handed to the repository through
        // handleUpdatedLeasesResponse.
        leaseDisposables.add(leaseRepo.getAllLeasesFromApi().subscribeWith(new SingleApiWrapper<GetLeaseResponse>(null) {
                    @Override
                    protected void onApiSuccess(GetLeaseResponse leaseMinimalResponse) {
                        // An empty API result is shown as the "no leases" message instead of being
                        // stored.
                        if (leaseMinimalResponse.getLeases().isEmpty()) {
                            view.showErrorMsg(R.string.you_have_no_leases);
                        } else {
                            leaseRepo.handleUpdatedLeasesResponse(leaseMinimalResponse);
                        }
                    }

                    @Override
                    protected void onApiError() {
                        view.showErrorMsg(R.string.error_again);
                    }
                })
        );
    }

    @Override
    public void onViewStopped() {
        // Clear, unlike dispose, leaves both composites usable for the next start.
        disposable.clear();
        leaseDisposables.clear();
    }

    @Override
    public void getLease(int leaseId) {
        // Starts a refresh of this lease from the API; the view is updated only by the getLease
        // subscription below.
        leaseRepo.updateLeaseFromApi(leaseId);

        // Drops the previous lease's subscription, so switching leases in the spinner leaves only
        // one lease updating the view.
        leaseDisposables.clear();

        leaseDisposables.add(leaseRepo.getLease(leaseId).subscribe(lease -> {
                    // Emissions without a lessee are skipped, so the lease loader stays visible
                    // until a lease with a lessee arrives.
                    if (lease.getLessee() != null) {
                        view.showLoadingComplete();
                        view.setLeaseInfo(lease);
                        view.setLeaseSection(getLeaseSections(lease));
                        // Signing is enabled only when all four checks pass. For example, a
                        // signable pending lease with one required document not yet approved gives
                        // 1 remaining, so the button stays disabled.
                        view.setSignBtnEnabled(lease.isSignable() && lease.isPending() && getNbOfRemainingDocuments(lease) == 0 && requiredPaymentsArePaid(lease));
                    }
                }, throwable -> {
                    view.showErrorMsg(R.string.error_again);
                })
        );
    }

    /**
     * Builds the section order. A pending lease gets contract, terms and unit, then billing and
     * lessee if details are viewable. Any other lease gets billing, unit, lessee, contract, then
     * terms. Builders return null for empty sections, and setLeaseSection in the fragment skips
     * those entries.
     */
    private List<TitleWithActionsViewContent> getLeaseSections(Lease lease) {
        List<TitleWithActionsViewContent> leaseSectionViewContentList = new ArrayList<>();
        if (lease != null) {
            if (lease.isPending()) {
                leaseSectionViewContentList.add(getContractInfoSection(lease));
                leaseSectionViewContentList.add(getTermsSection(lease));
                leaseSectionViewContentList.add(getUnitInfoSection(lease));
                if (lease.canViewLeaseDetails()) {
                    leaseSectionViewContentList.add(getBillingInfoSection(lease));
                    leaseSectionViewContentList.add(getLesseeInfoSection(lease));
                }
            } else {
                if (lease.canViewLeaseDetails()) {
                    leaseSectionViewContentList.add(getBillingInfoSection(lease));
                }
                leaseSectionViewContentList.add(getUnitInfoSection(lease));
                if (lease.canViewLeaseDetails()) {
                    leaseSectionViewContentList.add(getLesseeInfoSection(lease));
                }
                leaseSectionViewContentList.add(getContractInfoSection(lease));
                leaseSectionViewContentList.add(getTermsSection(lease));
            }
        }
        return leaseSectionViewContentList;
    }

    private TitleWithActionsViewContent getContractInfoSection(Lease lease) {
        TitleWithActionsViewContent section = new TitleWithActionsViewContent();
        section.setTitle(context.getString(R.string.contract_info));

        List<ActionViewContent> actions = new ArrayList<>();
        // The lessee row needs both names non-empty; for example, a first name with an empty last
        // name shows no lessee row.
        if (lease.getLessee() != null && !TextUtils.isEmpty(lease.getLessee().getFirstName()) && !TextUtils.isEmpty(lease.getLessee().getLastName())) {
            actions.add(new ActionViewContent(context.getString(R.string.lessee), lease.getLessee().getFirstName() + " " + lease.getLessee().getLastName()));
        }
        if (!TextUtils.isEmpty(lease.getLesseeSignature())) {
            actions.add(new ActionViewContent(context.getString(R.string.signature), lease.getLesseeSignature()));
        }
        // Start and end dates are always added, so this section is never empty and never returns
        // null.
        actions.add(new ActionViewContent(context.getString(R.string.start_date), lease.getLeaseStartDate()));
        actions.add(new ActionViewContent(context.getString(R.string.end_date), lease.getLeaseEndDate()));

        section.setActions(actions);
        return section;
    }

    private TitleWithActionsViewContent getUnitInfoSection(Lease lease) {
        // No unit means no unit section, which also keeps ACTION_OPEN_UNIT from being offered.
        if (lease.getUnit() == null) {
            return null;
        }

        TitleWithActionsViewContent section = new TitleWithActionsViewContent();
        section.setTitle(context.getString(R.string.unit_info));

        List<ActionViewContent> actions = new ArrayList<>();
        actions.add(new ActionViewContent(context.getString(R.string.unit), lease.getUnit().getName(), true, ACTION_OPEN_UNIT));

        section.setActions(actions);
        return section;
    }

    private TitleWithActionsViewContent getBillingInfoSection(Lease lease) {
        TitleWithActionsViewContent section = new TitleWithActionsViewContent();
        section.setTitle(context.getString(R.string.billing_info));

        List<ActionViewContent> actions = new ArrayList<>();

        ActionViewContent downPaymentAction = getDownPaymentAction(lease);
        if (downPaymentAction != null) {
            actions.add(downPaymentAction);
        }

        ActionViewContent securityDepositAction = getSecurityDepositAction(lease);
        if (securityDepositAction != null) {
            actions.add(securityDepositAction);
        }

        // The payment schedule row appears only when the invoice count is above zero, and opens
        // LeaseInvoicesFragment in the fragment.
        if (lease.getInvoicesCount() > 0) {
            actions.add(new ActionViewContent(context.getString(R.string.payment_schedule), null, true, ACTION_OPEN_PAYMENTS));
        }

        // A lease with no down payment, no deposit and no invoices gets no billing section at all.
        if (actions.isEmpty()) {
            return null;
        }

        section.setActions(actions);

        return section;
    }

    private ActionViewContent getSecurityDepositAction(Lease lease) {
        if (lease.getSecurityDeposit() != null) {
            // A paid payment shows the total amount in green.
            // Otherwise it shows the remaining amount in red, as required for signature.
            String subTitle = lease.getSecurityDeposit().getStatus() == FinancialCommitmentStatus.Paid.getValue() ? context.getString(R.string.paid) : context.getString(R.string.required_for_signature);
            String content = lease.getSecurityDeposit().getCurrency() + " " +
                    (lease.getSecurityDeposit().getStatus() == FinancialCommitmentStatus.Paid.getValue() ? lease.getSecurityDeposit().getTotalAmount() : lease.getSecurityDeposit().getRemainingAmount());

            // The content joins currency and amount with a space. For example, an unpaid deposit
            // with currency USD and remaining amount 500 shows "USD 500" under a red "required for
            // signature" subtitle.
            ActionViewContent securityDepositActionViewContent = new ActionViewContent(context.getString(R.string.security_deposit), subTitle, content, true, ACTION_OPEN_SECURITY_DEPOSIT);
            securityDepositActionViewContent.setTitleTextColor(R.color.color_4a4a4a);
            securityDepositActionViewContent.setSubTitleTextColor(lease.getSecurityDeposit().getStatus() == FinancialCommitmentStatus.Paid.getValue() ? R.color.color_008E17 : R.color.warning_red);
            return securityDepositActionViewContent;
        }
        return null;
    }

    private ActionViewContent getDownPaymentAction(Lease lease) {
        if (lease.getDownPayment() != null) {
            // Same rules as the security deposit: paid shows the paid total, any other status shows
            // the remaining amount.
            String subTitle = lease.getDownPayment().getStatus() == FinancialCommitmentStatus.Paid.getValue() ? context.getString(R.string.paid) : context.getString(R.string.required_for_signature);
            String content = lease.getDownPayment().getCurrency() + " " +
                    (lease.getDownPayment().getStatus() == FinancialCommitmentStatus.Paid.getValue() ? lease.getDownPayment().getTotalAmount() : lease.getDownPayment().getRemainingAmount());

            // The tag opens PaymentDetailsFragment with the down payment in the fragment's
            // onActionClicked.
            ActionViewContent downPaymentActionViewContent = new ActionViewContent(context.getString(R.string.down_payment), subTitle, content, true, ACTION_OPEN_DOWN_PAYMENT);
            downPaymentActionViewContent.setTitleTextColor(R.color.color_4a4a4a);
            downPaymentActionViewContent.setSubTitleTextColor(lease.getDownPayment().getStatus() == FinancialCommitmentStatus.Paid.getValue() ? R.color.color_008E17 : R.color.warning_red);
            return downPaymentActionViewContent;
        }
        return null;
    }

    private TitleWithActionsViewContent getTermsSection(Lease lease) {
        TitleWithActionsViewContent section = new TitleWithActionsViewContent();
        section.setTitle(context.getString(R.string.terms_and_conditions));

        List<ActionViewContent> actions = new ArrayList<>();
        // Each row appears only when its data exists: non-empty terms text, or a non-empty
        // attachments list. If neither exists, the section is null.
        if (!TextUtils.isEmpty(lease.getTermsConditions())) {
            actions.add(new ActionViewContent(context.getString(R.string.terms_and_conditions), true, ACTION_OPEN_TERMS));
        }
        if (lease.getAttachments() != null && !lease.getAttachments().isEmpty()) {
            actions.add(new ActionViewContent(context.getString(R.string.contract_and_other_attachments), true, ACTION_OPEN_ATTACHMENTS));
        }

        if (actions.isEmpty()) {
            return null;
        }

        section.setActions(actions);
        return section;
    }

    private TitleWithActionsViewContent getLesseeInfoSection(Lease lease) {
        TitleWithActionsViewContent section = new TitleWithActionsViewContent();
        section.setTitle(context.getString(R.string.lessee_info));

        List<ActionViewContent> actions = new ArrayList<>();
        ActionViewContent documentsAction = getDocumentsAction(lease);
        if (documentsAction != null) {
            actions.add(documentsAction);
        }
        // Lease members are offered only for active leases whose invite flag is nonzero.
        if (lease.isActive() && lease.getLesseeCanInvite() != 0) {
            actions.add(new ActionViewContent(context.getString(R.string.lease_members), null, true, ACTION_OPEN_LEASE_MEMBERS));
        }

        if (actions.isEmpty()) {
            return null;
        }
        section.setActions(actions);
        return section;
    }

    private ActionViewContent getDocumentsAction(Lease lease) {
        List<LeaseDocument> leaseDocuments = lease.getLeaseDocuments();
        // A lease with a null or empty document list gets no documents row, whatever its status.
        if (leaseDocuments == null || leaseDocuments.isEmpty()) {
            return null;
        }

        int nbOfRemainingDocuments = getNbOfRemainingDocuments(lease);
        // The subtitle shows the remaining count only when it is above zero. Because
        // getNbOfRemainingDocuments returns 0 for non-pending leases, active leases never show a
        // count.
        ActionViewContent actionViewContent = new ActionViewContent(context.getString(R.string.documents), nbOfRemainingDocuments > 0 ? context.getString(R.string.v1_remaining, nbOfRemainingDocuments) : null, true, ACTION_OPEN_DOCUMENTS);
        if (nbOfRemainingDocuments > 0) {
            actionViewContent.setContentTextColor(R.color.warning_red);
        }
        return actionViewContent;
    }

    @Override
    public int getNbOfRemainingDocuments(Lease lease) {
        int nbOfRemainingDocuments = 0;
        // Counts only pending leases. For example, three documents (required and unapproved,
        // required and approved, optional) count as 1. A non-pending lease, or one without
        // documents, counts as 0.
        if (lease != null && lease.isPending() && lease.getLeaseDocuments() != null) {
            for (LeaseDocument leaseDocument : lease.getLeaseDocuments()) {
                if (leaseDocument.isRequired() && !leaseDocument.isApproved()) {
                    nbOfRemainingDocuments++;
                }
            }
        }
        return nbOfRemainingDocuments;
    }

    @Override
    public boolean requiredPaymentsArePaid(Lease lease) {
        // A missing payment counts as satisfied. With no down payment and a paid security deposit
        // this returns true; with an unpaid down payment it returns false whatever the deposit's
        // status.
        if (lease.getDownPayment() != null && (lease.getDownPayment().getStatus() != FinancialCommitmentStatus.Paid.getValue())) {
            return false;
        }
        return lease.getSecurityDeposit() == null || (lease.getSecurityDeposit().getStatus() == FinancialCommitmentStatus.Paid.getValue());
    }
}
