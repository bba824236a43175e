/*
 * Covers three helpers. PermissionStatusListener and GpsStatusListener are LiveData whose values
 * are collected by an observer, and turnFlashlightOn/turnFlashlightOff are checked against a
 * shadow CameraManager. Observing a listener starts it, and its values arrive once the main looper
 * is idled. The permission test shows that the status is read again on each new activation. The
 * GPS test shows that a PROVIDERS_CHANGED broadcast leads to a fresh reading.
 */
package pl.weldevo.compass.feature.main.provider

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListenersTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * The observer is never removed, so the LiveData stays active for the rest of the test and the
     * returned list keeps growing as values arrive.
     */
    private fun <T> observed(liveData: androidx.lifecycle.LiveData<T>): MutableList<T> {
        val values = mutableListOf<T>()
        liveData.observeForever(Observer { values.add(it) })
        ShadowLooper.idleMainLooper()
        return values
    }

    @Test
    fun permissionStatusFollowsGrantedPermissions() {
        val listener = PermissionStatusListener(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val values = mutableListOf<PermissionStatus>()
        val observer = Observer<PermissionStatus> { values.add(it) }
        listener.observeForever(observer)
        ShadowLooper.idleMainLooper()
        // The first activation posts exactly one value, Denied, because no permission has been
        // granted yet.
        assertEquals(listOf(PermissionStatus.Denied()), values)
        // Granted in the system settings while the screen was away: the next activation tells it.
        listener.removeObserver(observer)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        listener.observeForever(observer)
        ShadowLooper.idleMainLooper()
        assertEquals(PermissionStatus.Granted(), values.last())
    }

    @Test
    fun gpsStatusFollowsProviderSwitch() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val values = observed(GpsStatusListener(context))
        // Observing with GPS off yields exactly one Disabled value.
        assertEquals(listOf<GpsStatus>(GpsStatus.Disabled), values)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The broadcast is what carries the switch to the listener; enabling the provider alone is
        // not relied on to notify it.
        context.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        ShadowLooper.idleMainLooper()
        assertEquals(GpsStatus.Enabled, values.last())
    }

    @Test
    fun flashlightTurnsTorchOnAndOff() {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // No looper idling is needed here: the torch state is checked right after each call.
        turnFlashlightOn(context)
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        turnFlashlightOff(context)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

}
