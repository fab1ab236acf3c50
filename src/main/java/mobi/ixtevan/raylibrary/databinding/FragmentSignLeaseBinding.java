/*
 * View binding for fragment_sign_lease. inflate builds the view tree from the layout, optionally
 * adds it to a parent and hands it to bind. bind looks up each of the eight required children by
 * id and either returns a binding holding all of them or throws. The fields are final and set only
 * through the private constructor, so every binding holds non-null views. The root must be a
 * FrameLayout, since bind casts it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * Binds fragment_sign_lease: the lease's title and terms, the accept box, the full name and the sign button.
 */
public final class FragmentSignLeaseBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is private, so callers reach it only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox acceptTermsCheckBox;

  @NonNull
  public final FFButton btnSign;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextInputLayout fullNameInputLayout;

  @NonNull
  public final TextView leaseTerms;

  @NonNull
  public final TextView leaseTitle;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null checks.
   */
  private FragmentSignLeaseBinding(@NonNull FrameLayout rootView, @NonNull CheckBox acceptTermsCheckBox, @NonNull FFButton btnSign, @NonNull ScrollView content, @NonNull TextInputLayout fullNameInputLayout, @NonNull TextView leaseTerms, @NonNull TextView leaseTitle, @NonNull LoaderView loader, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.acceptTermsCheckBox = acceptTermsCheckBox;
    this.btnSign = btnSign;
    this.content = content;
    this.fullNameInputLayout = fullNameInputLayout;
    this.leaseTerms = leaseTerms;
    this.leaseTitle = leaseTitle;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received; it is not wrapped.
    return rootView;
  }

  @NonNull
  public static FragmentSignLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sign_lease, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation; with attachToParent true and a null parent,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignLeaseBinding bind(@NonNull View rootView) {
    // The first missing view ends the search and is named in the exception below.
    int id;
    // Labelled block: each lookup assigns id first, so when a lookup returns null, the break
    // leaves id naming the view that failed. Views are tried in the order listed, so if both
    // btnSign and toolbar are missing, btnSign is reported.
    missingId: {
      id = R.id.acceptTermsCheckBox;
      // findChildViewById searches the root's descendants. Because the result is assigned to the
      // declared type, a view of another class with this id would throw ClassCastException.
      CheckBox acceptTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.btnSign;
      FFButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fullNameInputLayout;
      TextInputLayout fullNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInputLayout == null) {
        break missingId;
      }

      id = R.id.leaseTerms;
      TextView leaseTerms = ViewBindings.findChildViewById(rootView, id);
      if (leaseTerms == null) {
        break missingId;
      }

      id = R.id.leaseTitle;
      TextView leaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaseTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a FrameLayout.
      return new FragmentSignLeaseBinding((FrameLayout) rootView, acceptTermsCheckBox, btnSign, content, fullNameInputLayout, leaseTerms, leaseTitle, loader, toolbar);
    }
    // Turns the numeric id into its resource name, ending for example in id/btnSign, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
