/*
 * Feeds hand-built RemoteMessage bundles to CompassSaleFirebaseMessagingService and reads back
 * what it posted through Robolectric's NotificationManager shadow. A message with a title and a
 * body must post exactly one notification on the default channel, and tapping it must open
 * MainActivity. A message with neither must post nothing.
 */
package pl.weldevo.compass.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read fetches the shadow again and sees every notification posted
     * so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Robolectric sets up a fresh service instance on each call and runs its creation before
     * onMessageReceived gets the message.
     */
    private fun receive(data: Bundle) =
        Robolectric.setupService(CompassSaleFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))

    @Test
    fun messageWithTitleAndBodyPostsOneNotificationOpeningMainActivity() {
        // The gcm.n.title and gcm.n.body keys are where RemoteMessage reads a notification's title
        // and body from its data bundle.
        receive(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Sale", "gcm.n.body" to "Premium -50%"))

        val posted = notifications.allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals("Sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Premium -50%", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.channelId)
        // The content intent is a PendingIntent, and its shadow exposes the wrapped Intent so that
        // the target class name can be compared.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun messageWithoutTitleAndBodyPostsNone() {
        receive(Bundle())
        assertEquals(0, notifications.size())
    }
}
