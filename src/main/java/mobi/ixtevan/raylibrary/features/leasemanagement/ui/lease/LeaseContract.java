/*
 * Declares what the lease screen shows, namely the lease picker list, one lease's details and
 * section rows, loading states, an error and the sign button state, and what its presenter
 * answers: it loads a lease by id and reports a lease's remaining document count and whether its
 * required payments are paid.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import androidx.annotation.StringRes;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;

/**
 * Contract between the lease screen and its presenter.
 */
public interface LeaseContract {

    interface View {
        void updateLeaseList(List<LeaseMinimal> leaseMinimalList);

        void setLeaseInfo(Lease lease);

        void setLeaseSection(List<TitleWithActionsViewContent> leaseSectionContentList);

        void showContentLoading();

        void showLoadingComplete();

        void showErrorMsg(@StringRes int errId);

        void showLeaseLoading();

        /**
         * Lets the presenter turn signing on or off from the state of the lease it has loaded.
         */
        void setSignBtnEnabled(boolean shouldEnable);
    }

    interface Presenter extends BasePresenter<View> {
        void getLease(int leaseId);

        int getNbOfRemainingDocuments(Lease lease);

        boolean requiredPaymentsArePaid(Lease lease);
    }
}
