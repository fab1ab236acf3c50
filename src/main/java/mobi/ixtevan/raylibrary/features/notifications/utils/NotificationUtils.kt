/*
 * Routes notifications to their screens and keeps the bottom-bar notification dot in step with
 * incoming pushes. A push data map becomes a Notification, which is stored through a repository
 * reached via a Hilt entry point. When the notifications tab is not on screen, the push is also
 * posted as a system notification and the dot is turned on. Opening a notification parses its JSON
 * params for a model id, then picks the activity or fragment to start from the feature key. The
 * dot helpers and the push path both find the tab by looking up the "notifications" index in
 * BottomTabsHandler.
 */
package mobi.ixtevan.raylibrary.features.notifications.utils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.activity.DuesDetailsActivity
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity
import mobi.ixtevan.raylibrary.activity.MainActivity
import mobi.ixtevan.raylibrary.activity.MeetingRoomProfileActivity
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderStatusActivity
import mobi.ixtevan.raylibrary.activity.news.NewsDetailActivity
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationsRepository
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.VisitsManagementFragment
import mobi.ixtevan.raylibrary.notifications_management.system_notifications.RayNotificationManager
import mobi.ixtevan.raylibrary.`object`.Feature

import okhttp3.internal.toLongOrDefault

import org.json.JSONObject

object NotificationUtils {
    const val UNREAD_NOTIFICATIONS_COUNT = "UNREAD_NOTIFICATIONS_COUNT"

    @JvmStatic
    fun showDotForNotificationsTab() {
        MainActivity.toggleNotificationDotVisibility(
            BottomTabsHandler.get().getFeatureIndex("notifications"),
            true
        )
    }

    @JvmStatic
    fun hideDotForNotificationsTab() {
        MainActivity.toggleNotificationDotVisibility(
            BottomTabsHandler.get().getFeatureIndex("notifications"),
            false
        )
    }

    /**
     * featureId wins over featureName. Once the id is set, the lookup result is returned even if
     * it is null, and the name is not tried. Null comes back only when both are null or a lookup
     * finds nothing.
     */
    fun getFeatureForNotification(notification: Notification): Feature? {
        notification.featureId?.let {
            return DomainManager.getActiveDomain().getFeatureByID(it.toString())
        } ?: notification.featureName?.let {
            return DomainManager.getActiveDomain().getFeatureByName(it)
        } ?: return null
    }

    /**
     * Opens the screen that belongs to a notification's feature and model.
     *
     * @param context The context used to start the screen.
     * @param featureName the feature key of the item (i.e. news, food_delivery_2, etc).
     * @param jsonParams the JSON data of the notification
     */
    @JvmStatic
    fun openNotification(context: Context?, featureName: String?, jsonParams: String?) {
        // Null or empty inputs return silently without opening anything.
        if (context == null) return
        if (jsonParams.isNullOrEmpty()) return
        if (featureName.isNullOrEmpty()) return

        // Get model ID from params.
        val data = Gson().fromJson<HashMap<String, Any>>(
            jsonParams,
            object : TypeToken<HashMap<String?, Any?>?>() {}.type
        )
        // Gson reads untyped JSON numbers as Double, so a model_id of 42 arrives as 42.0 and
        // becomes 42. A missing or unparsable id aborts before any screen opens, even for features
        // that ignore it.
        val modelId = getIdFromParam(data["model_id"]) ?: return
        // Feature keys not listed here fall through and nothing is opened.
        when (featureName) {
            "news" -> {
                NewsDetailActivity.openNewsItem(context, modelId)
            }
            "dues" -> {
                DuesDetailsActivity.openDue(context, modelId)
            }
            "events" -> {
                EventDetailsActivity.openEvent(context, modelId)
            }
            "food_delivery_2" -> {
                OrderStatusActivity.openOrderStatus(context, modelId)
            }
            "discussions" -> {
                // The thread comment and parent ids are optional. Null is passed when a key is
                // absent or not numeric.
                val threadCommentIdNumber =
                    getIdFromParam(data["thread_comment_id"])
                val parentIdNumber =
                    getIdFromParam(data["parent_id"])
                CommentsActivity.openDiscussionComment(
                    context,
                    modelId,
                    threadCommentIdNumber,
                    parentIdNumber
                )
            }
            "feed" -> {
                val threadCommentIdNumber =
                    getIdFromParam(data["thread_comment_id"])
                val parentIdNumber =
                    getIdFromParam(data["parent_id"])
                CommentsActivity.openFeedComment(
                    context,
                    modelId,
                    threadCommentIdNumber,
                    parentIdNumber
                )
            }
            "room_booking" -> {
                MeetingRoomProfileActivity.openBooking(
                    context,
                    modelId
                )
            }
            "lease_management" -> {
                LeaseManagementActivity.openLease(context, modelId)
            }
            "profiles" -> {
                FragmentContainerActivity.openFragment(
                    context,
                    UserPostsFragment.newInstance(modelId.toString(), "", "")
                )
            }
            "visit_management" -> {
                // The model id is not used here, yet it is still required by the check above.
                FragmentContainerActivity.openFragment(
                    context,
                    VisitsManagementFragment()
                )
            }
        }
    }

