/*
 * A simple screen whose toolbar title switches between following and followers according to a
 * boolean argument. openFolloweeMode sets that argument. A fragment built without arguments, or
 * with the flag false, shows the followers title.
 */
package mobi.ixtevan.raylibrary.features.followership.ui

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * The user's followers, or in followee mode the people the user follows.
 */
class FollowershipFragment : BaseFragment() {

    /**
     * True only when the argument is present and true; missing arguments give false.
     */
    private val followeeMode get() = arguments?.getBoolean(ARG_FOLLOWEE_MODE) == true

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_simple_screen

    override fun toolbarConfig() = ToolbarConfig(if (followeeMode) R.string.following else R.string.followers, RayToolbar.Type.SUB, true)

    override fun getGAName() = "Followership Screen"

    companion object {
        private const val ARG_FOLLOWEE_MODE = "followee_mode"

        @JvmStatic
        fun openFolloweeMode() = FollowershipFragment().apply { arguments = bundleOf(ARG_FOLLOWEE_MODE to true) }
    }
}
