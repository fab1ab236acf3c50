/*
 * Collects a new lease member's first name, last name, email and role for the lease whose id
 * arrives in the fragment arguments, and leaves the submit logic to the injected presenter. The
 * presenter gets this view in onAttach, is started in onViewCreated and stopped in onDestroyView,
 * and reads the entered values back through the getters when it needs them. The Add button is
 * enabled only while all three fields pass validation. The binding exists only between
 * onCreateView and onDestroyView, and the getters and loading toggles all dereference it, so the
 * presenter can call them only while the view is alive.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding3.widget.RxTextView;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.databinding.FragmentAddLeaseMemberBinding;
import mobi.ixtevan.raylibrary.utils.EmailUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint(BaseFragment.class)
public class AddLeaseMemberFragment extends Hilt_AddLeaseMemberFragment implements AddLeaseMemberContract.View {

    @Inject
    AddLeaseMemberContract.Presenter presenter;

    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";
    /**
     * -1 is kept only when the fragment has no arguments bundle at all; a bundle that lacks the
     * key makes getInt return 0.
     */
    private int leaseId = -1;
    private FragmentAddLeaseMemberBinding binding;
    /**
     * Holds the text-validation subscription created in onViewCreated.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The id is stored in the arguments rather than a field so it is still there when the
     * framework re-creates the fragment; onCreate reads it back.
     */
    public static AddLeaseMemberFragment newInstance(int leaseId) {
        AddLeaseMemberFragment fragment = new AddLeaseMemberFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LEASE_ID, leaseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            leaseId = getArguments().getInt(ARG_LEASE_ID);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.add_lease_member), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddLeaseMemberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The validation below uses combineLatest, which emits only once all three fields have
        // emitted; RxBinding's textChanges emits the current text on subscribe, so the button
        // state is set as soon as the view appears.
        presenter.onViewStarted();

        //para validar los editText, se obtiene el observable de cada uno y luego se combinan con una función de combinación
        //para obtener un resultado booleano final, si es true se habilita el boton de "Add" sino se lo deshabilita
        disposable.add(
                Observable.combineLatest(
                        RxTextView.textChanges(Objects.requireNonNull(
                                        binding.firstNameInputLayout.getEditText())).map(
                                aCharSequence ->
                                        !TextUtils.isEmpty(aCharSequence) && (aCharSequence.toString().trim().length() >= 2)
                        ),
                        RxTextView.textChanges(Objects.requireNonNull(
                                        binding.lastNameInputLayout.getEditText())).map(
                                aCharSequence ->
                                        !TextUtils.isEmpty(aCharSequence) && (aCharSequence.toString().trim().length() >= 2)
                        ),
                        RxTextView.textChanges(Objects.requireNonNull(
                                        binding.emailInputLayout.getEditText())).map(
                                aCharSequence ->
                                        !EmailUtils.emailAddressNotValid(aCharSequence.toString().trim())
                        ),
                        (firstNameValid, lastNameValid, emailValid) ->
                                firstNameValid && lastNameValid && emailValid
                ).subscribe(
                        valid -> binding.btnAddMember.setEnabled(valid)));

        // The button can only be tapped while enabled, so addMember runs only with valid input;
        // for example "Al" passes the name check, while " A " trims to one character and fails.
        binding.btnAddMember.setOnClickListener(v -> presenter.addMember());

        // Tapping anywhere on a role row checks its radio button; getRole later reads only the
        // owner radio.
        binding.ownerContainer.setOnClickListener(v -> binding.radioOwnerMember.setChecked(true));
        binding.regularContainer.setOnClickListener(v -> binding.radioRegularMember.setChecked(true));
    }

    @Override
    public String getGAName() {
        return "Add Lease Member Screen";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onCreateView, so the presenter holds this view before
        // any binding exists.
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Clearing stops the text-change subscription that writes into the old binding, and keeps
        // the composite usable for the next view.
        disposable.clear();
        // The binding is dropped and the subscription cleared before the presenter is told to
        // stop.
        presenter.onViewStopped();
    }

    @Override
    public int getLeaseId() {
        return leaseId;
    }

    @NonNull
    @Override
    public String getEmail() {
        // Returns the raw text, untrimmed, although validation checked the trimmed value.
        return Objects.requireNonNull(binding.emailInputLayout.getEditText()).getText().toString();
    }

    @Override
    public String getFirstName() {
        return Objects.requireNonNull(binding.firstNameInputLayout.getEditText()).getText().toString();
    }

    @Override
    public String getLastName() {
        return Objects.requireNonNull(binding.lastNameInputLayout.getEditText()).getText().toString();
    }

    @Override
    public void setContentLoading() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void onAddMemberSuccess() {
        // On success the screen closes by going back.
        onBackPressed();
    }

    @Override
    public void setLoadingComplete() {
        binding.loader.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public int getRole() {
        // 1 when the owner radio is checked, 2 in every other case, including when neither radio
        // is checked.
        return binding.radioOwnerMember.isChecked() ? 1 : 2;
    }
}
