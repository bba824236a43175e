/*
 * Checks that FuseProvider forwards a location from its LocationCallback into locationLiveData,
 * and that stop() sets that value back to null. The private locationCallback field is fetched by
 * reflection and called with a LocationResult. The main looper is idled before each assertion so
 * that posted values have landed.
 */
package pl.weldevo.compass.feature.main.provider

import android.app.Application
import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuseProviderTest {

    @Test
    fun fixReachesLiveDataAndStopClearsIt() {
        val provider = FuseProvider(RuntimeEnvironment.getApplication())
        // Play services are not running under Robolectric: drive the callback the client would call.
        val callback = FuseProvider::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(provider) as LocationCallback
        val fix = Location("fused").apply { latitude = 52.52; longitude = 13.405 }
        // LocationResult.create wraps the single fix, just as a result from the client would
        // arrive.
        callback.onLocationResult(LocationResult.create(listOf(fix)))
        ShadowLooper.idleMainLooper()
        assertEquals(fix, provider.locationLiveData.value)
        provider.stop()
        ShadowLooper.idleMainLooper()
        // stop() clears the last fix, so observers see null rather than a stale location.
        assertNull(provider.locationLiveData.value)
    }
}
