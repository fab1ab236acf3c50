/*
 * Hosts the More screen: the profile header, follower counts, the QR id card, My Posts, referrals,
 * and sections whose content comes from the presenter through MoreContract.View. The presenter is
 * attached in onAttach and started at the end of onViewCreated, after the fixed rows and listeners
 * are set. It is stopped in onDestroyView before the binding is cleared. onResume reads the user
 * profile from preferences again each time, so the name, the counts and the image reflect changes
 * made on other screens. Presenter callbacks such as setUserQrCard and the section setters write
 * straight into the binding.
 */
package mobi.ixtevan.raylibrary.features.more.ui.more

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.EditProfileActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.base.RayBaseFragment
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionWithIconViewContent
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent
import mobi.ixtevan.raylibrary.databinding.FragmentMoreScreenBinding
import mobi.ixtevan.raylibrary.features.authentication.AuthenticationActivity
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipFragment
import mobi.ixtevan.raylibrary.features.idCard.model.Card
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.RedeemGiftsActivity
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.media.ImageHandler
import mobi.ixtevan.raylibrary.utils.setGone
import mobi.ixtevan.raylibrary.utils.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint(RayBaseFragment::class)
class MoreFragment : MoreContract.View, Hilt_MoreFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentMoreScreenBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: MoreContract.Presenter

    override fun getBaseActivity(): RayBaseActivity {
        // The cast throws if the fragment is hosted by any activity that is not a RayBaseActivity.
        return activity as RayBaseActivity
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(R.string.more, RayToolbar.Type.MAIN, "more")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreScreenBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When registration is incomplete, the registration flow resumes with the stored
        // registration response and phone number. Otherwise the profile editor opens with
        // is_required and is_editable set to true.
        binding.viewEditProfile.setOnClickListener {
            if (AuthenticationActivity.isUserRegistrationIncomplete()) {
                EditProfileActivity.openCompleteRegistrationFlow(
                    context,
                    SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_RESPONSE_STRING"),
                    SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_PHONE_NUMBER"),
                    ""
                )
            } else {
                val intent = Intent(context, EditProfileActivity::class.java)
                intent.putExtra("is_required", true)
                intent.putExtra("is_editable", true)
                startActivity(intent)
            }
        }

        // Only the icon and the title are given; every other content field is null.
        binding.myPosts
            .setContent(
                ActionWithIconViewContent(
                    R.drawable.icon_feed,
                    null,
                    getString(R.string.my_posts),
                    null,
                    null,
                    null
                )
            )

        binding.myPosts.setOnClickListener {
            // Opens RecentsFragment in its my-posts mode inside the generic container activity.
            FragmentContainerActivity.openFragment(context, RecentsFragment.openMyPostsMode())
        }

        binding.logoText.setOnClickListener {
            // Opens an external web page through ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app can handle it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/")))
        }

        binding.followersLayout.setOnClickListener {
            FragmentContainerActivity.openFragment(context, FollowershipFragment())
        }

        // The same fragment as for followers, opened in followee mode.
        binding.followeesLayout.setOnClickListener {
            FragmentContainerActivity.openFragment(context, FollowershipFragment.openFolloweeMode())
        }

        // The sixth argument is the action handler, which runs the same registration-or-edit
        // branch as the row click above. Here requireContext is used, which throws if the fragment
        // is detached.
        binding.viewEditProfile.setContent(
            ActionWithIconViewContent(
                R.drawable.ic_edit_profile,
                null,
                getString(R.string.personal_info),
                null,
                null,
                {
                    if (AuthenticationActivity.isUserRegistrationIncomplete()) {
                        EditProfileActivity.openCompleteRegistrationFlow(
                            requireContext(),
                            SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_RESPONSE_STRING"),
                            SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_PHONE_NUMBER"),
                            ""
                        )
                    } else {
                        val intent = Intent(context, EditProfileActivity::class.java)
                        intent.putExtra("is_required", true)
                        intent.putExtra("is_editable", true)
                        startActivity(intent)
                    }
                }
            )
        )

        // Writes the build version name into versionTextView.
        S.prefs.setBuildVersionName(context, binding.versionTextView)

        setupReferralsSection()

        // Called last, so that the views the presenter fills are already set up.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, where the generated Hilt base class injects the
        // presenter, so the order of these two lines matters.
        presenter.onViewAttached(this)
    }

    override fun onResume() {
        super.onResume()

        val userProfile = S.prefs.getUserProfile()

        // An incomplete registration replaces the user's name with a placeholder and relabels the
        // action as completing the profile.
        if (AuthenticationActivity.isUserRegistrationIncomplete()) {
            setUserName(getString(R.string.registration_incomplete))
            binding.viewEditProfile.setActionTitle(getString(R.string.complete_profile))
        } else {
            setUserName(userProfile.profile.fullname)
            binding.viewEditProfile.setActionTitle(getString(R.string.personal_info))
        }

        // The section is hidden only when both counts are zero. For example, 0 followers and 3
        // followees still show the section, with "0" and "3".
        if (userProfile.followersCount == 0 && userProfile.followeesCount == 0) {
            setGone(binding.followershipLayout)
        } else {
            setVisible(binding.followershipLayout)
            binding.followersText.text = userProfile.followersCount.toString()
            binding.followingText.text = userProfile.followeesCount.toString()
        }



        setUserImage(userProfile.profile.image)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped while the binding still exists, and _binding is cleared only
        // afterwards.
        presenter.onViewStopped()
        _binding = null
    }

    override fun setUserName(userName: String) {
        binding.userName.text = userName
    }

    override fun setUserImage(userImageUrl: String) {
        // small_profile_placeholder is passed along with the URL for ImageHandler to use.
        ImageHandler.loadImage(
            userImageUrl, R.drawable.small_profile_placeholder, binding.userImage
        )
    }

    /**
     * The QR view stays as laid out until the presenter delivers a bitmap. Tapping it opens
     * IDCardFragment with the same card and bitmap.
     */
    override fun setUserQrCard(userQrImage: Bitmap, card: Card) {
        binding.userProfileQr.visibility = View.VISIBLE

        binding.userProfileQr.setImageBitmap(userQrImage)

        binding.userProfileQr.setOnClickListener {
            FragmentContainerActivity.openFragment(
                context,
                IDCardFragment.newInstance(card, userQrImage)
            )
        }
    }

    /**
     * The placeholder is shown, but no click listener is set here.
     */
    override fun setUserQrError(onErrorPlaceholder: Int) {
        binding.userProfileQr.setImageResource(onErrorPlaceholder)
        binding.userProfileQr.visibility = View.VISIBLE
    }

    private fun setupReferralsSection() {
        // Whether the referral entry appears depends only on AppConfig.hasReferrals.
        if (AppConfig.hasReferrals) {
            setVisible(binding.referrals)

            binding.referrals.setContent(
                ActionWithIconViewContent(
                    R.drawable.ic_referral_filled, null, getString(R.string.referral), null, null, null
                )
            )

            binding.referrals.setOnClickListener {
                startActivity(Intent(context, RedeemGiftsActivity::class.java))
            }
        } else {
            setGone(binding.referrals)
        }
    }

    override fun hideEntitySection() {
        setGone(binding.entitySection)
    }

    /**
     * Each section setter makes its section visible before filling it, so a section that was
     * hidden earlier reappears.
     */
    override fun setEntitySectionContent(content: TitleWithActionsViewContent) {
        setVisible(binding.entitySection)
        binding.entitySection.setContent(content)
    }

    override fun hideFeedbackSection() {
        setGone(binding.feedbackSection)
    }

    override fun setFeedbackSectionContent(content: TitleWithActionsViewContent) {
        setVisible(binding.feedbackSection)
        binding.feedbackSection.setContent(content)
    }

    override fun setManageAccountSectionContent(content: TitleWithActionsViewContent) {
        // This section is never hidden here; it only receives content.
        binding.manageAccountSection.setContent(content)
    }

    override fun onScrollToTop() {
        super.onScrollToTop()
        // Uses _binding through safe calls, so a scroll-to-top request that arrives when there is
        // no view is ignored instead of throwing.
        _binding?.scrollview?.smoothScrollTo(0, 0)
    }

    /**
     * A fixed screen name returned from getGAName.
     */
    override fun getGAName() = "More Screen"
}
