/*
 * Shows a lease's title and HTML terms, and lets the user sign it by ticking an acceptance box and
 * typing a full name. The lease id, title and terms travel in the fragment arguments from
 * newInstance and are read back in onCreate. The injected presenter is bound in onAttach, started
 * in onViewCreated and stopped in onDestroyView. The view methods at the end give it the lease id
 * and the typed name, and switch the screen between the loader and the content.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.databinding.FragmentSignLeaseBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint(BaseFragment.class)
public class SignLeaseFragment extends Hilt_SignLeaseFragment implements SignLeaseContract.View {

    /**
     * Bundle keys that newInstance writes and onCreate reads; both sides must use the same
     * constants.
     */
    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";
    private static final String ARG_LEASE_TITLE = "ARG_LEASE_TITLE";
    private static final String ARG_LEASE_TERMS = "ARG_LEASE_TERMS";
    @Inject
    SignLeaseContract.Presenter presenter;

    /**
     * Stays -1 only when the fragment has no arguments, because newInstance always stores the id.
     */
    private int leaseId = -1;
    private String leaseTitle;
    private String leaseTerms;
    private FragmentSignLeaseBinding binding;
    /**
     * Holds the subscription that enables the sign button; onDestroyView clears it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();


    public SignLeaseFragment() {
        // Required empty public constructor
    }


    /**
     * Only the id, title and terms are stored, not the Lease object, so the values come back from
     * the arguments bundle when Android recreates the fragment.
     */
    public static SignLeaseFragment newInstance(Lease lease) {
        SignLeaseFragment fragment = new SignLeaseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LEASE_ID, lease.getId());
        args.putString(ARG_LEASE_TITLE, lease.getTitle());
        args.putString(ARG_LEASE_TERMS, lease.getTermsConditions());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.agreement), RayToolbar.Type.MAIN, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            leaseId = getArguments().getInt(ARG_LEASE_ID);
            leaseTitle = getArguments().getString(ARG_LEASE_TITLE);
            leaseTerms = getArguments().getString(ARG_LEASE_TERMS);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSignLeaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter already holds this view at this point, because Android calls onAttach
        // before onCreate and onViewCreated.
        presenter.onViewStarted();

        binding.leaseTitle.setText(leaseTitle);

        // Null or empty terms hide the terms view. If the converter returns null, the view is left
        // as it was inflated.
        if (!TextUtils.isEmpty(leaseTerms)) {
            Spanned spanned = HtmlUtils.htmlToString(leaseTerms);
            if (spanned != null) {
                binding.leaseTerms.setText(spanned);
                // LinkMovementMethod makes links in the converted HTML tappable.
                binding.leaseTerms.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            binding.leaseTerms.setVisibility(View.GONE);
        }

        Observable<Boolean> acceptTermsObservable = RxCompoundButton.checkedChanges(binding.acceptTermsCheckBox);
        // The name counts as valid only when its trimmed text has at least 3 characters: "  Al "
        // trims to "Al", which has length 2, so it is invalid.
        Observable<Boolean> fullNameObservable = RxTextView.textChanges(binding.fullNameInputLayout.getEditText())
                .map(charSequence -> !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() >= 3);

        // RxBinding emits each widget's current state when subscribed, so combineLatest sets the
        // button right away. With an unchecked box and an empty name the result is false && false,
        // so the button starts disabled and only turns on when both inputs pass.
        disposable.add(
                Observable.combineLatest(acceptTermsObservable,
                                fullNameObservable, (termsAccepted, nameValid) -> termsAccepted && nameValid)
                        .subscribe(valid -> binding.btnSign.setEnabled(valid)
                        )
        );

        binding.btnSign.setOnClickListener(v -> presenter.signLease());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.onViewAttached(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // clear rather than dispose keeps the CompositeDisposable usable, so a recreated view can
        // add its subscription again.
        disposable.clear();
        presenter.onViewStopped();
    }

    @Override
    public int getLeaseId() {
        return leaseId;
    }

    @Override
    public String getSignature() {
        // Trimmed in the same way as the validation above, so the signature sent is the text that
        // passed the 3-character check.
        return binding.fullNameInputLayout.getEditText().getText().toString().trim();
    }

    @Override
    public void setContentLoading() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void onSignSuccess() {
        onBackPressed();
        addFragment(SuccessFragment.newInstance());
    }

    @Override
    public void showLoadingComplete() {
        binding.loader.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public String getGAName() {
        return "Sign Lease Screen";
    }
}
