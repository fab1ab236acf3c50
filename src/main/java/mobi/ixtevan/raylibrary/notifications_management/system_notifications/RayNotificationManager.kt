/*
 * Posts one system notification; tapping it opens MainActivity with the notification's feature and
 * parameters as extras. It uses the application context, so it can run without any open screen.
 */
package mobi.ixtevan.raylibrary.notifications_management.system_notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.MainActivity
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils

/**
 * Posts system notifications; tapping one starts the app on the notification's screen.
 */
object RayNotificationManager {
    private const val CHANNEL_ID = "ray_notifications"

    @JvmStatic
    fun sendNotification(title: String, message: String?, notification: Notification) {
        val context = App.mContext
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android O on. Creating a channel with an existing id leaves that
            // channel's importance unchanged, so this runs on every post.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The feature name from NotificationUtils is preferred; when it returns none, the raw
        // featureName is sent.
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_NOTIFICATION_FEATURE_KEY, NotificationUtils.getFeatureForNotification(notification)?.name ?: notification.featureName)
            .putExtra(MainActivity.EXTRA_NOTIFICATION_PARAMS, notification.params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The notification id also serves as the request code, so different notifications keep
        // their own extras, while a repeated id replaces both the earlier notification and its
        // intent.
        val pendingIntent = PendingIntent.getActivity(context, notification.id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        manager.notify(notification.id.toInt(), NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build())
    }
}
