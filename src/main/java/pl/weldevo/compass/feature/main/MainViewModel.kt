/*
 * Turns raw compass readings and location fixes into values for the compass screen, all published
 * through LiveData with postValue. Each azimuth passed to calculateCorrectAngle is smoothed
 * against the previous one (correctAzimuth), sent to the needle and the qibla needle as animation
 * pairs, and formatted into an angle and a direction text. Location fixes from getLocationData
 * must be handed back to setLocation, which compares them with lastLocation before replacing it.
 * The UI drives the compass and the location provider through the start and stop methods. The
 * cached isSimpleMode_ flag decides whether location updates start and whether the address is
 * looked up.
 */
package pl.weldevo.compass.feature.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.os.SystemClock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator
import com.luckycatlabs.sunrisesunset.dto.Location as SunLocation

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import pl.weldevo.bestlevel.flavour.FlavoursConst
import pl.weldevo.compass.MyApplication
import pl.weldevo.compass.architecture.base.BaseViewModel
import pl.weldevo.compass.data.db.entity.LocationModel
import pl.weldevo.compass.feature.main.provider.Compass
import pl.weldevo.compass.feature.main.provider.GpsStatusListener
import pl.weldevo.compass.feature.main.provider.ICompass
import pl.weldevo.compass.feature.main.provider.IFuseProvider
import pl.weldevo.compass.feature.main.provider.PermissionStatusListener
import pl.weldevo.compass.utils.OpenLocationCode
import pl.weldevo.compass.utils.SharedPreferencesHelper
import pl.weldevo.compass.utils.launchIO
import pl.weldevo.extensions.nonNull

