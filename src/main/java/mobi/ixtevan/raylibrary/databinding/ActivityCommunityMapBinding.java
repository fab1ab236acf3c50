/*
 * Binds activity_community_map, a ConstraintLayout holding a card, two RoundedImageView, three
 * FFTextView and an included toolbar that gets its own RayToolbarBinding. bind resolves each child
 * by id in a fixed order and builds the binding only when all seven are found. The first lookup
 * that fails leaves the labelled block, and the method then throws a NullPointerException naming
 * that id's resource. As a result, no binding is ever returned with a null field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCommunityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView imageViewCompanyIcon;

  @NonNull
  public final RoundedImageView imageViewCompanyLocation;

  @NonNull
  public final FFTextView textViewCompanyLocation;

  @NonNull
  public final FFTextView textViewCompanyName;

  @NonNull
  public final FFTextView textViewOpenInGoogleMap;

  /**
   * Holds the nested binding of the included toolbar layout, not the view itself, and the
   * toolbar's views are reached through it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityCommunityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RoundedImageView imageViewCompanyIcon,
      @NonNull RoundedImageView imageViewCompanyLocation,
      @NonNull FFTextView textViewCompanyLocation, @NonNull FFTextView textViewCompanyName,
      @NonNull FFTextView textViewOpenInGoogleMap, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewCompanyIcon = imageViewCompanyIcon;
    this.imageViewCompanyLocation = imageViewCompanyLocation;
    this.textViewCompanyLocation = textViewCompanyLocation;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewOpenInGoogleMap = textViewOpenInGoogleMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A required child missing from the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    View root = inflater.inflate(R.layout.activity_community_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If cardView and toolbar are both absent, the
      // message names cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView_company_icon;
      RoundedImageView imageViewCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyIcon == null) {
        break missingId;
      }

      id = R.id.imageView_company_location;
      RoundedImageView imageViewCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyLocation == null) {
        break missingId;
      }

      id = R.id.textView_company_location;
      FFTextView textViewCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyLocation == null) {
        break missingId;
      }

      id = R.id.textView_company_name;
      FFTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textView_open_in_google_map;
      FFTextView textViewOpenInGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenInGoogleMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the included layout's root is needed, which
      // RayToolbarBinding.bind then turns into its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only after all seven lookups succeed, and returning here skips the throw below the
      // block.
      return new ActivityCommunityMapBinding((ConstraintLayout) rootView, cardView,
          imageViewCompanyIcon, imageViewCompanyLocation, textViewCompanyLocation,
          textViewCompanyName, textViewOpenInGoogleMap, binding_toolbar);
    }
    // getResourceName gives the full resource name with package, type and entry, for example
    // ending in "id/toolbar", so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
