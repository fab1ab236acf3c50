package mobi.ixtevan.raylibrary.features.notifications.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The notifications stored on the device, one per id.
 */
@Singleton
class NotificationsRepository @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences("ray_notifications", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * The stored notifications, newest first, each time one is stored; posted, as a push may arrive
     * off the main thread.
     */
    val storedNotifications = MutableLiveData<List<Notification>>()

    /**
     * Stores the notification, replacing a stored one with the same id.
     */
    fun updateNotification(notification: Notification) {
        // Removing by id first keeps one entry per id. The list is saved unsorted, since
        // getNotifications sorts on every read.
        val notifications = getNotifications().filter { it.id != notification.id } + notification
        preferences.edit().putString(KEY_NOTIFICATIONS, gson.toJson(notifications)).apply()
        // Read back so observers get the sorted list, not the appended one.
        storedNotifications.postValue(getNotifications())
    }

    /**
     * Newest first.
     */
    fun getNotifications(): List<Notification> {
        val json = preferences.getString(KEY_NOTIFICATIONS, null) ?: return emptyList()
        val notifications: List<Notification> = gson.fromJson(json, object : TypeToken<List<Notification>>() {}.type)
        // Ties on createdAt go to the higher id. For example, with createdAt 5 on ids 2 and 7, id
        // 7 comes first.
        return notifications.sortedWith(compareByDescending<Notification> { it.createdAt }.thenByDescending { it.id })
    }

    companion object {
        private const val KEY_NOTIFICATIONS = "KEY_NOTIFICATIONS"
    }
}
