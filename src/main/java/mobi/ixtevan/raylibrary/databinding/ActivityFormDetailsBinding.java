/*
 * Binds the form-details layout to typed fields so callers can reach its views without looking
 * each one up. Both inflate overloads build the tree from R.layout.activity_form_details and pass
 * its root to bind; a caller can also call bind directly on a root it already has. bind finds
 * every required child by id in a fixed order and stops at the first one that is absent. When all
 * are found, it builds a holder whose final fields all point into that one view tree. The included
 * toolbar is kept as a nested RayToolbarBinding rather than as a raw view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.StatusBadgeView;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

/**
 * The only way to get an instance is bind, because the constructor is private. bind passes nothing
 * to the constructor until every lookup has returned a non-null view, so each public field is set
 * for the whole life of the object.
 */
public final class ActivityFormDetailsBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to RelativeLayout. A layout whose top element is
   * another class fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddComment;

  @NonNull
  public final StatusBadgeView declinedTag;

  /**
   * dividerComments, dividerInfo and separator are typed as plain View, so a view of any class
   * with the matching id satisfies bind; only a missing id fails.
   */
  @NonNull
  public final View dividerComments;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final StatusBadgeView doneTag;

  @NonNull
  public final FFEditText editTextMessage;

  @NonNull
  public final ImageButton imageButtonAttach;

  /**
   * CustomImageView, StatusBadgeView, FFEditText and FFTextView fields only bind if the layout
   * declares those classes, or subclasses of them, under the matching ids.
   */
  @NonNull
  public final CustomImageView imageViewCancel;

  @NonNull
  public final StatusBadgeView inProgressTag;

  @NonNull
  public final LinearLayout layoutAddComment;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final FrameLayout layoutParentFrame;

  @NonNull
  public final StatusBadgeView pendingTag;

  @NonNull
  public final FFTextView ratingTitleText;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final View separator;

  @NonNull
  public final RatingBar starRatingBar;

  @NonNull
  public final FFTextView submitRatingText;

  @NonNull
  public final HorizontalScrollView tagsLayout;

  @NonNull
  public final FFTextView textViewAttachmentsCount;

  @NonNull
  public final FFTextView textViewCancelReason;

  @NonNull
  public final FFTextView textViewCancelTab;

  @NonNull
  public final FFTextView textViewComments;

  @NonNull
  public final FFTextView textViewFormTitle;

  @NonNull
  public final FFTextView textViewId;

  @NonNull
  public final FFTextView textViewIdTitle;

  @NonNull
  public final FFTextView textViewLocation;

  @NonNull
  public final FFTextView textViewLocationTitle;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewNameTitle;

  @NonNull
  public final FFTextView textViewPhoneNumber;

  @NonNull
  public final FFTextView textViewPhoneNumberTitle;

  @NonNull
  public final FFTextView textViewPost;

  @NonNull
  public final FFTextView textViewStatus;

  /**
   * This field is the toolbar's own binding object, not a view. Views inside the included toolbar
   * are reached through its fields, which RayToolbarBinding.bind filled in.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * bind is the only caller, and it calls this only after every argument has been checked for
   * null. Many parameters share the type FFTextView or View, so swapping two of them at that call
   * would still compile and would silently point fields at the wrong views; keep the argument
   * order matched to the parameter list.
   */
  private ActivityFormDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddComment,
      @NonNull StatusBadgeView declinedTag, @NonNull View dividerComments,
      @NonNull View dividerInfo, @NonNull StatusBadgeView doneTag,
      @NonNull FFEditText editTextMessage, @NonNull ImageButton imageButtonAttach,
      @NonNull CustomImageView imageViewCancel, @NonNull StatusBadgeView inProgressTag,
      @NonNull LinearLayout layoutAddComment, @NonNull LinearLayout layoutComments,
      @NonNull RelativeLayout layoutFooter, @NonNull FrameLayout layoutParentFrame,
      @NonNull StatusBadgeView pendingTag, @NonNull FFTextView ratingTitleText,
      @NonNull ScrollView scrollViewMain, @NonNull View separator, @NonNull RatingBar starRatingBar,
      @NonNull FFTextView submitRatingText, @NonNull HorizontalScrollView tagsLayout,
      @NonNull FFTextView textViewAttachmentsCount, @NonNull FFTextView textViewCancelReason,
      @NonNull FFTextView textViewCancelTab, @NonNull FFTextView textViewComments,
      @NonNull FFTextView textViewFormTitle, @NonNull FFTextView textViewId,
      @NonNull FFTextView textViewIdTitle, @NonNull FFTextView textViewLocation,
      @NonNull FFTextView textViewLocationTitle, @NonNull FFTextView textViewName,
      @NonNull FFTextView textViewNameTitle, @NonNull FFTextView textViewPhoneNumber,
      @NonNull FFTextView textViewPhoneNumberTitle, @NonNull FFTextView textViewPost,
      @NonNull FFTextView textViewStatus, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.declinedTag = declinedTag;
    this.dividerComments = dividerComments;
    this.dividerInfo = dividerInfo;
    this.doneTag = doneTag;
    this.editTextMessage = editTextMessage;
    this.imageButtonAttach = imageButtonAttach;
    this.imageViewCancel = imageViewCancel;
    this.inProgressTag = inProgressTag;
    this.layoutAddComment = layoutAddComment;
    this.layoutComments = layoutComments;
    this.layoutFooter = layoutFooter;
    this.layoutParentFrame = layoutParentFrame;
    this.pendingTag = pendingTag;
    this.ratingTitleText = ratingTitleText;
    this.scrollViewMain = scrollViewMain;
    this.separator = separator;
    this.starRatingBar = starRatingBar;
    this.submitRatingText = submitRatingText;
    this.tagsLayout = tagsLayout;
    this.textViewAttachmentsCount = textViewAttachmentsCount;
    this.textViewCancelReason = textViewCancelReason;
    this.textViewCancelTab = textViewCancelTab;
    this.textViewComments = textViewComments;
    this.textViewFormTitle = textViewFormTitle;
    this.textViewId = textViewId;
    this.textViewIdTitle = textViewIdTitle;
    this.textViewLocation = textViewLocation;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewName = textViewName;
    this.textViewNameTitle = textViewNameTitle;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPhoneNumberTitle = textViewPhoneNumberTitle;
    this.textViewPost = textViewPost;
    this.textViewStatus = textViewStatus;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout that bind received. Every other field refers to a descendant of it,
   * with the toolbar's views reached through its nested binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. The root's layout params from the XML are therefore not
   * resolved against any container, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater still uses it to build fitting layout params even though
   * it does not attach. parent must be non-null whenever attachToParent is true, because addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout's own root rather
    // than parent; bind needs that root to cast it and search under it.
    View root = inflater.inflate(R.layout.activity_form_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A layout that lacks a required view therefore throws only after
    // its root is already attached to parent.
    return bind(root);
  }

  /**
   * Resolves the required views in the order written and throws NullPointerException naming the
   * first id that finds nothing. Views after that one are never checked. For example, if both
   * divider_info and doneTag were absent, the message would name only divider_info.
   */
  @NonNull
  public static ActivityFormDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId leaves this labeled block, skips the return and falls through to the
    // exception below. The block cannot end normally, because its last statement returns.
    missingId: {
      id = R.id.btn_add_comment;
      // findChildViewById searches under rootView and returns null when no view has the id. The
      // result is cast to the declared type on assignment, so a view of a different class under
      // the same id throws ClassCastException instead of being reported as missing.
      Button btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.declinedTag;
      StatusBadgeView declinedTag = ViewBindings.findChildViewById(rootView, id);
      if (declinedTag == null) {
        break missingId;
      }

      id = R.id.divider_comments;
      View dividerComments = ViewBindings.findChildViewById(rootView, id);
      if (dividerComments == null) {
        break missingId;
      }

      id = R.id.divider_info;
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.doneTag;
      StatusBadgeView doneTag = ViewBindings.findChildViewById(rootView, id);
      if (doneTag == null) {
        break missingId;
      }

      id = R.id.editText_message;
      FFEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageButton_attach;
      ImageButton imageButtonAttach = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAttach == null) {
        break missingId;
      }

      id = R.id.image_view_cancel;
      CustomImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.inProgressTag;
      StatusBadgeView inProgressTag = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTag == null) {
        break missingId;
      }

      id = R.id.layout_add_comment;
      LinearLayout layoutAddComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddComment == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_parent_frame;
      FrameLayout layoutParentFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentFrame == null) {
        break missingId;
      }

      id = R.id.pendingTag;
      StatusBadgeView pendingTag = ViewBindings.findChildViewById(rootView, id);
      if (pendingTag == null) {
        break missingId;
      }

      id = R.id.rating_title_text;
      FFTextView ratingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleText == null) {
        break missingId;
      }

      // ScrollView allows only one direct child, so the views found after this one may sit inside
      // it; findChildViewById searches nested views, so that nesting does not affect the lookup.
      id = R.id.scrollView_main;
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.star_rating_bar;
      RatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      id = R.id.submit_rating_text;
      FFTextView submitRatingText = ViewBindings.findChildViewById(rootView, id);
      if (submitRatingText == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      HorizontalScrollView tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.textView_attachments_count;
      FFTextView textViewAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentsCount == null) {
        break missingId;
      }

      id = R.id.text_view_cancel_reason;
      FFTextView textViewCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelReason == null) {
        break missingId;
      }

      id = R.id.text_view_cancel_tab;
      FFTextView textViewCancelTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelTab == null) {
        break missingId;
      }

      id = R.id.textView_comments;
      FFTextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textView_form_title;
      FFTextView textViewFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormTitle == null) {
        break missingId;
      }

      id = R.id.textView_id;
      FFTextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      id = R.id.textView_id_title;
      FFTextView textViewIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdTitle == null) {
        break missingId;
      }

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_location_title;
      FFTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_name_title;
      FFTextView textViewNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameTitle == null) {
        break missingId;
      }

      id = R.id.textView_phone_number;
      FFTextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textView_phone_number_title;
      FFTextView textViewPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.textView_post;
      FFTextView textViewPost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPost == null) {
        break missingId;
      }

      id = R.id.textView_status;
      FFTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is only handed on to
      // RayToolbarBinding.bind, which resolves the included layout's own children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by RayToolbarBinding.bind is not caught here, so a fault inside the
      // toolbar layout escapes this method directly instead of through missingId.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, after all the lookups succeed. A root of the
      // wrong type therefore surfaces as ClassCastException only once every child view was found.
      return new ActivityFormDetailsBinding((RelativeLayout) rootView, btnAddComment, declinedTag,
          dividerComments, dividerInfo, doneTag, editTextMessage, imageButtonAttach, imageViewCancel,
          inProgressTag, layoutAddComment, layoutComments, layoutFooter, layoutParentFrame,
          pendingTag, ratingTitleText, scrollViewMain, separator, starRatingBar, submitRatingText,
          tagsLayout, textViewAttachmentsCount, textViewCancelReason, textViewCancelTab,
          textViewComments, textViewFormTitle, textViewId, textViewIdTitle, textViewLocation,
          textViewLocationTitle, textViewName, textViewNameTitle, textViewPhoneNumber,
          textViewPhoneNumberTitle, textViewPost, textViewStatus, binding_toolbar);
    }
    // Resources.getResourceName returns the full package:type/entry name for id. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that full name; a missing btn_add_comment, for example, is reported with
    // a name ending in id/btn_add_comment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
