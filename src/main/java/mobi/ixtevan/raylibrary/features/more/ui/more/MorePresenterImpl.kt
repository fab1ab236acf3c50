/*
 * Presenter behind MoreContract. onViewAttached keeps the view. Each onViewStarted fetches the ID
 * card over Retrofit, builds its QR bitmap and fills the view's sections, and onViewStopped drops
 * a card request still in flight. Section rows open their feature's screen through
 * FragmentContainerActivity, and the account section holds a logout action. The view is nullable
 * and every view call goes through it with a safe call, so updates made before attachment are
 * skipped.
 */
package mobi.ixtevan.raylibrary.features.more.ui.more

import android.content.Context
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.MainActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionWithIconViewContent
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.media.qrBitmap
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Loads the user's ID card as a QR code and builds the screen's sections: the domain's features
 * that have a screen here (without the bottom tabs' when only entities are shown), the feedback
 * features, and the account actions.
 */
class MorePresenterImpl @Inject constructor(
    private val context: Context,
    private val retrofit: Retrofit
) : MoreContract.Presenter {

    /**
     * Set by onViewAttached and not reset by onViewStopped.
     */
    private var view: MoreContract.View? = null
    /**
     * Holds the ID-card subscription so onViewStopped can cancel it; clear() leaves the container
     * usable for the next start.
     */
    private val disposables = CompositeDisposable()

    override fun onViewAttached(view: MoreContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        // The map step comes before observeOn, so the bitmap is built off the main thread and only
        // the view calls run on it. A failure in the network call or in qrBitmap shows the
        // placeholder.
        disposables.add(
            retrofit.create(MoreService::class.java).getIdCard()
                .subscribeOn(Schedulers.io())
                .map { card -> Pair(qrBitmap(card.qrCode, QR_SIZE), card) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (bitmap, card) -> view?.setUserQrCard(bitmap, card) },
                    { view?.setUserQrError(R.drawable.qr_placeholder) })
        )

        // Entity candidates are the active domain's feature names minus the feedback keys. When
        // showOnlyEntitiesInMoreScreen is set, names for which BottomTabsHandler.get().hasFeature
        // is true are dropped as well. Example: features [news, polls_surveys, events], with the
        // flag on and hasFeature true only for events, give [news].
        val entities = featureSection(R.string.entities, DomainManager.getActiveDomain().features.map { it.name }
            .filter { !FEEDBACK_FEATURES.contains(it) && !(AppConfig.showOnlyEntitiesInMoreScreen && BottomTabsHandler.get().hasFeature(it)) })
        // Null means no key survived featureSection's filters, so the section is hidden rather
        // than shown empty.
        if (entities == null) view?.hideEntitySection() else view?.setEntitySectionContent(entities)

        // Feedback rows come from the fixed key list, each kept only when featureSection finds
        // both a screen and a domain feature for it.
        val feedback = featureSection(R.string.feedback, FEEDBACK_FEATURES)
        if (feedback == null) view?.hideFeedbackSection() else view?.setFeedbackSectionContent(feedback)

        // This section is set on every start, whatever the features are, with a single logout row.
        view?.setManageAccountSectionContent(TitleWithActionsViewContent().apply {
            title = context.getString(R.string.manage_account)
            actions = listOf(ActionWithIconViewContent(R.drawable.ic_logout, null, context.getString(R.string.logout), null, null) { logout() })
        })
    }

    override fun onViewStopped() {
        // Only cancels the pending card request; the sections are rebuilt on the next start.
        disposables.clear()
    }

    /**
     * A row for each of the features with a screen here, opening it; null when there is none.
     */
    private fun featureSection(titleRes: Int, featureKeys: List<String>): TitleWithActionsViewContent? {
        // Read on each call, so the rows follow the domain active when the section is built.
        val domain = DomainManager.getActiveDomain()
        // A key needs both a screen in BottomTabsHandler and a feature in the domain. The order of
        // featureKeys is kept, and the key is also given to the row as its fifth argument.
        val rows = featureKeys.filter { BottomTabsHandler.hasScreen(it) && domain.getFeatureByName(it) != null }.map { key ->
            ActionWithIconViewContent(BottomTabsHandler.getScreenIcon(key), null, domain.getFeatureByName(key).displayName, null, key) {
                // The activity is looked up when the row is tapped, so the view attached at that
                // moment is used.
                FragmentContainerActivity.openFragment(view?.getBaseActivity(), BottomTabsHandler.createScreen(key))
            }
        }
        // An empty section becomes null so callers can hide it.
        if (rows.isEmpty()) return null
        return TitleWithActionsViewContent().apply {
            title = context.getString(titleRes)
            actions = rows
        }
    }

    /**
     * Ends the session; the app starts again and takes a new one.
     */
    private fun logout() {
        // Preferences are cleared before MainActivity is started, so the new activity reads the
        // cleared values.
        SharedPreferencesHelper.clear()
        // NEW_TASK lets an activity start from a Context that is not an activity. CLEAR_TASK
        // finishes the old task's activities, so back cannot return here.
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        /**
         * Size passed to qrBitmap for the ID-card code.
         */
        private const val QR_SIZE = 256
        /**
         * Keys kept out of the entity section and offered, in this order, in the feedback section.
         */
        private val FEEDBACK_FEATURES = listOf("suggestion_box", "quick_report_issue", "polls_surveys")
    }
}
