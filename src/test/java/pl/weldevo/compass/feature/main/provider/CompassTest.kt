/*
 * Drives Compass directly with shadow sensors. addSensor registers a new shadow sensor of the
 * given type before the Compass is built. Readings are pushed through the shadow SensorManager,
 * and the main looper is then idled so the posted LiveData values can be read. One test checks
 * heading, field strength and unregistering on stop(). The other checks that with only an
 * accelerometer the magnetic-sensor flag is false while the Compass still stays registered as a
 * listener.
 */
package pl.weldevo.compass.feature.main.provider

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompassTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Sensors have to be added before Compass(context) is built and started, since the compass
     * registers only for the sensors the manager has at that point.
     */
    private fun addSensor(type: Int): Sensor {
        val sensor = ShadowSensor.newInstance(type)
        shadowOf(sensorManager).addSensor(sensor)
        return sensor
    }

    @Test
    fun postsAzimuthAndFieldStrengthFromReadings() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val compass = Compass(context)
        compass.start()
        // Flat device, field pointing along -x (magnetic north to the device's left): heading 90°.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0f, 0f, 9.81f)).build()
        )
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(floatArrayOf(-30f, 0f, -40f)).build()
        )
        ShadowLooper.idleMainLooper()
        assertEquals(true, compass.isMagneticSensorLiveData().value)
        // The strength is the magnitude of the whole vector: sqrt(30² + 0² + 40²) = 50.
        assertEquals(50f, compass.geomagneticFieldLiveData.value!!, 0.01f)
        assertEquals(90f, compass.compassAngelLiveData.value!!, 0.5f)
        compass.stop()
        // After stop(), the Compass object itself is no longer among the manager's listeners.
        assertFalse(shadowOf(sensorManager).hasListener(compass))
    }

    @Test
    fun noMagnetometerMeansNoMagneticSensor() {
        addSensor(Sensor.TYPE_ACCELEROMETER)
        val compass = Compass(context)
        compass.start()
        ShadowLooper.idleMainLooper()
        assertEquals(false, compass.isMagneticSensorLiveData().value)
        // With no magnetometer the flag is false, but the Compass still registers, here for the
        // accelerometer alone.
        assertTrue(shadowOf(sensorManager).hasListener(compass))
    }
}
