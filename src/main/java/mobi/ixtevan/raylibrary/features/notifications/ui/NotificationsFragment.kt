/*
 * Fragment that lists the stored notifications in a TitleWithActionsView, with an empty-state text
 * when there are none. The list is filled along two paths. onResume reads the repository directly
 * and clears the tab's dot. The repository's LiveData, observed for the view's lifetime, refills
 * the list whenever a notification is stored. Each row's click hands a feature name and the params
 * to NotificationUtils.openNotification.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import dagger.hilt.android.EntryPointAccessors
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.RayBaseFragment
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionWithIconViewContent
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.setGone
import mobi.ixtevan.raylibrary.utils.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * The notifications tab: the stored notifications, newest first; a tap opens one's screen. Showing
 * it hides the tab's dot.
 */
class NotificationsFragment : RayBaseFragment() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_notifications

    override fun toolbarConfig() = ToolbarConfig(R.string.notifications, RayToolbar.Type.MAIN, "notifications")

    override fun getGAName() = "Notifications Screen"

    /**
     * Looked up through a Hilt entry point on the application instead of being injected; every
     * call repeats the lookup.
     */
    private fun repository() = EntryPointAccessors.fromApplication(App.mContext, NotificationUtils.NotificationsRepositoryEntryPoint::class.java)
        .notificationsRepository()

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, so a later push
     * touches no views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // a push stored while the tab shows appears at once
        repository().storedNotifications.observe(viewLifecycleOwner) { showNotifications(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the tab also clears the dot.
        NotificationUtils.hideDotForNotificationsTab()
        // Read directly because the LiveData holds a value only after a notification has been
        // stored in this process.
        showNotifications(repository().getNotifications())
    }

    private fun showNotifications(notifications: List<Notification>) {
        val list = findViewById(R.id.notifications) as TitleWithActionsView
        val empty = findViewById(R.id.text) as TextView
        // On an empty list the empty text shows, and the list is still set, to no rows.
        if (notifications.isEmpty()) setVisible(empty) else setGone(empty)
        // Content is rebuilt in full on each call, with no title.
        list.setContent(TitleWithActionsViewContent().apply {
            actions = notifications.map { notification ->
                val feature = NotificationUtils.getFeatureForNotification(notification)
                // The row's title is the notification's own, or the matched feature's display name
                // when that is null.
                ActionWithIconViewContent(R.drawable.ic_notifications, notification.message, notification.title ?: feature?.displayName, null, null) {
                    // Uses the matched feature's name when one was found, otherwise the name
                    // stored on the notification.
                    NotificationUtils.openNotification(mContext, feature?.name ?: notification.featureName, notification.params)
                }
            }
        })
    }
}
