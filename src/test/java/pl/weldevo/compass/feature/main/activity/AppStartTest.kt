package pl.weldevo.compass.feature.main.activity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.compass.App

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashPassesToTheMainScreenForAPaidUser() {
        val activity = App.start(paid = true)
        assertEquals("mainFragment", App.destination(activity))
    }

    @Test
    fun splashOffersTheSubscriptionToAnUnpaidUser() {
        val activity = App.start()
        assertEquals("subscribe", App.destination(activity))
    }
}
