/*
 * Holds typed references to the eleven views of the fragment_single_lease layout, plus its
 * ConstraintLayout root. inflate builds the layout from the resource, optionally adds it to a
 * parent, and then calls bind; bind can also be called alone on an existing root. bind resolves
 * each view by id in field order and throws at the first missing one with that id's resource name,
 * so an instance exists only when every view was found. Fields are final and are set once by the
 * private constructor.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.customviews.StatusBadgeView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public final class FragmentSingleLeaseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout only
   * after all children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton btnSign;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Spinner leaseSpinner;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final LinearLayout sectionsContainer;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout signSection;

  @NonNull
  public final StatusBadgeView statusBadge;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final ConstraintLayout topContainer;

  private FragmentSingleLeaseBinding(@NonNull ConstraintLayout rootView, @NonNull FFButton btnSign,
      @NonNull ScrollView content, @NonNull TextView errorTextView, @NonNull Spinner leaseSpinner,
      @NonNull LoaderView loader, @NonNull LinearLayout sectionsContainer, @NonNull View separator,
      @NonNull LinearLayout signSection, @NonNull StatusBadgeView statusBadge,
      @NonNull RayToolbar toolbar, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.content = content;
    this.errorTextView = errorTextView;
    this.leaseSpinner = leaseSpinner;
    this.loader = loader;
    this.sectionsContainer = sectionsContainer;
    this.separator = separator;
    this.signSection = signSection;
    this.statusBadge = statusBadge;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply matching layout
    // params. The root stays detached until the addView below.
    View root = inflater.inflate(R.layout.fragment_single_lease, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that already holds every required id; both inflate methods lead here.
   */
  @NonNull
  public static FragmentSingleLeaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookup order follows the fields, so when several views are absent the exception names the
    // first in that order. For example, a layout lacking both loader and toolbar reports loader.
    missingId: {
      id = R.id.btnSign;
      // findChildViewById returns null when no child has the id. A view that has the id but a
      // different class fails the implicit cast with a ClassCastException instead of being
      // reported as missing.
      FFButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.leaseSpinner;
      Spinner leaseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leaseSpinner == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signSection;
      LinearLayout signSection = ViewBindings.findChildViewById(rootView, id);
      if (signSection == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      StatusBadgeView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Every lookup above succeeded by this point, so each argument is non-null, as the
      // constructor's annotations state.
      return new FragmentSingleLeaseBinding((ConstraintLayout) rootView, btnSign, content,
          errorTextView, leaseSpinner, loader, sectionsContainer, separator, signSection,
          statusBadge, toolbar, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
