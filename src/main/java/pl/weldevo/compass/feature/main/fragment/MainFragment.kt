/*
 * Draws the main compass screen and connects it to a MainViewModel shared with the activity.
 * onViewCreated registers observers that turn the view model's values into views: compass and
 * Qibla angles become rotation animations, location becomes coordinate text and the address
 * banner, and weather, air quality, speed and altitude become tagged widgets in widgetsAdapter.
 * User input flows back the other way: dragging the compass face rotates it, buttons and the popup
 * menu navigate or toggle features, and permission requests for location and camera resume in
 * onRequestPermissionsResult. The view model's isLocationAvailable and isSimpleMode flags decide
 * whether controls are enabled or dimmed, and the "-" placeholder text marks the no-location
 * state. The compass runs only between onResume and onPause.
 */
package pl.weldevo.compass.feature.main.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import pl.weldevo.bestlevel.flavour.FlavoursConst
import pl.weldevo.compass.R
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.data.roommodels.WidgetModel
import pl.weldevo.compass.feature.airQuality.AirQualityUtils
import pl.weldevo.compass.feature.listLocation.dialog.AdLocationToListDialog
import pl.weldevo.compass.feature.main.adapter.WidgetsAdapter
import pl.weldevo.compass.feature.main.hideAds
import pl.weldevo.compass.feature.main.provider.GpsStatus
import pl.weldevo.compass.feature.main.provider.PermissionStatus
import pl.weldevo.compass.feature.main.provider.turnFlashlightOff
import pl.weldevo.compass.feature.main.provider.turnFlashlightOn
import pl.weldevo.compass.feature.main.showAds
import pl.weldevo.compass.feature.main.utils.addEmptyWidgetsList
import pl.weldevo.compass.feature.main.utils.findNearQuality
import pl.weldevo.compass.feature.main.utils.getDegreesFromTouchEvent
import pl.weldevo.compass.feature.main.utils.getSizeCompass
import pl.weldevo.compass.feature.main.utils.getSizeSmallImageView
import pl.weldevo.compass.feature.main.utils.invisibleObject
import pl.weldevo.compass.feature.main.utils.showCompassFaceBlur
import pl.weldevo.compass.feature.main.utils.showTopBanner
import pl.weldevo.compass.feature.main.utils.visibleObject
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.compass.feature.mooncalculator.SunKalc
import pl.weldevo.compass.feature.quibla.QiblaAdFragment
import pl.weldevo.compass.feature.quibla.QiblaPopUpState
import pl.weldevo.compass.feature.weatherandmoon.utils.changeTimeTo24
import pl.weldevo.compass.feature.weatherandmoon.utils.getTitleFromText
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.compass.utils.format
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.setSizeImageView
import pl.weldevo.compass.utils.visible
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.core.utils.Utils
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.zipLiveData
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(), IMainFragment, OnTouchListener {
    /**
     * Built once in initPopup and left null if that fails, in which case showLocationListMenu does
     * nothing. Its item listener is replaced by setMenuClickListener each time location
     * availability changes.
     */
    var popup: PopupMenu? = null

    /**
     * Scoped to the activity, so the view model and its flags (isSimpleMode, isQiblaOn,
     * isLocationAvailable, currentFaceAngle) outlive this fragment's view when the view is
     * recreated.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in initialRecyclerView. Every widget text update goes through it, including those
     * from the weather, speed and altitude observers, so it must exist before those observers
     * receive values.
     */
    private lateinit var widgetsAdapter: WidgetsAdapter

    /**
     * Offset between the face angle and the finger's angle at ACTION_DOWN. Adding the finger's
     * current angle to it gives the new face angle, so a drag turns the face by the finger's
     * change in angle instead of snapping the face under the finger.
     */
    private var startTouchAngle = 0f
    /**
     * Face angle drawn for the previous touch event; the next rotation animation starts from it so
     * that consecutive animations join up.
     */
    private var currentFaceAngleLast = 0f
    /**
     * Lifecycle owner for which the gpsStatus observer was last added; gpsListener compares
     * against it by identity.
     */
    private var gpsObserverOwner: Any? = null
    /**
     * True while the enable-location prompt counts as shown; showGpsNotEnabledDialog sets it and a
     * GPS Enabled status clears it.
     */
    var showGPSDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the touch listener; onTouch forwards each event to animateFaceCompass
        // for drag rotation.
        requireView().findViewById<ImageView>(R.id.compassFace).setOnTouchListener(this)
        // Observers are registered before initialRecyclerView creates widgetsAdapter, so this
        // order relies on observed values being delivered only after onViewCreated returns.
        initObservers()
        initialRecyclerView()
        // Must run before anything calls setMenuClickListener, which acts on popup.
        initPopup(requireView().findViewById(R.id.iconMenuLocation))
        initialClickListener()
        // The answer arrives through the isFlash observer, which hides the flashlight icon when
        // there is no flash.
        mainViewModel.isPhoneHasFlashlight()
        mainViewModel.isCompassFaceRotation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ************************************************** INITIALIZATION *************************************************\\
    override fun initObservers() {
        // Location permission results are ignored in simple mode. Granted starts watching GPS
        // state; Denied asks again, and the answer comes back in onRequestPermissionsResult under
        // LOCATION_SETTING_REQUEST.
        mainViewModel.permissionLocationStatus.observe(viewLifecycleOwner) {
            if (!mainViewModel.isSimpleMode) {
                when (it) {
                    is PermissionStatus.Granted -> {
                        gpsListener()
                    }
                    is PermissionStatus.Denied -> {
                        showLocationPermissionNeededDialog(LOCATION_SETTING_REQUEST)
                    }
                }
            }
        }

        mainViewModel.widgetList.observe(viewLifecycleOwner) {
            widgetsAdapter.setWidgetToList(it)
        }
        // Asks the view model to load the chosen widgets, which come back through the widgetList
        // observer above.
        mainViewModel.getChooseWidget()

        mainViewModel.locationData.observe(viewLifecycleOwner) {
            if (!mainViewModel.isSimpleMode) {
                // Each location fix is saved unless simple mode is on.
                mainViewModel.addLocationToDatabase(it)
            }
        }

        // Pairs the current location list with the noAdsActive flag. first is the list of points.
        // second is also passed to getAirAndWeather: true hides the ad icons, and false shows them
        // and clears the widget list.
        mainViewModel.actualLocation.asLiveData().zipLiveData(coreMainVM.noAdsActive.asLiveData())
            .observe(viewLifecycleOwner) {
                // An empty list changes nothing, so the location controls keep whatever state they
                // already had.
                if (it.first.isNotEmpty()) {
                    Timber.d("test majkel actualLocation")
                    // The let block ends with a constructor call, so its result is never null and
                    // the run branch is taken only when the first element itself is null.
                    it.first.firstOrNull()?.let { point ->
                        locationAvailable()
                        mainViewModel.setLocation(point)
                        mainViewModel.getAirAndWeather(point, it.second)
                        SunKalc(point.latitude, point.longitude)
                    } ?: run {
                        locationUnavailable()
                    }
                }
                if (it.second) {
                    hideAds(
                        requireView().findViewById(R.id.noAds),
                        requireView().findViewById(R.id.weldevoAds),
                    )
                } else {
                    setWeldevoAds()
                    mainViewModel.clearWidgetList()
                }
            }

        // Only a false value (ads active) does anything. The subscription screen takes priority
        // over the Qibla popup, and opening it sets wasSubOpen, which also blocks the popup on
        // later emissions.
        coreMainVM.noAdsActive.asLiveData().observe(viewLifecycleOwner) {
            if (!it) {
                if (mainViewModel.showFragmentSub() && mainViewModel.isSubOpen) {
                    mainViewModel.increaseQiblaCounter()
                    mainViewModel.isSubOpen = false
                    mainViewModel.wasSubOpen = true
                    findNavController().safeNavigate(R.id.action_mainFragment_to_subscribe)
                } else if (mainViewModel.isQiblaOn && !mainViewModel.wasSubOpen && !mainViewModel.blockQiblaOpen) {
                    when (mainViewModel.qiblaState) {
                        QiblaPopUpState.DontShowAgainVersion -> {
                            showQiblaPopUp()
                        }
                        QiblaPopUpState.LaterVersion -> {
                            showQiblaPopUp()
                        }
                        QiblaPopUpState.Disabled -> {}
                        is QiblaPopUpState.NotShowed -> {
                            showQiblaPopUp()
                        }
                    }
                }
                // Set after any false emission, so the Qibla popup is offered at most once until
                // something else clears blockQiblaOpen.
                mainViewModel.blockQiblaOpen = true
            }
        }

        // Each emission resizes the compass images. When there is no magnetic sensor, it also
        // swaps the compass for the no-sensor screen. The value is cached on the view model as
        // well.
        mainViewModel.isMagneticSensor.observe(viewLifecycleOwner) {
            resizeCompass()
            showHideIconCompass(it)
            mainViewModel.isMagneticSensorHelper = it
        }

        mainViewModel.isFlash.observe(viewLifecycleOwner) {
            hideIconFlash(it)
        }

        // The torch state and the icon tint change together: red while on, white while off.
        // Nothing happens if the fragment has no context.
        mainViewModel.flashTurn.observe(viewLifecycleOwner) {
            if (it) {
                context?.let{ c ->
                    turnFlashlightOn(c)
                    mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_FLASHLIGHT)
                    ImageViewCompat.setImageTintList(
                        requireView().findViewById<ImageView>(R.id.flashlight),
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                c,
                                R.color.red_elements,
                            ),
                        ),
                    )
                }
            } else {
                context?.let{ c ->
                    turnFlashlightOff(c)
                    ImageViewCompat.setImageTintList(
                        requireView().findViewById<ImageView>(R.id.flashlight),
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                c,
                                R.color.colorWhite,
                            ),
                        ),
                    )
                }
            }
        }

        // *** COMPASS *** \\
        mainViewModel.setAngleToTextView.observe(viewLifecycleOwner) {
            // The angle arrives as the text to display; the same value drives the blurred face
            // overlay.
            updateDegrees(it)
            showCompassFaceBlur(it, requireView().findViewById(R.id.compassFaceBlur))
        }

        mainViewModel.setDirectionToTextView.observe(viewLifecycleOwner) {
            updateDirection(it)
        }

        mainViewModel.needleAnimation.observe(viewLifecycleOwner) {
            // Each pair is (start, target) in degrees for one needle rotation animation.
            animateNeedle(it.first, it.second)
        }

        // *** QIBLA *** \\
        mainViewModel.needleQiblaAnimation.observe(viewLifecycleOwner) {
            // A pair of 404f values means there is no Qibla direction; animateQiblaNeedle then
            // hides the Qibla needle and its markers.
            animateQiblaNeedle(it.first, it.second)
        }

        mainViewModel.distanceQibla.observe(viewLifecycleOwner) {
            // -1f hides the Qibla widget; any other value is a distance in metres.
            showQiblaWidget(it)
        }

        // *** LOCATION *** \\
        mainViewModel.latitude.observe(viewLifecycleOwner) {
            // Full opacity marks a real value; locationUnavailable uses 0.5 together with a
            // placeholder.
            updateLatitudeText(it.toString(), 1f)
        }

        mainViewModel.longitude.observe(viewLifecycleOwner) {
            updateLongitudeText(it.toString(), 1f)
        }

        mainViewModel.altitude.observe(viewLifecycleOwner) {
            // 0.0 is treated as no altitude and leaves the widget as it was. String.format follows
            // the default locale, so a comma is swapped for a dot: 123.456 gives "123.46 m" even
            // where the decimal separator is a comma.
            if (it != 0.0) {
                updateRecyclerView("altitude", "${String.format("%.2f", it).replace(",", ".")} m")
            }
        }

        mainViewModel.addressText.observe(viewLifecycleOwner) { address ->
            addAddressToAddressBanner(address)
        }

        mainViewModel.openLocationCode.observe(viewLifecycleOwner) {
            addOpenLocationCodeToBanner(it)
        }

        // *** SUNRISE AND SUNSET *** \\
        mainViewModel.sunsetAndSunrise.observe(viewLifecycleOwner) {
            // first is the sunrise text and second is the sunset text, each written to its tagged
            // widget.
            updateRecyclerView("sunrise", it.first)
            updateRecyclerView("sunset", it.second)
        }

        // *** SPEED *** \\
        mainViewModel.speed.observe(viewLifecycleOwner) {
            // Uses the same two-decimal, dot-separated formatting as altitude, with no space
            // before the unit: 4.5 gives "4.50km/h".
            updateRecyclerView("speed", "${String.format("%.2f", it).replace(",", ".")}km/h")
        }

        // *** SIMPLE MODE *** \\
        mainViewModel.simpleMode.observe(viewLifecycleOwner) {
            // Switches between the reduced screen and the full one.
            setSimpleMode(it)
        }

        mainViewModel.compassAngel.observe(viewLifecycleOwner) {
            it?.let {
                // Null angles are skipped; other angles are handed back to the view model to
                // correct.
                mainViewModel.calculateCorrectAngle(it)
            }
        }

        // The lambda shares this flag, so the calibration screen opens at most once per view, on
        // the first accuracy of 1 or lower. Every accuracy value is still stored.
        val openCalibrationDialog = Ref.BooleanRef()
        openCalibrationDialog.element = true
        mainViewModel.showCalibrationDialog().observe(viewLifecycleOwner) {
            mainViewModel.setAccuracyToDatabase(it)
            if (it <= 1) {
                if (openCalibrationDialog.element) {
                    openCalibrationDialog.element = false
                    openCalibrationFragment()
                }
            }
        }

        mainViewModel.dialogAddLocation.observe(viewLifecycleOwner) {
            val rootView = requireView()
            // Reverse geocoding blocks, so it runs on a plain thread, and the dialog is built back
            // on the UI thread through the view's post. isAdded is checked before setAddress
            // because setAddress calls requireContext. isStateSaved is checked because showing a
            // DialogFragment after state is saved throws. The dialog receives addPointToDatabase
            // as its save callback.
            Thread {
                val address = if (isAdded) setAddress(it.latitude, it.longitude) else ""
                rootView.post {
                    if (isAdded && !isStateSaved) {
                        // The first field is left empty. The address is also empty when geocoding
                        // found nothing or failed.
                        val point = LocationPoint (
                            "",
                            it.latitude,
                            it.longitude,
                            address,
                        )
                        AdLocationToListDialog.newInstance(
                            point,
                            ::addPointToDatabase,
                        ).show(childFragmentManager, "AdLocationToListDialog")
                    }
                }
            }.start()
        }

        mainViewModel.geomagneticField.observe(viewLifecycleOwner) {
            it?.let {
                // Null values are skipped; others are stored through the view model.
                mainViewModel.addGeomagneticToDatabase(it)
            }
        }

        mainViewModel.updateGeomagneticField.asLiveData().observe(viewLifecycleOwner) {
            it?.let {
                // Field strength is shown rounded to a whole number: 48.6 becomes "49 uT".
                updateRecyclerView("magnetic", "${String.format("%.0f", it.geomagnetic).replace(",", ".")} uT")
            }
        }

        // first is the request state, and second is passed to findNearQuality with the data to
        // pick nearby readings. Only a non-empty Success result does anything: it lights the
        // icons, colours the dot with the second value of getAirQualityPair and enables their
        // clicks. Other states leave the icons as they are.
        mainViewModel.airQuality.observe(viewLifecycleOwner) {
            when (val airQuality = it.first) {
                is State.Success -> {
                    val listQuality = findNearQuality(airQuality.data, it.second)
                    if (!listQuality.isNullOrEmpty()) {
                        requireView().findViewById<ImageView>(R.id.airQuality).alpha = 1f
                        requireView().findViewById<ImageView>(R.id.airQualityDot).alpha = 1f
                        val color = AirQualityUtils.getAirQualityPair(listQuality.toMutableList(), requireContext()).second
                        requireView().findViewById<ImageView>(R.id.airQualityDot).setColorFilter(color)
                        requireView().findViewById<ImageView>(R.id.airQuality)
                            .setOnClickListener { openAirQuality() }
                        requireView().findViewById<ImageView>(R.id.airQualityDot)
                            .setOnClickListener { openAirQuality() }
                    }
                }
                else -> {}
            }
        }

        // Writes each weather value to the widget with the matching tag. Any exception, such as
        // get(0) on an empty forecastday list, is swallowed and skips every update after it.
        mainViewModel.weather.observe(viewLifecycleOwner) {
            when (val weather = it) {
                is State.Success -> {
                    val data = weather.data
                    try {
                        updateRecyclerView(
                            "maxmintemperature",
                            "${data.forecast?.forecastday?.get(0)?.day?.maxtemp_c?.format()}°C/" +
                                "${data.forecast?.forecastday?.get(0)?.day?.mintemp_c?.format()}°C",
                        )

                        updateRecyclerView("rain", "${data.forecast?.forecastday?.get(0)?.day?.totalprecip_mm?.format()}mm")
                        updateRecyclerView("maxwind", "${data.current?.wind_kph?.format()}km/h")
                        updateRecyclerView("pressure", "${data.current?.pressure_mb?.format()}hPa")
                        updateRecyclerView("humidity", "${data.current?.humidity}%")
                        updateRecyclerView("winddirection", data.current?.wind_dir ?: "")
                        updateRecyclerView("cloudy", "${data.current?.cloud}%")
                        // Moon data comes from today's astro block; when that block is null, the
                        // three moon widgets are left unchanged.
                        val zero = data.forecast?.forecastday?.get(0)?.astro

                        zero?.let { myZero ->
                            updateRecyclerView(
                                "moonphase",
                                getTitleFromText(myZero.moon_phase, requireContext()),
                            )
                            updateRecyclerView("moonrise", changeTimeTo24(myZero.moonrise))
                            updateRecyclerView("moonset", changeTimeTo24(myZero.moonset))
                        }

                        // This widget shows which heading mode isHeading selects; it is not a
                        // weather value.
                        updateRecyclerView(
                            "magnetictrueheading",
                            if (mainViewModel.isHeading) {
                                getString(R.string.true_heading)
                            } else {
                                getString(R.string.magnetic_heading)
                            },
                        )
                    } catch (e: Exception) {
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs when a location point arrives. It marks location as available, enables the Qibla, air
     * quality, share and weather buttons at full opacity, and switches the menu to its
     * location-enabled listener. It restores what locationUnavailable dims.
     */
    private fun locationAvailable() {
        mainViewModel.isLocationAvailable = true
        Timber.d("locationAvailable")

        requireView().findViewById<ImageView>(R.id.qibla).setOnClickListener {
            clickQiblaButton()
        }
        // With Qibla on, the Qibla direction is recalculated for the new location.
        if (mainViewModel.isQiblaOn) {
            showQuibla()
        }
        requireView().findViewById<ImageView>(R.id.airQuality).setOnClickListener {
            openAirQuality()
        }
        requireView().findViewById<ImageView>(R.id.airQuality).alpha = 1f
        requireView().findViewById<ImageView>(R.id.airQualityDot).setOnClickListener {
            openAirQuality()
        }
        requireView().findViewById<ImageView>(R.id.airQualityDot).alpha = 1f
        setMenuClickListener(true)
        requireView().findViewById<ImageView>(R.id.qibla).alpha = 1f
        requireView().findViewById<ImageView>(R.id.iconShareOpenCode).setOnClickListener {
            shareOpenLocationCode()
        }
        requireView().findViewById<ImageView>(R.id.iconShareOpenCode).alpha = 1f

        requireView().findViewById<ImageView>(R.id.weather).alpha = 1f
        requireView().findViewById<ImageView>(R.id.weather).setOnClickListener {
            mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_WEATHER_MOON)
            openWeatherFragment()
        }
    }

    /**
     * Puts the screen into the no-location state: "-" placeholders, half-opacity controls whose
     * clicks show the no-location toast, the menu listener set to status false, and empty widgets.
     * copyToClipBoard and shareOpenLocationCode skip the "-" text.
     */
    private fun locationUnavailable() {
        Timber.d("locationUnavailable")

        // showQuibla still runs here, so calculateQibla in the view model is called even without a
        // location.
        if (mainViewModel.isQiblaOn) {
            showQuibla()
        }

        mainViewModel.isLocationAvailable = false
        setMenuClickListener(false)
        requireView().findViewById<TextView>(R.id.addressText).text = "-"
        requireView().findViewById<TextView>(R.id.addressText).setOnClickListener {
            Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        requireView().findViewById<TextView>(R.id.openCodeText).text = "-"
        updateLatitudeText("-.--", 0.5f)
        updateLongitudeText("-.--", 0.5f)
        requireView().findViewById<ImageView>(R.id.qibla).setOnClickListener {
            Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        requireView().findViewById<ImageView>(R.id.qibla).alpha = 0.5f
        requireView().findViewById<ImageView>(R.id.airQuality).setOnClickListener{
            Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        requireView().findViewById<ImageView>(R.id.airQuality).alpha = 0.5f
        requireView().findViewById<ImageView>(R.id.weather).alpha = 0.5f
        requireView().findViewById<ImageView>(R.id.weather).setOnClickListener {
            Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        requireView().findViewById<ImageView>(R.id.airQualityDot).setOnClickListener {
            Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        requireView().findViewById<ImageView>(R.id.airQualityDot).alpha = 0.5f
        requireView().findViewById<ImageView>(R.id.iconShareOpenCode).alpha = 0.5f
        requireView().findViewById<ImageView>(R.id.iconShareOpenCode).setOnClickListener {
            Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        // Reloads the plain dot drawable into the air quality dot.
        setWhiteIcon(requireView().findViewById(R.id.airQualityDot), R.drawable.btn_air_quality_dot)

        val color = this.resources.getColor(R.color.colorWhite)
        // Replaces all widgets with empty placeholders built in white.
        widgetsAdapter.clearWidget(addEmptyWidgetsList(this.requireContext(), color))
    }

    /**
     * Loads a drawable resource into the view with Glide, bound to this fragment's lifecycle.
     */
    private fun setWhiteIcon(imageView: ImageView, res: Int) {
        Glide
            .with(this)
            .load(res)
            .into(imageView)
    }

    /**
     * Widgets scroll horizontally in a single row; the adapter starts empty and is filled from
     * widgetList.
     */
    override fun initialRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.infoRecyclerView).layoutManager =
            setSizeRecycler(displayMetrics())
        widgetsAdapter = WidgetsAdapter()
        requireView().findViewById<RecyclerView>(R.id.infoRecyclerView).adapter = widgetsAdapter
    }

    /**
     * These are the initial listeners. locationAvailable, locationUnavailable and setSimpleMode
     * later replace the weather and share listeners with versions that depend on location.
     */
    override fun initialClickListener() {
        requireView().findViewById<ImageView>(R.id.iconMenuLocation).setOnClickListener {
            showLocationListMenu()
        }
        requireView().findViewById<ImageView>(R.id.iconMenu).setOnClickListener {
            openMenuFragment()
        }
        requireView().findViewById<ImageView>(R.id.weather).setOnClickListener {
            mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_WEATHER_MOON)
            openWeatherFragment()
        }
        requireView().findViewById<ImageView>(R.id.youtube).setOnClickListener {
            findNavController().safeNavigate(R.id.youtubeFragment)
        }
        requireView().findViewById<ImageView>(R.id.flashlight).setOnClickListener {
            turnFlashLight()
        }
        requireView().findViewById<ImageView>(R.id.noAds).setOnClickListener {
            mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_ICON_ADS_MAIN)
            clickBuyPremium()
        }
        requireView().findViewById<ImageView>(R.id.iconShareOpenCode).setOnClickListener {
            shareOpenLocationCode()
        }
    }

    /**
     * The theme wrapper applies the PopupMenu style to the menu. On any failure the error is
     * logged and popup stays null, which makes the menu button do nothing.
     */
    private fun initPopup(anchor: View) {
        try {
            val wrapper = ContextThemeWrapper(mainActivity, R.style.PopupMenu)
            popup = PopupMenu(wrapper, anchor).apply {
                inflate(R.menu.menu)
            }
            // Starts in the no-location state until locationAvailable switches it.
            setMenuClickListener(false)
        } catch (e: Exception) {
            Log.e("Main", "Error showing menu icons.", e)
        }
    }

    /**
     * Replaces the popup's item listener and captures status, where true means location is
     * available. The saved-locations item works in both states behind an interstitial. Adding and
     * copying a location show the no-location toast when status is false. Returning true marks the
     * item as handled; unknown items return false.
     */
    private fun setMenuClickListener(status: Boolean) {
        popup?.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.listMyLocation -> {
                    coreMainVM.interstitialAd.showIfCanBeShowed { openListLocationFragment() }
                    true
                }
                R.id.addLocation -> {
                    if (status) {
                        mainViewModel.getLastLocation()
                    } else {
                        Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
                    }
                    true
                }
                R.id.copyMyLocation -> {
                    if (status) {
                        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_MENU_COPY_LOCATION)
                        // Copies whatever address text was last written to the banner.
                        copyToClipBoard(requireView().findViewById<TextView>(R.id.addressText).text.toString())
                    } else {
                        Toast.makeText(mainActivity, getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
                    }
                    true
                }
                else -> false
            }
        }
    }

    // ***************************************************** ACTIVITY LIFECYCLE ****************************************************\\
    override fun onResume() {
        super.onResume()
        // The compass starts on every resume and stops in onPause, so it does not run while
        // paused.
        mainViewModel.startCompass()
        // Paired with sleep() in onPause.
        mainActivity?.dontSleep()
        mainViewModel.isSimpleModeActivate()
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.stopCompass()
        mainActivity?.sleep()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.stopCompass()
    }

    // *************************************** DEGREES *********************************\\
    override fun updateDegrees(degrees: String) {
        requireView().findViewById<TextView>(R.id.degrees).text = degrees
    }

    // *************************************** DIRECTION *********************************\\
    override fun updateDirection(direction: String) {
        requireView().findViewById<TextView>(R.id.direction).text = direction
    }

    override fun updateRecyclerView(tag: String, text: String) {
        // Widgets are addressed by a string tag such as "speed" or "sunrise", and these updates
        // always use white text. The Qibla widget is added separately through showQibla in red.
        widgetsAdapter.updateWidget(tag, text, resources.getColor(R.color.colorWhite))
    }

    // *************************************** COMPASS *********************************\\
    override fun hideCompass() {
        // Shows the compassBlack view; nothing in this fragment hides it again.
        visible(requireView().findViewById(R.id.compassBlack))
    }

    override fun resizeCompass() {
        // The sizes depend on measured views, so the work waits for a global layout pass on the
        // root. The listener removes itself only after a pass that throws nothing; if a step
        // throws, it stays registered and retries on the next layout. Every isMagneticSensor
        // emission adds another listener.
        requireView().findViewById<ConstraintLayout>(R.id.root).viewTreeObserver.addOnGlobalLayoutListener(
            object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Base size in pixels, computed from the display metrics and the measured
                        // recycler and longitude icon; the body, face and needle are all scaled
                        // from it.
                        val size = getSizeCompass(
                            displayMetrics(),
                            requireView().findViewById(R.id.infoRecyclerView),
                            requireView().findViewById(R.id.iconLongitude),
                        )

                        Glide
                            .with(this@MainFragment)
                            .load(R.drawable.img_compass_body)
                            .apply(RequestOptions().override(size, size))
                            .into(requireView().findViewById<ImageView>(R.id.compassRound))

                        // The face is 0.808823 of the body. For a size of 680, 680 × 0.808823 =
                        // 549.99964, which toInt truncates to 549.
                        Glide
                            .with(this@MainFragment)
                            .load(R.drawable.img_copmass_face)
                            .apply(
                                RequestOptions().override(
                                    (size.toDouble() *
                                        0.808823).toInt(),
                                    (size.toDouble() * 0.808823).toInt(),
                                ),
                            )
                            .into(requireView().findViewById<ImageView>(R.id.compassFace))

                        // The needle is 0.74 of the body. For a size of 680 that is 503.2,
                        // truncated to 503.
                        Glide
                            .with(this@MainFragment)
                            .load(R.drawable.img_needle)
                            .apply(
                                RequestOptions()
                                    .override(
                                        (size.toDouble() * 0.74).toInt(),
                                        (size.toDouble() * 0.74).toInt(),
                                    ),
                            )
                            .into(requireView().findViewById<ImageView>(R.id.needle))

                        // setSizeImageView is called with the same factors as the Glide loads
                        // above: 1.0, 0.808823 and 0.74.
                        setSizeImageView(
                            size,
                            requireView().findViewById(R.id.compassRound),
                            1.0,
                        )
                        setSizeImageView(
                            size,
                            requireView().findViewById(R.id.compassFace),
                            0.808823,
                        )
                        setSizeImageView(
                            size,
                            requireView().findViewById(R.id.needle),
                            0.74,
                        )

                        // The Qibla icon turns red and the Qibla needle gets the face factor only
                        // when Qibla is on outside simple mode.
                        if (mainViewModel.isQiblaOn && !mainViewModel.isSimpleMode) {
                            context?.let{ c ->
                                ImageViewCompat.setImageTintList(
                                    requireView().findViewById<ImageView>(R.id.qibla),
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            c,
                                            R.color.red_elements,
                                        ),
                                    ),
                                )
                            }
                            setSizeImageView(
                                size,
                                requireView().findViewById(R.id.needle_qibla),
                                0.808823,
                            )
                        }

                        requireView().findViewById<ConstraintLayout>(R.id.root).viewTreeObserver.removeOnGlobalLayoutListener(
                            this,
                        )
                    } catch (e: Exception) {
                    }
                }
            },
        )
    }

    /**
     * Acts only when there is no magnetic sensor. It covers the compass, shows the no-sensor texts
     * and image with a button to the guide screen, and removes the degree icon and the Qibla
     * button. A later true value does not undo any of this.
     */
    private fun showHideIconCompass(hasMagnetic: Boolean) {
        if (!hasMagnetic) {
            hideCompass()
            visible(requireView().findViewById(R.id.noMagneticSensor))
            visible(requireView().findViewById(R.id.noMagneticSensorButton))
            visible(requireView().findViewById(R.id.noMagneticSensorImage))
            requireView().findViewById<TextView>(R.id.noMagneticSensorButton).setOnClickListener {
                mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_BUTTON_OTHER_METHOD)
                findNavController().safeNavigate(R.id.action_mainFragment_to_guideFragment)
            }
            visible(requireView().findViewById(R.id.noMagneticSensorTitle))
            gone(requireView().findViewById(R.id.iconDegree))
            gone(requireView().findViewById(R.id.qibla))
        }
    }

    override fun setSimpleMode(simpleMode: Boolean) {
        if (simpleMode) {
            // locationUnavailable runs first. The lines after it override its 0.5 opacity and
            // toast listeners with 0.3 opacity and listeners that do nothing. Location updates
            // then stop, and the degree text is centred with bias 0.5.
            locationUnavailable()
            invisibleObject(this)
            requireView().findViewById<ImageView>(R.id.qibla).setOnClickListener {}
            requireView().findViewById<ImageView>(R.id.qibla).alpha = 0.3f
            requireView().findViewById<ImageView>(R.id.airQuality).setOnClickListener{}
            requireView().findViewById<ImageView>(R.id.airQuality).alpha = 0.3f
            requireView().findViewById<ImageView>(R.id.airQualityDot).setOnClickListener{}
            requireView().findViewById<ImageView>(R.id.airQualityDot).alpha = 0.3f
            val degreesParams = requireView().findViewById<TextView>(R.id.degrees).layoutParams as ConstraintLayout.LayoutParams
            degreesParams.horizontalBias = 0.5f
            requireView().findViewById<TextView>(R.id.degrees).layoutParams = degreesParams
            mainViewModel.stopUpdateLocation()
        } else {
            // In full mode the degree text moves back to bias 0.0. Buttons are re-enabled only if
            // a location was already known, and permissionStatusGranted restarts the location
            // path.
            visibleObject(this)
            showTopBanner(View.VISIBLE, this)
            val degreesParams = requireView().findViewById<TextView>(R.id.degrees).layoutParams as ConstraintLayout.LayoutParams
            degreesParams.horizontalBias = 0.0f
            requireView().findViewById<TextView>(R.id.degrees).layoutParams = degreesParams
            if (mainViewModel.isLocationAvailable) {
                requireView().findViewById<ImageView>(R.id.qibla).setOnClickListener{
                    clickQiblaButton()
                }
                requireView().findViewById<ImageView>(R.id.qibla).alpha = 1f
                requireView().findViewById<ImageView>(R.id.airQuality).setOnClickListener{
                    openAirQuality()
                }
                requireView().findViewById<ImageView>(R.id.airQuality).alpha = 1f
                requireView().findViewById<ImageView>(R.id.airQualityDot).setOnClickListener{
                    openAirQuality()
                }
                requireView().findViewById<ImageView>(R.id.airQualityDot).alpha = 1f
            }
            mainViewModel.permissionStatusGranted()
        }
    }

    private fun setSizeRecycler(displayMetrics: DisplayMetrics): RecyclerView.LayoutManager {
        // Always returns a horizontal, non-reversed LinearLayoutManager.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Rotates the needle about its own centre from start to target over 500 ms. fillAfter keeps
     * the final rotation on screen, but the view's rotation property does not change, so each
     * animation has to start from the previous target.
     */
    override fun animateNeedle(startDegree: Float, targetDegree: Float) {
        val rotateAnimation = RotateAnimation(
            startDegree,
            targetDegree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        rotateAnimation.duration = 500L
        rotateAnimation.repeatCount = 0
        rotateAnimation.fillAfter = true
        requireView().findViewById<ImageView>(R.id.needle).startAnimation(rotateAnimation)
    }

    override fun animateQiblaNeedle(startDegree: Float, targetDegree: Float) {
        // 404f in both arguments means there is no Qibla direction: the markers and needle are
        // hidden and any running animation is cleared.
        if (startDegree == 404f && targetDegree == 404f) {
            gone(requireView().findViewById(R.id.redLineQibla))
            gone(requireView().findViewById(R.id.leftChevronQibla))
            gone(requireView().findViewById(R.id.rightChevronQibla))
            requireView().findViewById<ImageView>(R.id.needle_qibla).clearAnimation()
            gone(requireView().findViewById(R.id.needle_qibla))
            return
        } else {
            visible(requireView().findViewById(R.id.redLineQibla))
            visible(requireView().findViewById(R.id.leftChevronQibla))
            visible(requireView().findViewById(R.id.rightChevronQibla))
            visible(requireView().findViewById(R.id.needle_qibla))

            val rotateAnimation = RotateAnimation(
                startDegree,
                targetDegree,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
            )

            rotateAnimation.duration = 500L
            rotateAnimation.repeatCount = 0
            rotateAnimation.fillAfter = true

            // Kotlin's % keeps the sign: 370 gives 10, -90 gives -90 and -400 gives -40.
            val targetQiblaDegree = targetDegree % 360f
            Timber.d("animationQibla  $targetQiblaDegree ")
            // Opacity comes from the absolute angle, so -10 and 10 look the same.
            setAlphaNeedleQibla(abs(targetDegree) % 360f)

            // Picks which chevron is bright. 90 or -270 lights the right one, -90 or 270 the left
            // one, and a target whose absolute value mod 360 is at most 3 dims both. The first
            // matching branch wins, so -180 counts as right. Values between the ranges, such as
            // 3.5, 180.5 or 358, match no branch and keep the previous alphas.
            when {
                targetQiblaDegree in 4f..180f || targetQiblaDegree in -360f..-180f -> {
                    requireView().findViewById<ImageView>(R.id.leftChevronQibla).alpha = 0.4f
                    requireView().findViewById<ImageView>(R.id.rightChevronQibla).alpha = 1f
                }

                targetQiblaDegree in -180f..-4f || targetQiblaDegree in 181f..356f -> {
                    requireView().findViewById<ImageView>(R.id.leftChevronQibla).alpha = 1f
                    requireView().findViewById<ImageView>(R.id.rightChevronQibla).alpha = 0.4f
                }

                abs(targetDegree) % 360f in 0f..3f -> {
                    requireView().findViewById<ImageView>(R.id.leftChevronQibla).alpha = 0.4f
                    requireView().findViewById<ImageView>(R.id.rightChevronQibla).alpha = 0.4f
                }
            }

            requireView().findViewById<ImageView>(R.id.needle_qibla)
                .startAnimation(rotateAnimation)
        }
    }

    /**
     * Only the first call per view adds a gpsStatus observer. viewLifecycleOwner throws
     * IllegalStateException when there is no view, and that case is skipped.
     */
    private fun gpsListener() {
        try {
            val owner = viewLifecycleOwner
            // A recreated view has a new owner, so the identity check lets the observer be added
            // again for that view.
            if (gpsObserverOwner === owner) return
            gpsObserverOwner = owner
            // Enabled clears the prompt flag and restarts the location path. Disabled shows the
            // prompt once, stops location updates and puts the screen into the no-location state.
            mainViewModel.gpsStatus.observe(owner) {
                when (it) {
                    is GpsStatus.Enabled -> {
                        hideGpsNotEnabledDialog()
                        mainViewModel.permissionStatusGranted()
                    }

                    is GpsStatus.Disabled -> {
                        showGpsNotEnabledDialog()
                        mainViewModel.stopUpdateLocation()
                        locationUnavailable()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // nothing
        }
    }

    // *************************************** AIR QUALITY *********************************\\
    private fun openAirQuality() {
        // The navigation and analytics run inside the callback given to
        // interstitialAd.showIfCanBeShowed. openWeatherFragment, openMenuFragment and the
        // saved-locations menu item use the same pattern.
        coreMainVM.interstitialAd.showIfCanBeShowed {
            mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_AIR)
            findNavController().safeNavigate(R.id.action_mainFragment_to_airQuality)
        }
    }

    // *************************************** WEATHER *********************************\\
    override fun openWeatherFragment() {
        coreMainVM.interstitialAd.showIfCanBeShowed {
            findNavController().safeNavigate(R.id.action_mainFragment_to_weatherFragment)
        }
    }

    // *************************************** QIBLA *********************************\\
    override fun clickQiblaButton() {
        // Sizes the Qibla needle with the face factor, using the current layout, before the
        // toggle.
        setSizeImageView(
            getSizeCompass(
                displayMetrics(),
                requireView().findViewById<RecyclerView>(
                    R.id.infoRecyclerView,
                ),
                requireView().findViewById(R.id.iconLongitude),
            ),
            requireView().findViewById<ImageView>(R.id.needle_qibla),
            0.808823,
        )

        // The view model's Boolean result picks the outcome: true logs the click and tints the
        // icon red, false tints it white.
        if (mainViewModel.clickQiblaButton()) {
            mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_QIBLA)
            context?.let { c ->
                ImageViewCompat.setImageTintList(
                    requireView().findViewById<ImageView>(R.id.qibla),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            c,
                            R.color.red_elements,
                        ),
                    ),
                )
            }
        } else {
            context?.let { c ->
                ImageViewCompat.setImageTintList(
                    requireView().findViewById<ImageView>(R.id.qibla),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            c,
                            R.color.colorWhite,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Unlike clickQiblaButton, this always tints the icon red and logs CLICK_QIBLA even when no
     * click happened, then asks the view model to calculate the Qibla direction.
     */
    private fun showQuibla() {
        setSizeImageView(
            getSizeCompass(
                displayMetrics(),
                requireView().findViewById<RecyclerView>(R.id.infoRecyclerView),
                requireView().findViewById(R.id.iconLongitude),
            ),
            requireView().findViewById(R.id.needle_qibla),
            0.808823,
        )

        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_QIBLA)
        context?.let { c ->
            ImageViewCompat.setImageTintList(
                requireView().findViewById<ImageView>(R.id.qibla),
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        c,
                        R.color.red_elements,
                    ),
                ),
            )
        }

        mainViewModel.calculateQibla()
    }

    /**
     * Builds the red Qibla widget from a distance in metres. Above 1000 it is shown in km, so
     * 1534.7 gives "1.53 km", while exactly 1000 gives "1000.00 m". sortOrder 0 and tag "qibla" go
     * to showQibla with it.
     */
    private fun showQiblaWidget(it: Float) {
        if (it == -1f) {
            widgetsAdapter.showQibla(false, null)
        } else {
            val qiblaWidget = WidgetModel().apply {
                val qiblaTitle = getString(R.string.qibla_name).uppercase(Locale.ROOT)
                title = qiblaTitle
                textColor = resources.getColor(R.color.red_elements)
                active = true
                text = when {
                    it > 1000f -> {
                        "${
                        String.format(
                            "%.2f",
                            it / 1000,
                        ).replace(",", ".")
                        } km"
                    }

                    else -> "${String.format("%.2f", it).replace(",", ".")} m"
                }
                sortOrder = 0
                tag = "qibla"
            }
            widgetsAdapter.showQibla(true, qiblaWidget)
        }
    }

    // ************************************* TOUCH ON COMPASS ***********************************\\
    override fun onTouch(
        v: View,
        e: MotionEvent,
    ): Boolean {
        // The result of animateFaceCompass decides whether the touch is consumed.
        return animateFaceCompass(v, e)
    }

    override fun animateFaceCompass(
        v: View,
        e: MotionEvent,
    ): Boolean {
        // Handles the touch only when face rotation is enabled. Returning true consumes
        // ACTION_DOWN, which Android requires for the later MOVE events of the same gesture to
        // arrive.
        if (mainViewModel.isFaceRotating) {
            var newCurrentFaceAngle = mainViewModel.currentFaceAngle
            val x = e.x
            val y = e.y
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Worked example: with the face at 30° and the finger at 100° on DOWN, the
                    // offset is -70. Moving the finger to 130° then sets the face to 60°, a 30°
                    // turn.
                    startTouchAngle = newCurrentFaceAngle - getDegreesFromTouchEvent(x, y, v)
                }

                MotionEvent.ACTION_MOVE -> {
                    newCurrentFaceAngle = startTouchAngle + getDegreesFromTouchEvent(x, y, v)
                    mainViewModel.currentFaceAngle = newCurrentFaceAngle
                }
            }
            // Runs on every event, not only MOVE; on DOWN or UP, start and target both equal the
            // stored angle. Both angles are negated before animating.
            animateFaceCompass(-currentFaceAngleLast, (-newCurrentFaceAngle).toFloat())
            currentFaceAngleLast = newCurrentFaceAngle
            return true
        } else {
            // With rotation off, the stored face angle is reset to 0 and the touch is not
            // consumed.
            mainViewModel.currentFaceAngle = 0f
            return false
        }
    }

    /**
     * Applies the same animation object to the face and its blurred overlay so they stay aligned.
     * As with the needle, it lasts 500 ms and uses fillAfter.
     */
    private fun animateFaceCompass(
        startDegree: Float,
        targetDegree: Float,
    ) {
        val rotateAnimation = RotateAnimation(
            startDegree,
            targetDegree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )

        rotateAnimation.duration = 500L
        rotateAnimation.repeatCount = 0
        rotateAnimation.fillAfter = true

        requireView().findViewById<ImageView>(R.id.compassFace).startAnimation(rotateAnimation)
        requireView().findViewById<ImageView>(R.id.compassFaceBlur)
            .startAnimation(rotateAnimation)
    }

    // ************************************* LOCATION ***********************************\\
    override fun updateLatitudeText(
        latitudeText: String,
        alpha: Float,
    ) {
        // The alpha applies to the text, title, red marker and icon together; 0.5 marks the
        // placeholder state.
        requireView().findViewById<TextView>(R.id.textLatitude).alpha = alpha
        requireView().findViewById<TextView>(R.id.titleLatitude).alpha = alpha
        requireView().findViewById<ImageView>(R.id.leftRedLatitude).alpha = alpha
        requireView().findViewById<ImageView>(R.id.iconLatitude).alpha = alpha

        requireView().findViewById<TextView>(R.id.textLatitude).text = latitudeText
    }

    override fun updateLongitudeText(
        longitudeText: String,
        alpha: Float,
    ) {
        // Same as updateLatitudeText, applied to the longitude views.
        requireView().findViewById<TextView>(R.id.textLongitude).alpha = alpha
        requireView().findViewById<TextView>(R.id.titleLongitude).alpha = alpha
        requireView().findViewById<ImageView>(R.id.leftRedLongitude).alpha = alpha
        requireView().findViewById<ImageView>(R.id.iconLongitude).alpha = alpha

        requireView().findViewById<TextView>(R.id.textLongitude).text = longitudeText
    }

    override fun addOpenLocationCodeToBanner(olcText: String) {
        requireView().findViewById<TextView>(R.id.openCodeText).text = olcText
    }

    /**
     * "not" hides the top banner. A real address updates the text and points both map listeners at
     * it. "-" and the empty string only show the banner and keep the current text and listeners.
     */
    override fun addAddressToAddressBanner(address: String) {
        when {
            address == "not" -> {
                showTopBanner(View.GONE, this)
            }
            address.isNotEmpty() -> {
                if (address != "-") {
                    requireView().findViewById<TextView>(R.id.addressText).text = address
                    openMaps(address)
                }
                showTopBanner(View.VISIBLE, this)
            }
            else -> {
                showTopBanner(View.VISIBLE, this)
            }
        }
    }

    /**
     * The "-" placeholder is never copied, so nothing happens without a location.
     */
    override fun copyToClipBoard(address: String) {
        if (address != "-") {
            val clipboard =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", address)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                mainActivity,
                getString(R.string.tekst_zostal_skopiowany),
                Toast.LENGTH_SHORT,
            )
                .show()
        }
    }

    private fun shareOpenLocationCode() {
        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_SHARE_CODE_PLUS)
        // The "-" placeholder stops the share, but the analytics event above has already been
        // sent.
        val code = requireView().findViewById<TextView>(R.id.openCodeText).text.toString()
        if (code != "-") {
            // Sends plain text with ACTION_SEND through a chooser that has no title.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, code)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * Fades the Qibla needle and red line by how far the angle is from straight ahead. Under 4 or
     * over 356 they are fully opaque. Under 20 or over 340 they get 0.75 and 0.55. Anything else
     * gets 0.45 and 0.25. So 10 and 350 both give 0.75, and 90 gives 0.45.
     */
    private fun setAlphaNeedleQibla(degrees: Float) {
        when {
            degrees < 4 -> {
                requireView().findViewById<ImageView>(R.id.needle_qibla).alpha = 1f
                requireView().findViewById<ImageView>(R.id.redLineQibla).alpha = 1f
            }

            degrees > 356 -> {
                requireView().findViewById<ImageView>(R.id.needle_qibla).alpha = 1f
                requireView().findViewById<ImageView>(R.id.redLineQibla).alpha = 1f
            }

            degrees < 20 -> {
                requireView().findViewById<ImageView>(R.id.needle_qibla).alpha = 0.75f
                requireView().findViewById<ImageView>(R.id.redLineQibla).alpha = 0.55f
            }

            degrees > 340 -> {
                requireView().findViewById<ImageView>(R.id.needle_qibla).alpha = 0.75f
                requireView().findViewById<ImageView>(R.id.redLineQibla).alpha = 0.55f
            }

            else -> {
                requireView().findViewById<ImageView>(R.id.needle_qibla).alpha = 0.45f
                requireView().findViewById<ImageView>(R.id.redLineQibla).alpha = 0.25f
            }
        }
    }

    // ***************************************** MAP ****************************************\\
    override fun openMaps(address: String) {
        // The address is encoded into the query; any failure to start an activity is ignored.
        requireView().findViewById<TextView>(R.id.addressText).setOnClickListener {
            try {
                mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.OPEN_GOOGLE_MAPS_MAIN_FRAGMENT)
                val gmmIntentUri =
                    Uri.parse(
                        "http://maps.google.com/maps?q=${Uri.encode(address)}",
                    )
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (e: Exception) {
            }
        }
        // The location icon opens the same map query as the address text.
        requireView().findViewById<ImageView>(R.id.iconLocation).setOnClickListener {
            try {
                mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.OPEN_GOOGLE_MAPS_MAIN_FRAGMENT)
                val gmmIntentUri =
                    Uri.parse(
                        "http://maps.google.com/maps?q=${Uri.encode(address)}",
                    )
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (e: Exception) {
            }
        }
    }

    // *************************** SHOW/ASK USER FOR PERMISSION **********************************\\
    override fun showCameraPermissionNeededDialog(requestCode: Int): Boolean {
        // Returns true only when camera permission is already granted; otherwise a request is
        // started under the given code.
        return checkAndAskAndroidPermission(Manifest.permission.CAMERA, requestCode)
    }

    override fun checkAndAskAndroidPermission(
        permissionString: String,
        requestCode: Int,
    ): Boolean {
        // No prompt when the permission is already granted. Otherwise the request goes through the
        // fragment and the method returns false, so callers must wait for
        // onRequestPermissionsResult.
        return if (Utils.isPermissionGranted(mainActivity, permissionString)) {
            true
        } else {
            requestPermissions(arrayOf(permissionString), requestCode)
            false
        }
    }

    override fun showLocationPermissionNeededDialog(requestCode: Int): Boolean {
        return checkAndAskAndroidPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            requestCode,
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code routes the result: location restarts GPS watching, and camera toggles
        // the flashlight the user tried to switch on. An empty result array, which Android passes
        // when a request is cancelled, is treated as a denial.
        when (requestCode) {
            LOCATION_SETTING_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gpsListener()
                }
            }
            CAMERA_SETTING_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mainViewModel.clickFlashLightButton()
                }
            }
        }
    }

    override fun turnFlashLight() {
        // When the permission still has to be requested, the toggle happens later in
        // onRequestPermissionsResult.
        if (showCameraPermissionNeededDialog(CAMERA_SETTING_REQUEST)) {
            mainViewModel.clickFlashLightButton()
        }
    }

    override fun clickBuyPremium() {
        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.click_subscribe_main)
        findNavController().safeNavigate(R.id.action_mainFragment_to_subscribe)
    }

    /**
     * Only hides the icon; a later true value does not show it again.
     */
    private fun hideIconFlash(hasFlashLigth: Boolean) {
        if (!hasFlashLigth) {
            gone(requireView().findViewById(R.id.flashlight))
        }
    }

    override fun openListLocationFragment() {
        findNavController().safeNavigate(R.id.action_mainFragment_to_listLocation)
    }

    /**
     * add point to database
     * @param point object to add
     */
    internal fun addPointToDatabase(point: LocationPoint) {
        mainViewModel.addLocation(point)
    }

    /**
     * Passed to showAds as the click callback for the ad icons; it only logs the click.
     */
    internal fun clickAds() {
        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_ICON_ADS_MAIN)
    }

    // *************************** MENU ***********************************\\

    override fun showLocationListMenu() {
        // Does nothing when popup could not be built.
        popup?.show()
    }

    override fun openCalibrationFragment() {
        findNavController().safeNavigate(R.id.action_mainFragment_to_calibrationFragment)
    }

    override fun openMenuFragment() {
        coreMainVM.interstitialAd.showIfCanBeShowed {
            findNavController().safeNavigate(R.id.action_mainFragment_to_menuFragment)
        }
    }

    override fun openAirQualityFragment() {
        openAirQuality()
    }

    private fun displayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        // If the fragment has no activity, the returned metrics keep their default zero fields.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics
    }

    // ***************************************  WELDEVO ADS ********************************\\
    override fun setWeldevoAds() {
        // Image sizes are applied after a global layout pass, as in resizeCompass, and the
        // listener removes itself after a pass without exceptions. showAds below runs immediately,
        // before that pass.
        requireView().findViewById<ConstraintLayout>(R.id.root).viewTreeObserver.addOnGlobalLayoutListener(
            object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val size = getSizeSmallImageView(resources)
                        Glide
                            .with(this@MainFragment)
                            .load(R.drawable.img_premium)
                            .apply(RequestOptions().override(size, size))
                            .into(requireView().findViewById(R.id.noAds))
                        if (requireView().findViewById<ImageView>(R.id.noAds) != null) {
                            setSizeImageView(size, requireView().findViewById(R.id.noAds), 1.0)
                        }
                        if (requireView().findViewById<ImageView>(R.id.weldevoAds) != null) {
                            setSizeImageView(size, requireView().findViewById(R.id.weldevoAds), 1.0)
                        }
                        requireView().findViewById<ConstraintLayout>(R.id.root).viewTreeObserver.removeOnGlobalLayoutListener(
                            this,
                        )
                    } catch (e: Exception) {
                        // pass
                    }
                }
            },
        )
        showAds(
            mainActivity,
            requireView().findViewById(R.id.noAds),
            requireView().findViewById(R.id.weldevoAds),
            ::clickAds,
        )
    }

    /**
     * Reverse-geocodes to the first address line in the app's chosen locale, asking for a single
     * result. Returns an empty string when there is no match or on any exception. It blocks, which
     * is why dialogAddLocation calls it from a background thread.
     */
    private fun setAddress(latitude: Double, longitude: Double): String {
        var address = ""
        val geoCoder = Geocoder(requireContext(), Locale(ChangeLanguageHelper.getPreferencesLocale()))
        try {
            val addresses: List<Address>? = geoCoder.getFromLocation(
                latitude,
                longitude,
                1,
            )
            if (!addresses.isNullOrEmpty()) {
                address = addresses[0].getAddressLine(0)
            }
        } catch (e: Exception) {
            // pass
        }
        return address
    }

    companion object {
        /**
         * Request codes that onRequestPermissionsResult uses to tell camera results from location
         * results.
         */
        const val CAMERA_SETTING_REQUEST = 998
        const val LOCATION_SETTING_REQUEST = 999
    }

    private fun showQiblaPopUp() {
        val qiblaDialog = QiblaAdFragment()
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        qiblaDialog.show(childFragmentManager, "QiblaAdFragment")
    }

    override fun openAddLocationDialog() {
    }

    /**
     * show gps not enabled dialog
     */
    private fun showGpsNotEnabledDialog() {
        // Shows the enable-location prompt at most once, until GPS reports enabled and
        // hideGpsNotEnabledDialog clears the flag.
        if (!showGPSDialog) {
            showGPSDialog = true
            mainActivity?.let {
                // gpsListener() runs as an argument before addLocation is called; it adds no
                // observer when one is already registered for this view.
                FlavoursConst.addLocation(
                    it,
                    gpsListener(),
                ).showEnableLocationSetting()
            }
        }
    }

    /**
     * hide gps not enabled dialog
     */
    private fun hideGpsNotEnabledDialog() {
        // Only resets the flag, which lets the next Disabled status show the prompt again.
        showGPSDialog = false
    }
}