class MainViewModel @Inject constructor(
    application: Application,
    var sharedPreferencesHelper: SharedPreferencesHelper
) : BaseViewModel(application) {
    var isMagneticSensorHelper: Boolean = true


    private val fuseProvider: IFuseProvider = FlavoursConst.getFuseProvider(application)
    private val compass: ICompass = Compass(application)

    /**
     * Both angles are in degrees; the face angle is subtracted from the compass angle in the text
     * readout, and it is reset to 0 whenever face rotation is off in preferences.
     */
    var currentFaceAngle = 0f
    var qiblaAngle = 0f
    var showQiblaNeedle = false

    /**
     * Cached copy of the simple-mode preference, read by setUserAddress and
     * permissionStatusGranted; it is refreshed from preferences only in init and
     * isSimpleModeActivate, or set by setSimpleMode.
     */
    var isSimpleMode_ = false

    private val permissionGPSStatusLiveData = PermissionStatusListener(
        application,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val gpsStatusLiveData = GpsStatusListener(application)


    private val _addressText = MutableLiveData<String>()

    private val _openLocationCode = MutableLiveData<String>()
    private val _sunsetAndSunrise = MutableLiveData<Pair<String, String>>()

    private val _longitude = MutableLiveData<Double>()
    private val _altitude = MutableLiveData<Double>()
    private val _latitude = MutableLiveData<Double>()
    private val _speed = MutableLiveData<Float>()

    private val _isFlash = MutableLiveData<Boolean>()
    private val _flashTurn = MutableLiveData<Boolean>()

    private val _setAngleToTextView = MutableLiveData<String>()
    private val _setDirectionToTextView = MutableLiveData<String>()

    private val _needleAnimation = MutableLiveData<Pair<Float, Float>>()
    private val _needleQiblaAnimation = MutableLiveData<Pair<Float, Float>>()

    private val _simpleMode = MutableLiveData<Boolean>()

    private var isFlashTurn = false

    init {
        if (isFaceRotating().not()) currentFaceAngle = 0f
        // The preference is read once here so later checks do not hit preferences on every
        // location fix.
        isSimpleMode_ = isSimpleMode()
    }

    private var currentCompassAngle: Float = 0f
    /**
     * The last azimuth sent to the needle; it is both the start of the next animation and the base
     * that smoothRotation eases from.
     */
    private var correctAzimuth: Float = 0f

    /**
     * Posts the needle animation as (from, to), both negated so the dial turns against the device
     * heading; correctAzimuth must be updated after posting or the "from" value would equal the
     * "to" value.
     */
    private fun adjustArrow(newAzimuth: Float) {
        _needleAnimation.postValue(Pair(-correctAzimuth, -newAzimuth))
        correctAzimuth = newAzimuth
        if (showQiblaNeedle)
            // The qibla needle gets the same start and end value, so it jumps to its bearing
            // relative to the rotated dial instead of animating, e.g. qiblaAngle 120 and azimuth
            // 30 gives 90 for both.
            _needleQiblaAnimation.postValue(
                Pair(
                    qiblaAngle + -newAzimuth,
                    qiblaAngle + -newAzimuth
                )
            )
        else
            // 404 marks the qibla needle as hidden
            _needleQiblaAnimation.postValue(Pair(404f, 404f))
    }

    private fun calculateQibla() {
        // With no lastLocation the previous qiblaAngle is kept unchanged.
        lastLocation?.let {
            // Kaaba in Mecca
            val endPoint = Location("qibla")
            endPoint.latitude = 21.4225
            endPoint.longitude = 39.8261
            // bearingTo gives the initial great-circle bearing in degrees east of true north, in
            // the range -180 to 180.
            qiblaAngle = it.bearingTo(endPoint)
        }
    }

    fun isHeading(): Boolean {
        return sharedPreferencesHelper.getDefaultHeading()
    }

    fun isFaceRotating(): Boolean {
        return sharedPreferencesHelper.isFaceRotating()
    }

    private fun initOpenLocationCode(lastLocation: Location) {
        val result = OpenLocationCode(
            lastLocation.latitude,
            lastLocation.longitude,
            11
        ).toString()
        _openLocationCode.postValue(result)
    }

    private fun initSunsetAmdSunrise(lastLocation: Location) {
        // The device's default time zone is used, so both times are local clock times for today's
        // date at the fix.
        val tz = GregorianCalendar().timeZone
        val location = SunLocation(lastLocation.latitude, lastLocation.longitude)
        val sunriseSunset = SunriseSunsetCalculator(location, tz)
        val sunrise: String = sunriseSunset.getOfficialSunriseForDate(Calendar.getInstance())
        val sunset: String = sunriseSunset.getOfficialSunsetForDate(Calendar.getInstance())
        // The pair is ordered (sunrise, sunset).
        _sunsetAndSunrise.postValue(Pair(sunrise, sunset))
    }

    private fun changeLocation(lastLocation: Location, distance: Int): Boolean {
        // Returns true when there is no previous fix or the new one is more than distance metres
        // away; with distance 50, a 30 m move gives false.
        return if (this.lastLocation == null) true else lastLocation.distanceTo(this.lastLocation!!) > distance
    }

    private fun setUserAddress(lastLocation: Location) {
        if (isSimpleMode_) return
        val geocoder = Geocoder(getApplication(), Locale.getDefault())
        // Without a network nothing is posted, so the previous address stays on screen.
        if (isNetworkAvailable()) {
            launchIO {
                try {
                    // getFromLocation blocks until the geocoder answers, so it runs inside
                    // launchIO; at most one address is requested.
                    val addresses = geocoder.getFromLocation(
                        lastLocation.latitude, lastLocation.longitude, 1
                    )
                    // A null list, an empty list or any exception all show "-" rather than leaving
                    // a stale address.
                    if (addresses == null || addresses.isEmpty()) {
                        _addressText.postValue("-")
                    } else {
                        val countryName = addresses[0].getAddressLine(0)
                        lastAddress = countryName
                        _addressText.postValue(countryName)
                    }
                } catch (ex: Exception) {
                    _addressText.postValue("-")
                }
            }
        }
    }

    private var lastFrameTime = 0L
    fun calculateCorrectAngle(
        it: Float
    ) {

        try {
            val newAzimuth = if (isHeading()) it + 5 else it
            // Elapsed time in seconds since the previous frame; on the first call lastFrameTime is
            // 0, so it equals the whole time since boot.
            val elapsedMilliSecond = (SystemClock.elapsedRealtime() - lastFrameTime) / 1000.0f
            lastFrameTime = SystemClock.elapsedRealtime()
            currentCompassAngle =
                smoothRotation(
                    correctAzimuth,
                    newAzimuth,
                    0.25f,
                    500.0f,
                    elapsedMilliSecond
                )
            adjustArrow(currentCompassAngle)
            // Converts the smoothed angle into the readout relative to the face angle; e.g.
            // compass 30 and face 0 gives 360 - (390 % 360) = 330, and compass 0 and face 0 gives
            // 360.
            val rotationAngleFlush = 360f - ((currentCompassAngle - currentFaceAngle + 360f) % 360f)
            // The format uses the default locale and rounds to whole degrees.
            _setAngleToTextView.postValue(String.format("%.0f", rotationAngleFlush))
            _setDirectionToTextView.postValue(getDirectionFromDegrees(rotationAngleFlush))
        } catch (ex: IndexOutOfBoundsException) {

        }

    }

    fun clickQiblaButton() {
        // The qibla bearing is computed only when the needle is turned on, from the lastLocation
        // at that moment; later fixes in setLocation do not recompute it.
        showQiblaNeedle = showQiblaNeedle.not()
        if (showQiblaNeedle)
            calculateQibla()
    }

    fun showCalibrationDialog(): LiveData<Int> = compass.getShowCalibrationPopup()
    val flashTurn: LiveData<Boolean> get() = nonNull(_flashTurn)
    fun isMagneticSensor(): LiveData<Boolean> = compass.isMagneticSensorLiveData()

    /**
     * Updates both the observable value and the cached flag, so later location fixes follow the
     * new mode immediately.
     */
    fun setSimpleMode(value: Boolean) {
        _simpleMode.postValue(value)
        isSimpleMode_ = value
    }

    val openLocationCode: LiveData<String> get() = nonNull(_openLocationCode)
    val sunsetAndSunrise: LiveData<Pair<String, String>> get() = nonNull(_sunsetAndSunrise)

    val isFlash: LiveData<Boolean> get() = nonNull(_isFlash)
    val simpleMode: LiveData<Boolean> = _simpleMode

    val setAngleToTextView: LiveData<String> get() = nonNull(_setAngleToTextView)
    val setDirectionToTextView: LiveData<String> get() = nonNull(_setDirectionToTextView)

    val needleAnimation: LiveData<Pair<Float, Float>> get() = nonNull(_needleAnimation)
    val needleQiblaAnimation: LiveData<Pair<Float, Float>> = _needleQiblaAnimation

    val addressText: LiveData<String> get() = nonNull(_addressText)
    val altitude: LiveData<Double> get() = nonNull(_altitude)

    private fun setLatitude(lastLocation: Location) {
        _latitude.postValue(lastLocation.latitude)
    }

    private fun setLongitude(lastLocation: Location) {
        _longitude.postValue(lastLocation.longitude)
    }

    val longitude: LiveData<Double> get() = nonNull(_longitude)
    val latitude: LiveData<Double> get() = nonNull(_latitude)
    val speed: LiveData<Float> get() = nonNull(_speed)

    // m/s to km/h
    private fun setSpeed(lastLocation: Location) {
        // For example, 10 m/s is posted as 36 km/h.
        _speed.postValue(lastLocation.speed * 3.6f)
    }

    /**
     * The state lives only in this ViewModel and starts off, so each click posts the opposite of
     * the previous value.
     */
    fun clickFlashLightButton() {
        isFlashTurn = isFlashTurn.not()
        _flashTurn.postValue(isFlashTurn)
    }

    fun isSimpleMode(): Boolean {
        return sharedPreferencesHelper.isSimpleMode()
    }

    private fun setAltitude(lastLocation: Location) {
        _altitude.postValue(lastLocation.altitude)
    }

    fun startCompass() {
        compass.start()
    }

    fun stopCompass() {
        compass.stop()
    }

    fun stopUpdateLocation() {
        // Clearing lastLocation makes the next fix count as a change in setLocation, so sunrise,
        // sunset and altitude are refreshed after a restart.
        fuseProvider.stop()
        lastLocation = null
    }

    fun getLocationData(): LiveData<LocationModel> = fuseProvider.getLocationLiveData()
    fun getPermissionLocationStatus() = permissionGPSStatusLiveData
    fun getGeomagneticField(): LiveData<Float> = compass.getGeomagneticFieldLiveData()

    fun getGpsStatus() = gpsStatusLiveData
    /**
     * In simple mode no location updates are requested even when permission is granted.
     */
    fun permissionStatusGranted() {
        if (!isSimpleMode_) {
            fuseProvider.start()
        }
    }

    /**
     * A value is posted only when the device lacks a camera flash; on devices with one, isFlash
     * receives nothing.
     */
    fun isPhoneHasFlashlight() {
        if (!(getApplication<Application>() as MyApplication).packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        ) {
            _isFlash.postValue(false)
        }
    }

    fun getCompassAngel(): LiveData<Float> = compass.getCompassAngelLiveData()

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            (getApplication() as MyApplication).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun isCompassFaceRotation() {

        if (isFaceRotating().not()) {
            currentFaceAngle = 0f
        }
    }

    fun isSimpleModeActivate() {
        isSimpleMode_ = isSimpleMode()
        setSimpleMode(isSimpleMode_)
    }

    override fun onCleared() {
        super.onCleared()
        stopUpdateLocation()
    }

    /**
     * A null model or a model with a null location is ignored.
     */
    fun setLocation(locationModel: LocationModel?) {
        timber.log.Timber.d("setLocation")
        locationModel?.location?.let {
            // This check must run before lastLocation is reassigned below, otherwise the fix would
            // be compared with itself and sunrise, sunset and altitude would never refresh after
            // the first fix.
            if (changeLocation(it, 50)) {
                initSunsetAmdSunrise(it)
                setAltitude(it)
            }
            lastLocation = it
            initOpenLocationCode(it)
            setUserAddress(it)
            setLongitude(it)
            setLatitude(it)
            setSpeed(it)
        }
    }
}
