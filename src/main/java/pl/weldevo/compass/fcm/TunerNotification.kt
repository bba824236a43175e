/*
 * Builds and posts a high-priority notification that opens MainActivity when tapped, using the
 * default channel id and the system notification sound.
 */
package pl.weldevo.compass.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import kotlin.random.Random

object TunerNotification {

    fun showNotification(context: Context, title: String, message: String) {
        // With request code 0 and the same Intent on each call, the same immutable PendingIntent
        // is matched and reused.
        val intent = PendingIntent.getActivity(context,
            0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val channelId = context.getString(R.string.default_notification_channel_id)
        val launchSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Priority 1 is PRIORITY_HIGH, which sets importance before Android O; auto-cancel
        // dismisses the notification when tapped.
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification_push).setContentTitle(title)
                .setContentText(message).setAutoCancel(true).setPriority(1).setSound(launchSoundUri).setContentIntent(
                    intent
                )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android O a channel must exist before notify; recreating it on each call leaves an
        // existing channel's settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // A random id posts each notification separately instead of replacing the last one, unless
        // ids happen to collide.
        notificationManager.notify(Random.nextInt(), notificationBuilder.build())
    }

}
