/*
 * Declares the add-member form the presenter reads, which holds the lease id, email, first and
 * last name and role, and the three states it drives: loading, success, and loading complete after
 * a failure.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import androidx.annotation.NonNull;

import mobi.ixtevan.raylibrary.base.BasePresenter;

/**
 * Contract between the add-member screen and its presenter.
 */
public interface AddLeaseMemberContract {

    interface View {
        int getLeaseId();

        @NonNull
        String getEmail();

        String getFirstName();

        String getLastName();

        /** 1 owner, 2 regular member. */
        int getRole();

        void setContentLoading();

        /**
         * Called only on success; the failure path calls setLoadingComplete instead.
         */
        void onAddMemberSuccess();

        void setLoadingComplete();
    }

    interface Presenter extends BasePresenter<View> {
        void addMember();
    }
}
