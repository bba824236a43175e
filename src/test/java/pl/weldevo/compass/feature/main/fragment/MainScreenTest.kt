/*
 * Exercises the main compass screen under Robolectric. A shadow SensorManager is fed accelerometer
 * and magnetometer events, and location fixes are posted straight into MainViewModel's
 * locationData. The assertions then read views, shadow camera, sensor and activity state, and the
 * shared Room database. start() has to run before reading() or fix(): it registers the shadow
 * sensors, grants the location permission, enables GPS and launches the activity as a paid user
 * through App.start. Needle and dial angles are read by reflection from the target of each view's
 * RotateAnimation.
 */
package pl.weldevo.compass.feature.main.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Fresh shadow sensors are made for each test instance. The magnetometer is registered with
     * the manager only when start() asks for it, but reading() sends events for it either way.
     */
    private var accelerometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private var magnetometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private lateinit var activity: MainActivity

    // The billing cache outlives the test: a live activity would react to the next test's start.
    @After
    fun close() = App.close()

    /** A first run on a device with a compass, location allowed and GPS on, as a subscriber. */
    private fun start(withMagnetometer: Boolean = true, locationAllowed: Boolean = true): MainActivity {
        shadowOf(sensorManager).addSensor(accelerometer)
        if (withMagnetometer) shadowOf(sensorManager).addSensor(magnetometer)
        // Without this grant the screen requests the permission itself, as
        // withoutLocationPermissionTheScreenAsksForIt expects.
        if (locationAllowed) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        activity = App.start(paid = true)
        return activity
    }

    /** Flat device; the field's horizontal part is (x, y) in device axes. */
    private fun reading(x: Float, y: Float) {
        // Gravity straight along +z is a device lying flat face up, so the heading depends on x
        // and y alone. The -40 z part only adds to the field strength: for (-30, 0, -40) that is
        // sqrt(900 + 0 + 1600) = 50.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build()
        )
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(x, y, -40f)).build()
        )
        // Idling lets the sensor results reach the views before the caller reads them.
        App.idle()
    }

    /** The fix the fused location provider delivers to the app. */
    private fun fix(activity: MainActivity, latitude: Double, longitude: Double) {
        // postValue bypasses the fused provider, but the value lands on the main thread later,
        // which is why the callers wait with App.waitFor before reading the texts.
        ViewModelProvider(activity)[MainViewModel::class.java].locationData.postValue(
            Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        )
    }

    private fun text(activity: MainActivity, id: Int) = App.view<TextView>(activity, id).text.toString()

    /**
     * This fails unless the view currently holds a RotateAnimation, so it can only be used after
     * the screen has rotated the view.
     */
    private fun rotation(view: View): Float =
        RotateAnimation::class.java.getDeclaredField("mToDegrees").apply { isAccessible = true }
            .getFloat(view.animation as RotateAnimation)

    @Test
    fun compassReadingTurnsTheNeedleAndTheTexts() {
        val activity = start()
        // Field towards the device's left: the device points east.
        reading(-30f, 0f)
        assertEquals("90", text(activity, R.id.degrees))
        assertEquals("E", text(activity, R.id.direction))
        // The needle turns against the heading: a heading of 90 gives a rotation target of -90.
        assertEquals(-90f, rotation(App.view(activity, R.id.needle)), 0.5f)
        // Pointing north the glow lights up over the dial alone, clear of the coordinates.
        reading(0f, 30f)
        val (glow, face) = App.view<View>(activity, R.id.compassFaceBlur) to App.view<View>(activity, R.id.compassFace)
        assertTrue(glow.alpha > 0f)
        assertEquals(listOf(face.left, face.top, face.right, face.bottom), listOf(glow.left, glow.top, glow.right, glow.bottom))
    }

    @Test
    fun firstRunSeedsTheMoonPhasesAndTheDefaultCards() {
        start()
        val db = CompassDatabase.getDatabase(app)
        // Each DAO flow is read once on Dispatchers.IO, blocking the test, and gives the pair
        // (number of moon phases, widget list).
        val stored = { runBlocking { withContext(Dispatchers.IO) {
            db.moonPhaseDao().getMoonPhaseList().first().size to db.widgetDao().getWidgetList().first()
        } } }
        // Seeding happens asynchronously, so the test waits for the widgets and only then checks
        // the moon phase count.
        assertTrue(App.waitFor { stored().second.isNotEmpty() })
        assertTrue(stored().first > 0)
        // Only active cards, in their sortOrder, are compared by tag, so inactive seeded cards do
        // not affect the result.
        assertEquals(
            listOf("sunrise", "sunset", "altitude", "speed", "magnetic"),
            stored().second.filter { it.active }.sortedBy { it.sortOrder }.map { it.tag }
        )
    }

    @Test
    fun withoutLocationPermissionTheScreenAsksForIt() {
        val activity = start(locationAllowed = false)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Without a fix the latitude keeps its placeholder text.
        assertEquals("-.--", text(activity, R.id.textLatitude))
    }

    @Test
    fun draggingTheDialTurnsItAndTheReadingFollowsIt() {
        // The preference is written before start() so that the screen launches with dial dragging
        // enabled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("rotate_compass", true).commit()
        val activity = start()
        val face = App.view<View>(activity, R.id.compassFace)
        val (w, h) = face.width.toFloat() to face.height.toFloat()
        // An eighth of a turn: from the right edge (0 degrees) to the top right corner (45 degrees).
        face.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w, h / 2, 0))
        // Seen from the dial's centre, (w, h/2) lies at 0 degrees and (w, 0) at 45 degrees when
        // the face is square, and the dial's rotation target becomes -45.
        face.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w, 0f, 0))
        assertEquals(-45f, rotation(face), 0.5f)
        reading(-30f, 0f)
        // The east heading of 90 minus the dial's 45-degree turn reads as 45.
        assertEquals("45", text(activity, R.id.degrees))
    }

    @Test
    fun flashlightButtonTurnsTheTorchOnAndOff() {
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        // A camera with id "0", the flash feature and the camera permission all have to be in
        // place before start() for the button to reach the torch.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = start()
        App.view<View>(activity, R.id.flashlight).performClick()
        App.idle()
        // The shadow CameraManager records the torch mode per camera id.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        App.view<View>(activity, R.id.flashlight).performClick()
        App.idle()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun plusCodeIsSharedAsText() {
        val activity = start()
        // A fix at Warsaw's coordinates, which both plus code tests expect to give 9G4362H6+VVP.
        fix(activity, 52.2297, 21.0122)
        assertTrue(App.waitFor { text(activity, R.id.openCodeText) == "9G4362H6+VVP" })
        App.view<View>(activity, R.id.iconShareOpenCode).performClick()
        // The share goes out as a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("9G4362H6+VVP", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun trueHeadingPreferenceAddsItsFiveDegrees() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("heading", true).commit()
        val activity = start()
        reading(-30f, 0f)
        // With the preference on, the east reading of 90 shows as 95.
        assertEquals("95", text(activity, R.id.degrees))
    }

    @Test
    fun simpleModeHidesTheLocationAndTheCards() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("simple_mode", true).commit()
        val activity = start()
        assertEquals(View.INVISIBLE, App.view<View>(activity, R.id.textLatitude).visibility)
        assertEquals(View.INVISIBLE, App.view<View>(activity, R.id.infoRecyclerView).visibility)
        // In simple mode the qibla button stays visible but is dimmed to 0.3 alpha.
        assertEquals(0.3f, App.view<View>(activity, R.id.qibla).alpha)
    }

    @Test
    fun screenStaysOnOnlyWhileTheCompassShows() {
        val activity = start()
        // The lambda rereads the window flags on each call, so the same check works before and
        // after navigation.
        val keepOn = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(keepOn())
        App.nav(activity).navigate(R.id.action_mainFragment_to_guideFragment)
        App.idle()
        assertFalse(keepOn())
    }

    @Test
    fun locationFixFillsTheTextsAndIsSavedAsAPointFromThePopup() {
        val activity = start()
        fix(activity, 52.2297, 21.0122)
        assertTrue(App.waitFor { text(activity, R.id.textLatitude) == "52.2297" })
        assertEquals("21.0122", text(activity, R.id.textLongitude))
        assertEquals("9G4362H6+VVP", text(activity, R.id.openCodeText))

        val main = App.fragment(activity) as MainFragment
        App.view<View>(activity, R.id.iconMenuLocation).performClick()
        // The menu item is triggered directly by id, so the popup never has to be shown.
        main.popup!!.menu.performIdentifierAction(R.id.addLocation, 0)
        // The dialog is added to the fragment's child manager asynchronously, so the test waits
        // for its tag to appear.
        assertTrue(App.waitFor { main.childFragmentManager.findFragmentByTag("AdLocationToListDialog") != null })
        val dialog = main.childFragmentManager.findFragmentByTag("AdLocationToListDialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.locationName).setText("Office")
        dialog.requireView().findViewById<View>(R.id.addLocationButton).performClick()

        // The point is checked in the app's shared database from getDatabase, because the dialog
        // saves it there.
        val dao = CompassDatabase.getDatabase(app).locationPointDao()
        val saved = { runBlocking { withContext(Dispatchers.IO) { dao.getAllLocationPoint().first() } } }
        assertTrue(App.waitFor { saved().isNotEmpty() })
        assertEquals("Office", saved().single().locationName)
    }

    @Test
    fun lowAccuracyOpensCalibrationWithTheLiveField() {
        val activity = start()
        // The listeners are copied first, so the loop is unaffected if a callback changes the
        // registered set.
        shadowOf(sensorManager).listeners.toList().forEach {
            it.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_LOW)
        }
        App.idle()
        assertEquals("calibrationFragment", App.destination(activity))
        reading(-30f, 0f)
        // The reading (-30, 0, -40) has a strength of 50, which the calibration screen shows in
        // uT.
        assertEquals("50 uT", text(activity, R.id.magneticSenorPrecisionText))
        // Back leads to the compass, which does not reopen calibration for the same report.
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        assertEquals("mainFragment", App.destination(activity))
        reading(-30f, 0f)
        // Back on the compass, the same reading gives the east heading of 90, and the screen stays
        // on mainFragment.
        assertEquals("90", text(activity, R.id.degrees))
        // Behind another screen the compass stops listening.
        App.view<View>(activity, R.id.iconMenu).performClick()
        App.idle()
        assertEquals("settingsFragment", App.destination(activity))
        // Once the settings screen shows, no sensor listener remains registered.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }

    @Test
    fun noMagnetometerShowsItsStateAndLeadsToTheGuide() {
        val activity = start(withMagnetometer = false)
        assertEquals(View.VISIBLE, App.view<View>(activity, R.id.noMagneticSensor).visibility)
        // Without a magnetometer the qibla button is removed from the layout, not just dimmed.
        assertEquals(View.GONE, App.view<View>(activity, R.id.qibla).visibility)
        App.view<View>(activity, R.id.noMagneticSensorButton).performClick()
        App.idle()
        assertEquals("guideFragment", App.destination(activity))
    }

    @Test
    fun qiblaToggleShowsTheBearingToTheKaaba() {
        val activity = start()
        fix(activity, 52.2297, 21.0122)
        assertTrue(App.waitFor { text(activity, R.id.textLatitude) == "52.2297" })
        App.view<View>(activity, R.id.qibla).performClick()
        // Device pointing north: the qibla needle turns by the bearing itself, once the bearing,
        // worked out in the background, reaches the next reading.
        val needle = { App.view<View>(activity, R.id.needle_qibla) }
        // Each round sends a north reading until the qibla needle is visible and turned by more
        // than 1 degree. The result of waitFor is not asserted; the checks that follow do that.
        App.waitFor { reading(0f, 30f); needle().visibility == View.VISIBLE && Math.abs(rotation(needle())) > 1f }
        assertEquals(View.VISIBLE, needle().visibility)
        // Great-circle bearing from Warsaw to the Kaaba: 147.6 degrees.
        assertEquals(147.6f, rotation(needle()), 0.5f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun guideListsTheWatchMethodOfTheHemisphere() {
        val activity = start()
        // A fix at Sydney's coordinates puts the device in the southern hemisphere, so the south
        // clock method should come first.
        fix(activity, -33.8688, 151.2093)
        assertTrue(App.waitFor { text(activity, R.id.textLatitude) == "-33.8688" })
        App.nav(activity).navigate(R.id.action_mainFragment_to_guideFragment)
        val list = { App.view<RecyclerView>(activity, R.id.guideRecycler) }
        // A count from 1 to 10 only confirms that the list has been filled.
        assertTrue(App.waitFor { (list().adapter?.itemCount ?: 0) in 1..10 })
        val first = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            activity.getString(R.string.guide_clock_south_title),
            first.findViewById<TextView>(R.id.title).text.toString()
        )
        // The information dialog is wide enough for its text to read in lines, not syllables.
        App.view<View>(activity, R.id.information).performClick()
        App.idle()
        // The information dialog is looked up in the child manager of the nav host fragment, where
        // it is added under its tag.
        val info = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .findFragmentByTag("InformationDialog") as DialogFragment
        // The check passes only if the text view is wider than half the screen.
        assertTrue(info.requireView().findViewById<TextView>(R.id.textText).width > activity.resources.displayMetrics.widthPixels / 2)
    }
}
