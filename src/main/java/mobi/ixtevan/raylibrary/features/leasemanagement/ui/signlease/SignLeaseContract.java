/*
 * Declares what signing needs from the screen, the lease id and the signature text, and the
 * loading, success and loading-complete states the presenter sets.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import mobi.ixtevan.raylibrary.base.BasePresenter;

/**
 * Contract between the sign-lease screen and its presenter.
 */
public interface SignLeaseContract {

    interface View {
        int getLeaseId();

        String getSignature();

        void setContentLoading();

        void onSignSuccess();

        void showLoadingComplete();
    }

    interface Presenter extends BasePresenter<View> {
        void signLease();
    }
}
