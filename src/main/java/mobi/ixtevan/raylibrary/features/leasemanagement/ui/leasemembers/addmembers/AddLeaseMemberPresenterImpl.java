/*
 * Sends the add-member form to the repository and reports back to the view. It reads every field
 * from the view only when addMember runs, shows loading first, and then either hands off to the
 * view's success handler or ends the loading and shows a toast. Its requests live in the injected
 * CompositeDisposable, which is cleared when the view stops.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

/**
 * Adds the member the view's form describes to its lease.
 */
public class AddLeaseMemberPresenterImpl implements AddLeaseMemberContract.Presenter {
    private final Context context;
    private final LeaseManagementRepository leaseRepo;
    private final CompositeDisposable disposable;
    private AddLeaseMemberContract.View view;

    @Inject
    public AddLeaseMemberPresenterImpl(Context context, LeaseManagementRepository leaseRepo, CompositeDisposable disposable) {
        this.context = context;
        this.leaseRepo = leaseRepo;
        this.disposable = disposable;
    }

    @Override
    public void onViewAttached(AddLeaseMemberContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        // Clearing cancels a request still on its way, so neither callback reaches a stopped view.
        disposable.clear();
    }

    @Override
    public void addMember() {
        view.setContentLoading();
        disposable.add(leaseRepo.addLeaseMember(view.getLeaseId(), view.getFirstName().trim(), view.getLastName().trim(),
                view.getEmail().trim(), view.getRole()).subscribeWith(new SingleApiWrapper<Lease>(null) {
            @Override
            protected void onApiSuccess(Lease lease) {
                // The success path does not end the loading state; the view's onAddMemberSuccess
                // is left to handle the screen from there.
                view.onAddMemberSuccess();
            }

            @Override
            protected void onApiError() {
                view.setLoadingComplete();
                // Uses the injected context rather than the view, so the toast does not depend on
                // the view's own context.
                Toast.makeText(context, R.string.error_again, Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
