package pl.weldevo.compass.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.n_2
import com.google.android.gms.ads.internal.util.g_2
import com.google.android.gms.ads.internal.util.h_2
import k8.c_2
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity

object TunerNotification {

    fun showNotification(context: Context, title: String, message: String) {
        // Request code 0 with the same Intent yields the same PendingIntent for every
        // notification. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val intent = PendingIntent.getActivity(context,
            0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val channelId = context.getString(R.string.default_notification_channel_id)
        val launchSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            n_2.e_2(context, channelId).t(R.drawable.ic_notification_push).j(title)
                .i(message).e(true).r(1).u(launchSoundUri).h(
                    intent
                )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8.0. Creating a channel whose id already exists does
        // not add a second one, so repeating this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            h_2.a()
            // The channel id string also serves as the channel name users see.
            val channel = g_2.a(
                channelId,
                context.getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(c_2.b.c(), notificationBuilder.b())
    }

}
