/*
 * Holds typed references to the views of the add-lease-member layout, so callers avoid repeated id
 * lookups. A caller gets an instance either from inflate, which builds the layout and passes its
 * root to bind, or from bind alone on a view tree inflated elsewhere. bind finds eleven child
 * views by id in a fixed order, and the private constructor stores them with the root. Every field
 * is final, so the references never change after creation, and getRoot returns the FrameLayout
 * root that a fragment would hand back as its view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

/**
 * Binds fragment_add_lease_member; both role radios sit in one RadioGroup, so choosing one unchecks the other.
 */
public final class FragmentAddLeaseMemberBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, which returns it typed as a
   * FrameLayout instead of a bare View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FFButton btnAddMember;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final LinearLayout ownerContainer;

  @NonNull
  public final RadioButton radioOwnerMember;

  @NonNull
  public final RadioButton radioRegularMember;

  @NonNull
  public final LinearLayout regularContainer;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view is present.
   */
  private FragmentAddLeaseMemberBinding(@NonNull FrameLayout rootView, @NonNull FFButton btnAddMember, @NonNull ScrollView content, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputLayout firstNameInputLayout, @NonNull TextInputLayout lastNameInputLayout, @NonNull LoaderView loader, @NonNull LinearLayout ownerContainer, @NonNull RadioButton radioOwnerMember, @NonNull RadioButton radioRegularMember, @NonNull LinearLayout regularContainer, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.content = content;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loader = loader;
    this.ownerContainer = ownerContainer;
    this.radioOwnerMember = radioOwnerMember;
    this.radioRegularMember = radioRegularMember;
    this.regularContainer = regularContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeaseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container to take layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeaseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always inflates with attachToRoot false, so it returns the layout's own root
    // rather than the parent, while a parent that is given still supplies the layout params.
    // Attaching is done by hand below and needs a non-null parent: attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_lease_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing, the exception comes after
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddLeaseMemberBinding bind(@NonNull View rootView) {
    // The first missing view ends the search and is named in the exception below.
    int id;
    // A break lands just past this labeled block with id still holding the lookup that failed, so
    // one error path serves all eleven lookups.
    missingId: {
      // Each id is stored in the shared variable before its lookup. The result is cast to the
      // declared type at the call, so a view with the right id but another class throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.btnAddMember;
      FFButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.ownerContainer;
      LinearLayout ownerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerContainer == null) {
        break missingId;
      }

      id = R.id.radioOwnerMember;
      RadioButton radioOwnerMember = ViewBindings.findChildViewById(rootView, id);
      if (radioOwnerMember == null) {
        break missingId;
      }

      id = R.id.radioRegularMember;
      RadioButton radioRegularMember = ViewBindings.findChildViewById(rootView, id);
      if (radioRegularMember == null) {
        break missingId;
      }

      id = R.id.regularContainer;
      LinearLayout regularContainer = ViewBindings.findChildViewById(rootView, id);
      if (regularContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all eleven views were found. The cast requires the layout root to be a
      // FrameLayout, and any other root fails here with ClassCastException.
      return new FragmentAddLeaseMemberBinding((FrameLayout) rootView, btnAddMember, content, emailInputLayout, firstNameInputLayout, lastNameInputLayout, loader, ownerContainer, radioOwnerMember, radioRegularMember, regularContainer, toolbar);
    }
    // getResourceName gives the id's full name in the form package:id/toolbar, so the message
    // names the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause, and nothing in
    // this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
