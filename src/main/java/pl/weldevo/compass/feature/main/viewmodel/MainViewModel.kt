/*
 * Backs the main compass screen by turning data from the compass, location, repositories and
 * shared preferences into LiveData and flows that the screen observes. Each new heading goes to
 * calculateCorrectAngle, which smooths it from correctAzimuth, lets adjustArrow post needle start
 * and end angles and store the new azimuth, and then posts the heading text, offset by the face
 * angle. Locations passed to setLocation fan out into coordinates, speed, altitude, address, a
 * plus code and sun times, while getAirAndWeather streams air quality and weather states for one
 * location. Qibla state is kept in preferences, and calculateQibla fills qiblaAngle and
 * qiblaDistance in the background for adjustArrow to read on later frames. isSimpleMode_ caches
 * the simple mode flag that gates address lookups and location updates, and init seeds moon phases
 * and widgets once per instance.
 */
package pl.weldevo.compass.feature.main.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pl.weldevo.bestlevel.flavour.FlavoursConst
import pl.weldevo.compass.data.remoteapi.AirQualityService
import pl.weldevo.compass.data.repository.AirQRepository
import pl.weldevo.compass.data.repository.CompassRepository
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.repository.MoonPhaseRepository
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.data.repository.WeatherRepository
import pl.weldevo.compass.data.repository.WidgetRepository
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.CompassParameters
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.data.roommodels.WidgetModel
import pl.weldevo.compass.di.SharedPreferencesHelper
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.compass.feature.main.getDirectionFromDegrees
import pl.weldevo.compass.feature.main.provider.Compass
import pl.weldevo.compass.feature.main.provider.GpsStatusListener
import pl.weldevo.compass.feature.main.provider.IFuseProvider
import pl.weldevo.compass.feature.main.provider.PermissionStatusListener
import pl.weldevo.compass.feature.main.smoothRotation
import pl.weldevo.compass.feature.main.utils.createWidgetList
import pl.weldevo.compass.utils.OpenLocationCode
import pl.weldevo.compass.utils.getAssetMoon
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.extensions.MutableSingleLiveEvent
import pl.weldevo.extensions.launchIO
import pl.weldevo.extensions.nonNull
import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator
import com.luckycatlabs.sunrisesunset.dto.Location as SunLocation

