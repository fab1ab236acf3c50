/*
 * Screen with the simple layout and a my-posts toolbar, and no content of its own. openMyPostsMode
 * returns a new instance without arguments, the same as the constructor.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents

import android.os.Bundle
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Recent posts; in my-posts mode, the user's own.
 */
class RecentsFragment : BaseFragment() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_simple_screen

    override fun toolbarConfig() = ToolbarConfig(R.string.my_posts, RayToolbar.Type.SUB, true)

    override fun getGAName() = "My Posts Screen"

    companion object {
        @JvmStatic
        fun openMyPostsMode() = RecentsFragment()
    }
}
