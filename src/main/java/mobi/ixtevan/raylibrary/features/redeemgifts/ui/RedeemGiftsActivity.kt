/*
 * Activity with the simple screen layout and a referral toolbar. It adds nothing beyond what
 * RayBaseActivity does with these two settings.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui

import android.os.Bundle
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Referrals: gifts redeemed for inviting others.
 */
class RedeemGiftsActivity : RayBaseActivity() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_simple_screen

    override fun toolbarConfig() = ToolbarConfig(R.string.referral, RayToolbar.Type.SUB, true)
}