@HiltViewModel
class MainViewModel @Inject constructor(
    private val application: Application,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val locationRepository: LocationRepository,
    private val airQualityService: AirQualityService,
    private val compassRepository: CompassRepository,
    private val weatherRepository: WeatherRepository,
    private val moonPhaseRepository: MoonPhaseRepository,
    private val widgetRepository: WidgetRepository,
    private val compass: Compass,
    private val airQRepository: AirQRepository
) : BaseViewModel(firebaseAnalytics) {

    var blockQiblaOpen = false
    /**
     * Azimuth of the previous frame; it is both the start point passed to smoothRotation and the
     * first value of the needle animation pair.
     */
    private var correctAzimuth = 0f

    private var isFlashTurn: Boolean = false

    var isLocationAvailable: Boolean = false

    /**
     * Elapsed-realtime stamp of the previous heading frame; 0 until the first one, so the first
     * deltaTime equals the seconds since boot.
     */
    private var lastFrameTime: Long = 0
    /**
     * Bearing to the qibla point in degrees, set by calculateQibla and added to both needle angles
     * while qibla is on.
     */
    var qiblaAngle: Float = 0f
    var isSubOpen: Boolean = true
    var wasSubOpen: Boolean = false


    /**
     * Passes the Compass provider's LiveData straight through, so observers see the same instance
     * the provider posts to.
     */
    val compassAngel: MutableLiveData<Float> get() = compass.compassAngelLiveData

    val geomagneticField: MutableLiveData<Float> get() = compass.geomagneticFieldLiveData

    /**
     * Location updates come from the flavour-specific fuse provider, which is created below; the
     * getter only reads it when called.
     */
    val locationData: MutableLiveData<Location> get() = fuseProvider.locationLiveData

    val updateGeomagneticField: Flow<CompassParameters> =
        compassRepository.getCompassParams()

    var isMagneticSensorHelper = true

    /**
     * Chosen per build flavour; permissionStatusGranted starts it and stopUpdateLocation and
     * onCleared stop it.
     */
    private val fuseProvider: IFuseProvider = FlavoursConst.getFuseProvider(application)

    private val _widgetList = MutableSingleLiveEvent<List<WidgetModel>>()
    val widgetList: MutableSingleLiveEvent<List<WidgetModel>> get() = _widgetList
    private val _weather = MutableLiveData<State<WeathersModel>>()
    val weather: MutableLiveData<State<WeathersModel>> get() = _weather

    private val _dialogAddLocation = MutableSingleLiveEvent<LocationModel>()
    val dialogAddLocation: MutableSingleLiveEvent<LocationModel> get() = _dialogAddLocation

    private val _airQuality = MutableLiveData<Pair<State<AirQ>, LocationModel>>()
    val airQuality: MutableLiveData<Pair<State<AirQ>, LocationModel>> get() = _airQuality

    private val _needleAnimation = MutableLiveData<Pair<Float, Float>>()
    val needleAnimation: LiveData<Pair<Float, Float>> get() = nonNull(_needleAnimation)

    private val _needleQiblaAnimation = MutableLiveData<Pair<Float, Float>>()
    val needleQiblaAnimation: LiveData<Pair<Float, Float>> get() = _needleQiblaAnimation

    private val _distanceQibla = MutableLiveData<Float>()
    val distanceQibla: LiveData<Float> get() = _distanceQibla

    private val _addressText = MutableLiveData<String>()
    val addressText: LiveData<String> get() = nonNull(_addressText)

    private val _openLocationCode = MutableLiveData<String>()
    val openLocationCode: LiveData<String> get() = nonNull(_openLocationCode)

    val actualLocation: Flow<List<LocationModel>> = locationRepository.getActualLocation()

    private val _simpleMode = MutableLiveData<Boolean>()
    val simpleMode: LiveData<Boolean> get() = _simpleMode

    /**
     * Cached copy of the simple mode flag, read on every address lookup and permission grant so
     * they need not query preferences each time; setSimpleMode and isSimpleModeActivate keep it in
     * step.
     */
    var isSimpleMode_ = false

    val isMagneticSensor: MutableLiveData<Boolean> get() = compass.isMagneticSensorLiveData

    val permissionLocationStatus = PermissionStatusListener(
        application,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    val gpsStatus = GpsStatusListener(application)

    private val _sunsetAndSunrise = MutableLiveData<Pair<String, String>>()
    val sunsetAndSunrise: LiveData<Pair<String, String>> get() = nonNull(_sunsetAndSunrise)

    private val _longitude = MutableLiveData<Double>()
    val longitude: LiveData<Double> get() = nonNull(_longitude)

    private val _altitude = MutableLiveData<Double>()
    val altitude: LiveData<Double> get() = nonNull(_altitude)

    private val _latitude = MutableLiveData<Double>()
    val latitude: LiveData<Double> get() = nonNull(_latitude)

    private val _speed = MutableLiveData<Float>()
    val speed: LiveData<Float> get() = nonNull(_speed)

    private val _isFlash = MutableLiveData<Boolean>()
    val isFlash: LiveData<Boolean> get() = nonNull(_isFlash)

    private val _setAngleToTextView = MutableLiveData<String>()
    val setAngleToTextView: LiveData<String> get() = nonNull(_setAngleToTextView)


    private val _setDirectionToTextView = MutableLiveData<String>()
    val setDirectionToTextView: LiveData<String> get() = nonNull(_setDirectionToTextView)

    private val _flashTurn = MutableLiveData<Boolean>()
    val flashTurn: LiveData<Boolean> get() = nonNull(_flashTurn)

    /**
     * Distance to the qibla point in meters from calculateQibla, reset to -1 whenever adjustArrow
     * runs with qibla off.
     */
    var qiblaDistance = -1f

    /**
     * Degrees the compass face is turned; subtracted from the heading before it is shown as text.
     */
    var currentFaceAngle = 0f


    /**
     * Resets the face offset to 0 when face rotation is turned off in preferences, so the shown
     * number goes back to the raw heading.
     */
    fun isCompassFaceRotation() {
        if (!isFaceRotating) currentFaceAngle = 0f
    }


    /**
     * Property initializers above run first, so sharedPreferencesHelper is ready when the face
     * flag and simple mode are read here.
     */
    init {
        if (!isFaceRotating) currentFaceAngle = 0f
        isSimpleMode_ = isSimpleMode
        initDatabase()
    }

    private fun setLatitude(latitude: Double) {
        _latitude.postValue(latitude)
    }

    private fun setLongitude(longitude: Double) {
        _longitude.postValue(longitude)
    }

    private fun setAltitude(altitude: Double) {
        _altitude.postValue(altitude)
    }


    /**
     * A null location changes nothing; otherwise every derived value is recomputed from the same
     * model, and the address step may end early in simple mode or without a network.
     */
    fun setLocation(location: LocationModel?) {
        location?.let {
            initSunsetAmdSunrise(location)
            setAltitude(location.altitude)
            initOpenLocationCode(location)
            setUserAddress(location)
            setLongitude(location.longitude)
            setLatitude(location.latitude)
            setSpeed(location.speed)
        }
    }


    private fun setSpeed(meterPerSecond: Float) {
        // Converts meters per second to kilometers per hour: 10 m/s becomes 36 km/h.
        _speed.postValue(meterPerSecond * 3.6F)
    }

    /**
     * Skipped in simple mode, and with no active network the last posted address stays on screen.
     * The lookup runs on the IO dispatcher because Geocoder blocks, and an empty result or any
     * exception both post "-".
     */
    private fun setUserAddress(model: LocationModel) {
        if (isSimpleMode_) return
        val geocoder =
            Geocoder(application, Locale(ChangeLanguageHelper.getPreferencesLocale()))
        if (isNetworkAvailable()) {
            launchIO {
                try {
                    val adress =
                        geocoder.getFromLocation(model.latitude, model.longitude, 1)
                    if (adress.isNullOrEmpty()) {
                        _addressText.postValue("-")
                    } else {
                        _addressText.postValue(adress[0].getAddressLine(0))
                    }
                } catch (e: Exception) {
                    _addressText.postValue("-")
                }
            }
        }
    }


    private fun initOpenLocationCode(model: LocationModel) {
        // Encodes latitude and longitude into a plus code string, with 11 passed as the third
        // argument.
        val openLocation =
            OpenLocationCode(model.latitude, model.longitude, 11).toString()
        _openLocationCode.postValue(openLocation)
    }

    /**
     * Uses the device's default time zone and today's date, and posts a pair whose first item is
     * the official sunrise and whose second is the official sunset, as formatted strings.
     */
    private fun initSunsetAmdSunrise(model: LocationModel) {
        val timeZone = GregorianCalendar().timeZone
        val sunsetSunri = SunLocation(model.latitude, model.longitude)
        val calculator = SunriseSunsetCalculator(sunsetSunri, timeZone)
        val sunset = calculator.getOfficialSunriseForDate(Calendar.getInstance())
        val sunrise = calculator.getOfficialSunsetForDate(Calendar.getInstance())
        _sunsetAndSunrise.postValue(Pair(sunset, sunrise))
    }


    /**
     * Both angles are negated, so the needle turns against the heading. The pair is (previous
     * azimuth, new azimuth) because correctAzimuth is overwritten only at the end; moving that
     * assignment up would make every animation start and end at the same angle.
     */
    private fun adjustArrow(azimuth: Float, isHeading: Boolean) {
        _needleAnimation.postValue(Pair(-correctAzimuth, -azimuth))
        // isQiblaOn reads preferences each frame, so toggling qibla takes effect on the next
        // heading update.
        if (isQiblaOn) {
            _needleQiblaAnimation.postValue(
                Pair(
                    -correctAzimuth + qiblaAngle,
                    -azimuth + qiblaAngle
                )
            )
            _distanceQibla.postValue(qiblaDistance)
        } else {
            // With qibla off, 404f is posted as both angles in place of real ones, and the
            // distance is reset and posted as -1.
            _needleQiblaAnimation.postValue(
                Pair(
                    404f,
                    404f
                )
            )
            qiblaDistance = -1f
            _distanceQibla.postValue(qiblaDistance)
        }
        correctAzimuth = azimuth
    }


    private var currentCompassAngle = 0f
    /**
     * Should be called once per heading sample; the time between calls drives smoothRotation, so a
     * long gap lets the needle move farther in one step, up to the 500 maxSpeed limit.
     */
    fun calculateCorrectAngle(angle: Float) {
        try {
            // When the heading preference is on, 5 degrees are added before smoothing, for example
            // 120 becomes 125.
            val trueHeading = if (isHeading) angle + 5 else angle
            val elapsedTime = (SystemClock.elapsedRealtime() - lastFrameTime) / 1000F
            lastFrameTime = SystemClock.elapsedRealtime()
            currentCompassAngle = smoothRotation(
                current = correctAzimuth,
                target = trueHeading,
                smoothTime = 0.25f,
                maxSpeed = 500.0f,
                deltaTime = elapsedTime
            )
            adjustArrow(
                azimuth = currentCompassAngle,
                isHeading = isHeading
            )
            // Converts the heading, relative to the face angle, into the number shown: a heading
            // of 30 with the face at 0 shows 30.
            val angleAfterFaceRotated =
                ((currentCompassAngle - currentFaceAngle + 360f) % 360f)
            _setAngleToTextView.postValue(String.format("%.0f", angleAfterFaceRotated))
            _setDirectionToTextView.postValue(
                getDirectionFromDegrees(angleAfterFaceRotated)
            )
        } catch (e: IndexOutOfBoundsException) {
        }
    }


    fun clickFlashLightButton() {
        isFlashTurn = !isFlashTurn
        _flashTurn.postValue(isFlashTurn)
    }


    /**
     * True only when an active network exists and reports itself connected; a null active network
     * counts as offline.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Stops the location provider when the ViewModel is destroyed, so updates do not outlive the
     * screen.
     */
    override fun onCleared() {
        super.onCleared()
        stopUpdateLocation()
    }


    /**
     * Called once location permission is granted; in simple mode location updates are not started
     * at all.
     */
    fun permissionStatusGranted() {
        if (!isSimpleMode_)
            fuseProvider.start()
    }

    fun stopUpdateLocation() {
        fuseProvider.stop()
    }

    fun startCompass() {
        compass.start()
    }

    fun stopCompass() {
        compass.stop()
    }

    fun clearWidgetList() {
        launchIO {
        }
    }

    /**
     * The outer coroutine only launches the two child requests, so air quality and weather load at
     * the same time rather than one after the other.
     */
    fun getAirAndWeather(lastLocation: LocationModel, isNoAdsBought: Boolean) {
        viewModelScope.launch {
            getAir(lastLocation)
            getWeathers(lastLocation, isNoAdsBought)
        }

    }

    /**
     * The onStart block posts a loading state paired with the location before the first emission.
     * Every later resource is mapped to a State and posted with the same location, so the screen
     * can tell which place a result belongs to. Setting value directly is allowed because
     * viewModelScope runs on the main thread.
     */
    private fun getAir(lastLocation: LocationModel) {
        viewModelScope.launch  {
            airQRepository.getAirQuality(lastLocation.getLatLong())
            .onStart {
                _airQuality.value = Pair(State.loading(), lastLocation)
            }
            .map { State.fromResource(it) }
            .collect {
                _airQuality.value = Pair(it, lastLocation)
            }
        }
    }

    /**
     * The premium flag and the preferred locale are passed through to the repository. Each emitted
     * resource replaces the weather state, with no separate loading state posted here.
     */
    private fun getWeathers(lastLocation: LocationModel, isNoAdsBought: Boolean) {
        viewModelScope.launch {
            weatherRepository.getWeather(
                lat = lastLocation.latitude,
                long = lastLocation.longitude,
                isPremium = isNoAdsBought,
                preferencesLocale = ChangeLanguageHelper.getPreferencesLocale()
            )
                .map { State.fromResource(it) }
                .collect {
                    _weather.value = it
                }

        }
    }

    // Insert default moon phases to database
    // Insert widget list to Database
    private fun initDatabase() {
        // Asset parsing and database writes run on the IO dispatcher, since the ViewModel is
        // created on the main thread.
        launchIO {
            val list = getAssetMoon(application)

            list?.let { moonJson ->
                val finalMoon: ArrayList<MoonPhase> = arrayListOf()
                // Each asset date must match yyyy-MM-dd HH:mm:ss, for example 2000-01-06 18:14:00;
                // any other format throws from parse and stops this coroutine before the widget
                // list is inserted.
                moonJson.forEach { item ->
                    val localDate = LocalDateTime.parse(
                        item.Date,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    )
                    finalMoon.add(
                        MoonPhase(
                            0,
                            localDate,
                            item.Phase
                        )
                    )
                }
                finalMoon
            }?.also {
                // Runs only when the asset list is non-null; a null asset skips the moon insert
                // but still seeds widgets.
                moonPhaseRepository.insertMoonPhase(it)
            }
            // insertIfEmpty leaves an existing widget list untouched, so the user's choices
            // survive a new ViewModel instance.
            widgetRepository.insertIfEmpty(createWidgetList())
        }
    }


    /**
     * Reloads the flag from preferences and pushes it both to observers and to the cached copy.
     */
    fun isSimpleModeActivate() {
        isSimpleMode_ = isSimpleMode
        setSimpleMode(isSimpleMode_)
    }

    fun setSimpleMode(it: Boolean) {
        _simpleMode.postValue(it)
        isSimpleMode_ = it
    }

    /**
     * Builds a LocationModel stamped with the current local time and stores it on the IO
     * dispatcher; a null location does nothing.
     */
    fun addLocationToDatabase(location: Location?) {
        location?.let {
            launchIO {
                val altitude = it.altitude
                val latitude = it.latitude
                val speed = it.speed
                val longitude = it.longitude
                // Any speed not above 0 is stored as 0, so a reading of -1 is saved as 0.
                val speedModel = if (speed > 0.0f) {
                    speed
                } else 0.0f
                val date = LocalDateTime.now()
                val newLocation =
                    LocationModel(
                        latitude = latitude,
                        longitude = longitude,
                        speed = speedModel,
                        altitude = altitude,
                        date = date
                    )
                locationRepository.insertLocationToDatabase(newLocation)
            }
        }
    }

    /**
     * Uses the last stored location, not the live fix; if none is stored, the angle and distance
     * keep their old values. bearingTo gives degrees east of true north, and distanceTo gives
     * meters.
     */
    fun calculateQibla() {
        launchIO {
            val location = locationRepository.getLastLocation()
            location?.let {
                val toLocation = Location("qibla").apply {
                    latitude = 21.4225
                    longitude = 39.8261
                }
                val fromLocation = Location("").apply {
                    latitude = location.latitude
                    longitude = location.longitude
                }
                // Both fields are written from the IO thread and read by adjustArrow on later
                // frames, so the needle picks up the new bearing only after this finishes.
                qiblaAngle = fromLocation.bearingTo(toLocation)
                qiblaDistance = fromLocation.distanceTo(toLocation)
            }
        }
    }

    fun addGeomagneticToDatabase(geomagneticField: Float) {
        launchIO {
            compassRepository.setGeomagnetic(geomagneticField)
        }
    }

    fun addLocation(location: LocationPoint) {
        try {
            launchIO {
                locationRepository.insertPointToDatabase(location)
            }
        } catch (e: Exception) {
            Log.d("jdoe", e.toString())
        }
    }


    /**
     * Collects the widget flow for as long as the coroutine lives, so every database change posts
     * a new list holding only the active widgets.
     */
    fun getChooseWidget() {
        launchIO {
            widgetRepository.getList().collect { items ->
                val activeList = items.filter { it.active }
                _widgetList.postValue(activeList)
            }
        }
    }

    fun cancelQiblaCounter() {
        sharedPreferencesHelper.cancelQiblaCounter()
    }

    fun increaseQiblaCounter() = sharedPreferencesHelper.increaseQiblaCounter()
    val qiblaState get() = sharedPreferencesHelper.getQiblaState()
    val isQiblaOn: Boolean get() = sharedPreferencesHelper.isQiblaOn()

    val isSimpleMode: Boolean get() = sharedPreferencesHelper.isSimpleMode()

    /**
     * Posts the last stored location as a one-time event for the add-location dialog; if nothing
     * is stored, no event is posted.
     */
    fun getLastLocation() {
        launchIO {
            val model = locationRepository.getLastLocation()
            model?.let { location ->
                _dialogAddLocation.postValue(location)
            }
        }
    }

    /**
     * Flips the stored qibla flag and returns the new value. Turning it on also starts a fresh
     * bearing and distance calculation, while turning it off leaves them for adjustArrow to reset.
     */
    fun clickQiblaButton(): Boolean {
        val newQiblaState = !sharedPreferencesHelper.isQiblaOn()
        sharedPreferencesHelper.setQiblaOn(newQiblaState)
        if (newQiblaState) {
            calculateQibla()
        }
        return newQiblaState
    }

    /**
     * Posts false only when the device has no camera flash; otherwise isFlash is left unset.
     */
    fun isPhoneHasFlashlight() {
        if (!application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            _isFlash.postValue(false)
        }
    }

    fun setAccuracyToDatabase(accuracy: Int) {
        launchIO {
            compassRepository.setAccuracy(accuracy)
        }
    }

    fun showCalibrationDialog() = compass.showCalibrationPopup

    val isHeading: Boolean get() = sharedPreferencesHelper.getDefaultHeading()

    /**
     * True on odd run counts: a count of 3 gives 3 % 2 == 1, so true, and 4 gives false.
     */
    fun showFragmentSub() = sharedPreferencesHelper.appRunCount() % 2 == 1

    val isFaceRotating: Boolean get() = sharedPreferencesHelper.isFaceRotating()
}
