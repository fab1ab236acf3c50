/*
 * Binds the views of the fragment_post_feed layout into one object of typed, final references, so
 * callers reach them without repeated lookups. Callers either call inflate, which builds the
 * layout from the resource and hands its root to bind, or call bind directly on a root they
 * already hold. bind looks up fourteen child views by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every view is present does
 * it build the object through the private constructor, which sets each field once.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class FragmentPostFeedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to RelativeLayout only
   * after every child was found, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final HorizontalScrollView imagesScrollView;

  @NonNull
  public final AppCompatImageView ivExitContacts;

  @NonNull
  public final TextView maxUploads;

  @NonNull
  public final RoundedImageView rvUserImage;

  @NonNull
  public final SwitchCompat sensitiveContentSwitch;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSelectedAmount;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final LinearLayout vTextContent;

  private FragmentPostFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addImage, @NonNull EditText etContent,
      @NonNull LinearLayout imagesContainer, @NonNull HorizontalScrollView imagesScrollView,
      @NonNull AppCompatImageView ivExitContacts, @NonNull TextView maxUploads,
      @NonNull RoundedImageView rvUserImage, @NonNull SwitchCompat sensitiveContentSwitch,
      @NonNull TextView tvPost, @NonNull TextView tvSelectedAmount, @NonNull LinearLayout vContent,
      @NonNull LoaderView vLoader, @NonNull TextView vMessage,
      @NonNull LinearLayout vTextContent) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.etContent = etContent;
    this.imagesContainer = imagesContainer;
    this.imagesScrollView = imagesScrollView;
    this.ivExitContacts = ivExitContacts;
    this.maxUploads = maxUploads;
    this.rvUserImage = rvUserImage;
    this.sensitiveContentSwitch = sensitiveContentSwitch;
    this.tvPost = tvPost;
    this.tvSelectedAmount = tvSelectedAmount;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
    this.vTextContent = vTextContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so LayoutInflater uses the parent only to
    // build matching layout params for the root. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_post_feed, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding, so if a view is missing, the exception comes
    // after the root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static FragmentPostFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checks run in field order. If both etContent and tvPost were absent, the exception would
    // name only etContent, because the block is left at the first null.
    missingId: {
      id = R.id.add_image;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // match. The result is assigned to the declared type, so a view of another class with this
      // id fails with a ClassCastException rather than being reported as missing.
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.images_container;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.images_scroll_view;
      HorizontalScrollView imagesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imagesScrollView == null) {
        break missingId;
      }

      id = R.id.ivExitContacts;
      AppCompatImageView ivExitContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivExitContacts == null) {
        break missingId;
      }

      id = R.id.max_uploads;
      TextView maxUploads = ViewBindings.findChildViewById(rootView, id);
      if (maxUploads == null) {
        break missingId;
      }

      id = R.id.rvUserImage;
      RoundedImageView rvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rvUserImage == null) {
        break missingId;
      }

      id = R.id.sensitive_content_switch;
      SwitchCompat sensitiveContentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveContentSwitch == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSelectedAmount;
      TextView tvSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAmount == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vTextContent;
      LinearLayout vTextContent = ViewBindings.findChildViewById(rootView, id);
      if (vTextContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast of rootView to RelativeLayout
      // is the last step.
      return new FragmentPostFeedBinding((RelativeLayout) rootView, addImage, etContent,
          imagesContainer, imagesScrollView, ivExitContacts, maxUploads, rvUserImage,
          sensitiveContentSwitch, tvPost, tvSelectedAmount, vContent, vLoader, vMessage,
          vTextContent);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message points at
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
