/*
 * Holds typed references to every view of the settings screen layout that has an id, so callers
 * reach each widget through a field instead of a lookup. An instance is built in three steps:
 * inflate builds the tree from the activity_settings layout, bind looks up each required child by
 * id, and the private constructor stores what bind found. bind stops at the first id it cannot
 * find, so a binding exists only when every view is present. All fields are final and set once, so
 * a binding always refers to the single tree it was bound to. getRoot returns the outer
 * ConstraintLayout of that tree.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Implements ViewBinding, whose contract is getRoot; everything else is reached through the public
 * fields.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed ConstraintLayout because bind casts the
   * view it was given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the camel-cased form of its layout id, so account_settings_label_text
   * becomes accountSettingsLabelText, and it holds the view bind found under that id.
   */
  @NonNull
  public final AppCompatTextView accountSettingsLabelText;

  @NonNull
  public final AppCompatTextView creditCardText;

  @NonNull
  public final TextView editViewProfile;

  @NonNull
  public final LinearLayout followeesLayout;

  @NonNull
  public final TextView followersLabelText;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final LinearLayout followershipLayout;

  @NonNull
  public final TextView followingLabelText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final AppCompatTextView landlordText;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  @NonNull
  public final AppCompatTextView logoText;

  @NonNull
  public final AppCompatTextView myOrdersText;

  @NonNull
  public final AppCompatTextView myPosts;

  @NonNull
  public final AppCompatTextView mySubmissionsText;

  @NonNull
  public final AppCompatTextView mySubsText;

  /**
   * Typed as plain View, so only View methods are available without a cast; the spelling follows
   * the layout id notification_seperator_view and must stay matched to it.
   */
  @NonNull
  public final View notificationSeperatorView;

  @NonNull
  public final AppCompatTextView personalInfoText;

  @NonNull
  public final AppCompatTextView selectLanguageText;

  /**
   * From id switchCompat_notification_toggle; the mixed-case segment camel-cases to
   * switchCompatNotificationToggle. It is the one SwitchCompat here, so it is the field for
   * reading or setting the checked state.
   */
  @NonNull
  public final SwitchCompat switchCompatNotificationToggle;

  @NonNull
  public final AppCompatTextView textViewAccountData;

  @NonNull
  public final AppCompatTextView textViewChangePassword;

  @NonNull
  public final AppCompatTextView textViewJoinAnExistingCommunity;

  @NonNull
  public final AppCompatTextView textViewLanguage;

  @NonNull
  public final AppCompatTextView textViewLogout;

  @NonNull
  public final AppCompatTextView textViewManageAccount;

  @NonNull
  public final AppCompatTextView textViewNotifications;

  @NonNull
  public final AppCompatTextView textViewPaymentSecurity;

  @NonNull
  public final AppCompatTextView textViewTermsAndConditions;

  @NonNull
  public final AppCompatTextView textViewWallet;

  /**
   * Stored as the RayToolbar view itself, so callers call its methods directly; the trip balance
   * binding instead wraps its toolbar in a nested binding.
   */
  @NonNull
  public final RayToolbar toolbar;

  /**
   * Declared as RoundedImageView because bind assigns the lookup to that type; a different view
   * under user_image fails with a ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * Like the other two plain View fields below, this exposes only View methods.
   */
  @NonNull
  public final View viewLanguage;

  @NonNull
  public final View viewLayoutInfo;

  @NonNull
  public final View viewWallet;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; that is why no
   * field is ever null. The argument order must match the call in bind position by position. Many
   * arguments share a type, so swapping two of them would still compile and would silently attach
   * the wrong view to a field.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountSettingsLabelText,
      @NonNull AppCompatTextView creditCardText, @NonNull TextView editViewProfile,
      @NonNull LinearLayout followeesLayout, @NonNull TextView followersLabelText,
      @NonNull LinearLayout followersLayout, @NonNull TextView followersText,
      @NonNull LinearLayout followershipLayout, @NonNull TextView followingLabelText,
      @NonNull TextView followingText, @NonNull AppCompatTextView landlordText,
      @NonNull ConstraintLayout layoutLogo, @NonNull ConstraintLayout layoutProfileInfo,
      @NonNull AppCompatTextView logoText, @NonNull AppCompatTextView myOrdersText,
      @NonNull AppCompatTextView myPosts, @NonNull AppCompatTextView mySubmissionsText,
      @NonNull AppCompatTextView mySubsText, @NonNull View notificationSeperatorView,
      @NonNull AppCompatTextView personalInfoText, @NonNull AppCompatTextView selectLanguageText,
      @NonNull SwitchCompat switchCompatNotificationToggle,
      @NonNull AppCompatTextView textViewAccountData,
      @NonNull AppCompatTextView textViewChangePassword,
      @NonNull AppCompatTextView textViewJoinAnExistingCommunity,
      @NonNull AppCompatTextView textViewLanguage, @NonNull AppCompatTextView textViewLogout,
      @NonNull AppCompatTextView textViewManageAccount,
      @NonNull AppCompatTextView textViewNotifications,
      @NonNull AppCompatTextView textViewPaymentSecurity,
      @NonNull AppCompatTextView textViewTermsAndConditions,
      @NonNull AppCompatTextView textViewWallet, @NonNull RayToolbar toolbar,
      @NonNull RoundedImageView userImage, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userName, @NonNull AppCompatTextView versionTextView,
      @NonNull View viewLanguage, @NonNull View viewLayoutInfo, @NonNull View viewWallet) {
    // Plain assignments with no copying or checks; each field refers to the live view inside the
    // bound tree.
    this.rootView = rootView;
    this.accountSettingsLabelText = accountSettingsLabelText;
    this.creditCardText = creditCardText;
    this.editViewProfile = editViewProfile;
    this.followeesLayout = followeesLayout;
    this.followersLabelText = followersLabelText;
    this.followersLayout = followersLayout;
    this.followersText = followersText;
    this.followershipLayout = followershipLayout;
    this.followingLabelText = followingLabelText;
    this.followingText = followingText;
    this.landlordText = landlordText;
    this.layoutLogo = layoutLogo;
    this.layoutProfileInfo = layoutProfileInfo;
    this.logoText = logoText;
    this.myOrdersText = myOrdersText;
    this.myPosts = myPosts;
    this.mySubmissionsText = mySubmissionsText;
    this.mySubsText = mySubsText;
    this.notificationSeperatorView = notificationSeperatorView;
    this.personalInfoText = personalInfoText;
    this.selectLanguageText = selectLanguageText;
    this.switchCompatNotificationToggle = switchCompatNotificationToggle;
    this.textViewAccountData = textViewAccountData;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewJoinAnExistingCommunity = textViewJoinAnExistingCommunity;
    this.textViewLanguage = textViewLanguage;
    this.textViewLogout = textViewLogout;
    this.textViewManageAccount = textViewManageAccount;
    this.textViewNotifications = textViewNotifications;
    this.textViewPaymentSecurity = textViewPaymentSecurity;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.textViewWallet = textViewWallet;
    this.toolbar = toolbar;
    this.userImage = userImage;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
    this.versionTextView = versionTextView;
    this.viewLanguage = viewLanguage;
    this.viewLayoutInfo = viewLayoutInfo;
    this.viewWallet = viewWallet;
  }

  /**
   * Returns the same view object that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The inflater then has no container to build layout params for the root from
   * its XML layout attributes, and nothing is attached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate with true returns
    // the parent rather than the layout root, and bind needs the layout root. A non-null parent is
    // still passed so the root gets layout params fitted to that parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand after inflation, so the returned binding's root is the layout root
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root; a layout lacking any required id fails here, not
    // later when a field is used.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. Lookups search its
   * descendants. A root of another type passes every lookup and then fails on the cast when the
   * binding is constructed.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The order of the lookups only decides which id is reported when several are absent: if
      // both credit_card_text and toolbar are missing, the error names credit_card_text, because
      // the block is left at the first failure.
      id = R.id.account_settings_label_text;
      // findChildViewById returns null when no descendant has the id. The assignment casts to the
      // declared type, so an id held by a view of another class raises ClassCastException instead
      // of breaking out of the block.
      AppCompatTextView accountSettingsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsLabelText == null) {
        break missingId;
      }

      id = R.id.credit_card_text;
      AppCompatTextView creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.edit_view_profile;
      TextView editViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (editViewProfile == null) {
        break missingId;
      }

      id = R.id.followees_layout;
      LinearLayout followeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (followeesLayout == null) {
        break missingId;
      }

      id = R.id.followers_label_text;
      TextView followersLabelText = ViewBindings.findChildViewById(rootView, id);
      if (followersLabelText == null) {
        break missingId;
      }

      id = R.id.followers_layout;
      LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.followers_text;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.followership_layout;
      LinearLayout followershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (followershipLayout == null) {
        break missingId;
      }

      id = R.id.following_label_text;
      TextView followingLabelText = ViewBindings.findChildViewById(rootView, id);
      if (followingLabelText == null) {
        break missingId;
      }

      id = R.id.following_text;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.landlord_text;
      AppCompatTextView landlordText = ViewBindings.findChildViewById(rootView, id);
      if (landlordText == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      ConstraintLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_profile_info;
      ConstraintLayout layoutProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileInfo == null) {
        break missingId;
      }

      id = R.id.logo_text;
      AppCompatTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.my_orders_text;
      AppCompatTextView myOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersText == null) {
        break missingId;
      }

      id = R.id.my_posts;
      AppCompatTextView myPosts = ViewBindings.findChildViewById(rootView, id);
      if (myPosts == null) {
        break missingId;
      }

      id = R.id.my_submissions_text;
      AppCompatTextView mySubmissionsText = ViewBindings.findChildViewById(rootView, id);
      if (mySubmissionsText == null) {
        break missingId;
      }

      id = R.id.my_subs_text;
      AppCompatTextView mySubsText = ViewBindings.findChildViewById(rootView, id);
      if (mySubsText == null) {
        break missingId;
      }

      id = R.id.notification_seperator_view;
      View notificationSeperatorView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSeperatorView == null) {
        break missingId;
      }

      id = R.id.personal_info_text;
      AppCompatTextView personalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoText == null) {
        break missingId;
      }

      id = R.id.select_language_text;
      AppCompatTextView selectLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageText == null) {
        break missingId;
      }

      // Assigned to SwitchCompat; the view under this id must be that class or a subclass for the
      // cast to succeed.
      id = R.id.switchCompat_notification_toggle;
      SwitchCompat switchCompatNotificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatNotificationToggle == null) {
        break missingId;
      }

      id = R.id.textView_account_data;
      AppCompatTextView textViewAccountData = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountData == null) {
        break missingId;
      }

      id = R.id.textView_change_password;
      AppCompatTextView textViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePassword == null) {
        break missingId;
      }

      id = R.id.textView_join_an_existing_community;
      AppCompatTextView textViewJoinAnExistingCommunity = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoinAnExistingCommunity == null) {
        break missingId;
      }

      id = R.id.textView_language;
      AppCompatTextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      id = R.id.textView_logout;
      AppCompatTextView textViewLogout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogout == null) {
        break missingId;
      }

      id = R.id.textView_manage_account;
      AppCompatTextView textViewManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageAccount == null) {
        break missingId;
      }

      id = R.id.textView_notifications;
      AppCompatTextView textViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotifications == null) {
        break missingId;
      }

      id = R.id.textView_payment_security;
      AppCompatTextView textViewPaymentSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentSecurity == null) {
        break missingId;
      }

      id = R.id.textView_terms_and_conditions;
      AppCompatTextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textView_wallet;
      AppCompatTextView textViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewWallet == null) {
        break missingId;
      }

      // Looked up as RayToolbar, so the layout must place that custom class under the toolbar id.
      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.version_textView;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.view_language;
      View viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.view_layout_info;
      View viewLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutInfo == null) {
        break missingId;
      }

      id = R.id.view_wallet;
      View viewWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewWallet == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView is the last point that
      // can fail, with ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, accountSettingsLabelText,
          creditCardText, editViewProfile, followeesLayout, followersLabelText, followersLayout,
          followersText, followershipLayout, followingLabelText, followingText, landlordText,
          layoutLogo, layoutProfileInfo, logoText, myOrdersText, myPosts, mySubmissionsText,
          mySubsText, notificationSeperatorView, personalInfoText, selectLanguageText,
          switchCompatNotificationToggle, textViewAccountData, textViewChangePassword,
          textViewJoinAnExistingCommunity, textViewLanguage, textViewLogout, textViewManageAccount,
          textViewNotifications, textViewPaymentSecurity, textViewTermsAndConditions,
          textViewWallet, toolbar, userImage, userInfoLayout, userName, versionTextView,
          viewLanguage, viewLayoutInfo, viewWallet);
    }
    // Reached only after a break. id still holds the value set just before the failed lookup, and
    // getResourceName turns it into its package:type/entry form, so a missing toolbar reports a
    // name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resolved id name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