    /**
     * Returns -1 for null params or a missing model_id. Malformed JSON or a value that is not a
     * number throws JSONException instead of giving -1.
     */
    fun getModelId(params: String?): Int {
        params ?: return -1
        val jsonObject = JSONObject(params)
        return if (jsonObject.has("model_id")) {
            jsonObject.getInt("model_id")
        } else {
            -1
        }
    }

    /**
     * Turns the loosely typed id into an Int. For example, "12" gives 12 and 12.7 gives 12 by
     * truncation. "12.7" makes toInt throw, which is caught and gives null. A Long or any other
     * type also gives null.
     */
    private fun getIdFromParam(param: Any?): Int? {
        return try {
            if (param is String) {
                param.toInt()
            } else if (param is Double) {
                param.toInt()
            } else if (param is Float) {
                param.toInt()
            } else if (param is Int) {
                param
            } else {
                null
            }
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Lets this non-injected object pull the singleton NotificationsRepository from Hilt's
     * application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NotificationsRepositoryEntryPoint {
        fun notificationsRepository(): NotificationsRepository
    }

    @JvmStatic
    fun handleFcmNotification(data: Map<String?, String>) {
        // A push with no id or an empty id is dropped. A non-numeric id makes toLong throw, and
        // nothing here catches it.
        val id = data["id"]?.takeIf { it.isNotEmpty() }?.toLong() ?: return
        val notification = Notification(id).apply {
            // A feature_id that is not numeric becomes null, so the title lookup below can still
            // fall back to feature_key.
            featureId = data["feature_id"]?.toIntOrNull()
            featureName = data["feature_key"]
            title = data["title"]
            message = data["body"]
            params = data["params"]
        }
        data["created_at"]?.let {
            // A created_at that cannot be parsed becomes 0.
            notification.createdAt = it.toLongOrDefault(0L)
        }
        val entryPoint = EntryPointAccessors.fromApplication(
            App.mContext,
            NotificationsRepositoryEntryPoint::class.java
        )
        // The notification is stored whichever tab is visible. Only the alert and the dot depend
        // on the check below.
        entryPoint.notificationsRepository().updateNotification(notification)

        // Show the dot & Notification if we are visiting another tab.
        if (MainActivity.viewPager?.currentItem != BottomTabsHandler.get().getFeatureIndex("notifications")) {
            // The title comes from the push title first, then from the matching feature's display
            // name, and "Broadcast" is used last.
            val notificationTitle = notification.title.takeIf { !it.isNullOrEmpty() }
                ?: getFeatureForNotification(notification)?.displayName
                ?: "Broadcast"
            RayNotificationManager.sendNotification(
                notificationTitle,
                notification.message,
                notification
            )
            showDotForNotificationsTab()
        }
    }
}
