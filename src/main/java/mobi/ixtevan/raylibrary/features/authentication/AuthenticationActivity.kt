package mobi.ixtevan.raylibrary.features.authentication

import android.os.Bundle
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Sign-in and registration are the host's service; this is their screen's place.
 */
class AuthenticationActivity : RayBaseActivity() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_simple_screen

    /**
     * The SUB toolbar type, titled with sign_in.
     */
    override fun toolbarConfig() = ToolbarConfig(R.string.sign_in, RayToolbar.Type.SUB, true)

    /**
     * JvmStatic lets Java callers use AuthenticationActivity.isUserRegistrationIncomplete()
     * without Companion.
     */
    companion object {
        /**
         * A registration response stored and not yet completed.
         */
        @JvmStatic
        fun isUserRegistrationIncomplete() = SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_RESPONSE_STRING") != null
    }
}
