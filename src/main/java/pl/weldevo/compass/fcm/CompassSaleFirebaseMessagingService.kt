/*
 * Receives Firebase Cloud Messaging pushes and hands the notification payload's title and body to
 * TunerNotification for display.
 */
package pl.weldevo.compass.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CompassSaleFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification
        val title = remoteMessage.notification?.title
        val message = remoteMessage.notification?.body

        // Data-only messages leave both values null, so nothing is shown; an empty title or body
        // is skipped too.
        if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
            TunerNotification.showNotification(this.applicationContext, title, message)
        }

    }


    /**
     * The refreshed token is only logged here.
     */
    override fun onNewToken(token: String) {
        Log.e("FIREBASE", "Refreshed token")
    }
}
