/*
 * Sends the view's lease id and signature to the repository and reports the result. It shows
 * loading first, and then either hands off to onSignSuccess or ends the loading and shows a toast;
 * pending requests are cleared when the view stops.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

/**
 * Signs the view's lease with the full name typed as signature.
 */
public class SignLeasePresenterImpl implements SignLeaseContract.Presenter {
    private final Context context;
    private final LeaseManagementRepository leaseRepo;
    private final CompositeDisposable disposable;
    private SignLeaseContract.View view;

    @Inject
    public SignLeasePresenterImpl(Context context, LeaseManagementRepository leaseRepo, CompositeDisposable disposable) {
        this.context = context;
        this.leaseRepo = leaseRepo;
        this.disposable = disposable;
    }

    @Override
    public void onViewAttached(SignLeaseContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        // Clearing here cancels a pending sign request, so its callbacks do not reach a stopped
        // view.
        disposable.clear();
    }

    @Override
    public void signLease() {
        view.setContentLoading();
        // The signature is sent as the view returns it, with no trimming.
        disposable.add(leaseRepo.signLease(view.getLeaseId(), view.getSignature()).subscribeWith(new SingleApiWrapper<Lease>(null) {
            @Override
            protected void onApiSuccess(Lease lease) {
                view.onSignSuccess();
            }

            @Override
            protected void onApiError() {
                // Only the failure path ends the loading state; on success the view's
                // onSignSuccess handles the screen.
                view.showLoadingComplete();
                Toast.makeText(context, R.string.error_again, Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
