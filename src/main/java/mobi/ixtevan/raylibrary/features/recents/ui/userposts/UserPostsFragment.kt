/*
 * Screen that shows the user id from its arguments in the simple layout's text view. It is created
 * through newInstance, which puts the id, name and image into the arguments bundle.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.userposts

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * A user's posts.
 */
class UserPostsFragment : BaseFragment() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_simple_screen

    override fun toolbarConfig() = ToolbarConfig(R.string.posts, RayToolbar.Type.SUB, true)

    override fun GUI(savedInstanceState: Bundle?) {
        (findViewById(R.id.text) as TextView).text = getString(R.string.user_id, requireArguments().getString(ARG_USER_ID))
    }

    override fun getGAName() = "User Posts Screen"

    companion object {
        /**
         * Public, so other code can read the id under the same key.
         */
        const val ARG_USER_ID = "user_id"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_USER_IMAGE = "user_image"

        /**
         * Strings go into a Bundle through bundleOf, so they survive the fragment being recreated.
         */
        fun newInstance(userId: String, userName: String, userImage: String) = UserPostsFragment().apply {
            arguments = bundleOf(ARG_USER_ID to userId, ARG_USER_NAME to userName, ARG_USER_IMAGE to userImage)
        }
    }
}
