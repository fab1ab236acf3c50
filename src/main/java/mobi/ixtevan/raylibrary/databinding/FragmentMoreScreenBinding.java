/*
 * Holds typed references to the seventeen child views of the more-screen layout: a ScrollView,
 * image and text views, linear layouts, and custom action and section views. inflate builds the
 * layout and passes its root to bind. bind looks up every view by id and returns a binding only
 * when all seventeen exist; otherwise it throws a NullPointerException naming the first missing
 * id. All fields are final and nothing else is stored, so each field keeps pointing at the view
 * found when bind ran.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionWithIconView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentMoreScreenBinding implements ViewBinding {
  /**
   * Private so that it is reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final FFTextView userName;

  @NonNull
  public final ImageView userProfileQr;

  /**
   * The three LinearLayouts are each found on their own by id anywhere below the root, so how they
   * nest in the layout does not matter to bind.
   */
  @NonNull
  public final LinearLayout followershipLayout;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final FFTextView followersText;

  @NonNull
  public final LinearLayout followeesLayout;

  @NonNull
  public final FFTextView followingText;

  /**
   * Three fields share the ActionWithIconView type and differ only by the id they were found with,
   * so mixing up these ids still passes bind.
   */
  @NonNull
  public final ActionWithIconView viewEditProfile;

  @NonNull
  public final ActionWithIconView myPosts;

  @NonNull
  public final ActionWithIconView referrals;

  @NonNull
  public final TitleWithActionsView entitySection;

  @NonNull
  public final TitleWithActionsView feedbackSection;

  @NonNull
  public final TitleWithActionsView manageAccountSection;

  @NonNull
  public final FFTextView logoText;

  @NonNull
  public final FFTextView versionTextView;

  /**
   * Private, so the only caller is bind, after all seventeen lookups have succeeded.
   */
  private FragmentMoreScreenBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollview, @NonNull RoundedImageView userImage, @NonNull FFTextView userName, @NonNull ImageView userProfileQr, @NonNull LinearLayout followershipLayout, @NonNull LinearLayout followersLayout, @NonNull FFTextView followersText, @NonNull LinearLayout followeesLayout, @NonNull FFTextView followingText, @NonNull ActionWithIconView viewEditProfile, @NonNull ActionWithIconView myPosts, @NonNull ActionWithIconView referrals, @NonNull TitleWithActionsView entitySection, @NonNull TitleWithActionsView feedbackSection, @NonNull TitleWithActionsView manageAccountSection, @NonNull FFTextView logoText, @NonNull FFTextView versionTextView) {
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.userImage = userImage;
    this.userName = userName;
    this.userProfileQr = userProfileQr;
    this.followershipLayout = followershipLayout;
    this.followersLayout = followersLayout;
    this.followersText = followersText;
    this.followeesLayout = followeesLayout;
    this.followingText = followingText;
    this.viewEditProfile = viewEditProfile;
    this.myPosts = myPosts;
    this.referrals = referrals;
    this.entitySection = entitySection;
    this.feedbackSection = feedbackSection;
    this.manageAccountSection = manageAccountSection;
    this.logoText = logoText;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_more_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup. For example, if user_name
    // is absent, id is R.id.user_name at the break, the remaining fourteen lookups are skipped,
    // and the message names user_name.
    missingId: {
      // Lookups follow field order, not alphabetical order, and that order decides which view is
      // reported when several are missing.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      FFTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile_qr;
      ImageView userProfileQr = ViewBindings.findChildViewById(rootView, id);
      if (userProfileQr == null) {
        break missingId;
      }

      id = R.id.followership_layout;
      LinearLayout followershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (followershipLayout == null) {
        break missingId;
      }

      id = R.id.followers_layout;
      LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.followers_text;
      FFTextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.followees_layout;
      LinearLayout followeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (followeesLayout == null) {
        break missingId;
      }

      id = R.id.following_text;
      FFTextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.view_edit_profile;
      ActionWithIconView viewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProfile == null) {
        break missingId;
      }

      id = R.id.my_posts;
      ActionWithIconView myPosts = ViewBindings.findChildViewById(rootView, id);
      if (myPosts == null) {
        break missingId;
      }

      id = R.id.referrals;
      ActionWithIconView referrals = ViewBindings.findChildViewById(rootView, id);
      if (referrals == null) {
        break missingId;
      }

      id = R.id.entity_section;
      TitleWithActionsView entitySection = ViewBindings.findChildViewById(rootView, id);
      if (entitySection == null) {
        break missingId;
      }

      id = R.id.feedback_section;
      TitleWithActionsView feedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSection == null) {
        break missingId;
      }

      id = R.id.manage_account_section;
      TitleWithActionsView manageAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountSection == null) {
        break missingId;
      }

      id = R.id.logo_text;
      FFTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      FFTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentMoreScreenBinding((LinearLayout) rootView, scrollview, userImage, userName, userProfileQr, followershipLayout, followersLayout, followersText, followeesLayout, followingText, viewEditProfile, myPosts, referrals, entitySection, feedbackSection, manageAccountSection, logoText, versionTextView);
    }
    // getResourceName returns the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate as well; a root already attached by inflate
    // stays in its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
