/*
 * Runs the main compass screen: it inflates the layout, wires click and touch handlers, and then
 * mostly reacts to LiveData from two activity-scoped view models. Sensor data arrives as needle
 * animations, degree and direction text and calibration accuracy. Location data arrives as
 * coordinates, address, open location code and widget values. Location flows through a chain: a
 * permission status starts gpsListener, which observes GPS status, and every location update is
 * mirrored into SharedViewModel (last location, address, air quality, geomagnetic field,
 * accuracy). The compass sensor runs only between onResume and onPause, and dragging the compass
 * face rotates it when face rotation is enabled.
 */
package pl.weldevo.compass.feature.main

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.fragment_main.*
import pl.weldevo.bestlevel.flavour.FlavoursConst
import pl.weldevo.compass.BuildConfig
import pl.weldevo.compass.R
import pl.weldevo.compass.architecture.base.BaseFragment
import pl.weldevo.compass.feature.airQuality.AirQualityUtils
import pl.weldevo.compass.feature.dialogs.AdLocationToListDialog
import pl.weldevo.compass.feature.listLocation.SharedViewModel
import pl.weldevo.compass.feature.main.provider.GpsStatus
import pl.weldevo.compass.feature.main.provider.PermissionStatus
import pl.weldevo.compass.feature.main.provider.turnFlashlightOff
import pl.weldevo.compass.feature.main.provider.turnFlashlightOn
import pl.weldevo.compass.utils.setSizeImageView
import pl.weldevo.core.utils.Utils
import pl.weldevo.extensions.observe
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.atan2

/**
 * Acts as its own touch listener for compassFace, so onTouch below receives every touch event on
 * the face and delegates to the drag-rotation logic.
 */
class MainFragment : BaseFragment(), HasAndroidInjector,
    IMainFragment, View.OnTouchListener {

    /**
     * activityViewModels scopes both view models to the hosting activity, so other fragments in
     * that activity see the same instances and the values written here.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { getViewModelFactory() }
    private val sharedViewModel by activityViewModels<SharedViewModel> { getViewModelFactory() }
    /**
     * Null until initPopup runs; callers use safe calls, so showing or re-wiring the menu before
     * then does nothing.
     */
    var popup: PopupMenu? = null
    private lateinit var widgetsAdapter: WidgetsAdapter
    /**
     * Guards the enable-location prompt so it is shown once; only a GPS Enabled event clears it
     * again.
     */
    var showGPSDialog: Boolean = false
    /**
     * Remembers which view lifecycle already observes GPS status, so gpsListener registers one
     * observer per view; a recreated view has a new owner and registers again.
     */
    private var gpsStatusOwner: LifecycleOwner? = null

    /**
     * Angle the face was last animated to; it becomes the start of the next RotateAnimation so
     * consecutive drags continue smoothly instead of snapping back.
     */
    private var currentFaceAngleLast = 0f
    /**
     * Offset between the face angle and the finger angle captured on ACTION_DOWN; adding it on
     * ACTION_MOVE keeps the face from jumping to the finger position.
     */
    private var startTouchAngle = 0f

    companion object {
        /**
         * Request codes that let onRequestPermissionsResult tell the camera and location
         * permission results apart.
         */
        const val CAMERA_SETTING_REQUEST = 998
        const val LOCATION_SETTING_REQUEST = 999
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide top Banner for hms
        if (BuildConfig.FLAVOR == "hms") {
            showTopBanner(View.GONE, this)
        }
        // Set area on touch to the face of the compass
        compassFace.setOnTouchListener(this)
        initObservers()
        initialRecyclerView()
        // Builds the popup that setMenuClickListener, locationUnavailable and locationAvailable
        // later re-wire.
        initPopup(iconMenuLocation)
        initialClickListener()

        mainViewModel.isPhoneHasFlashlight()
        mainViewModel.isCompassFaceRotation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun initObservers() {
        // Ignored in simple mode. Granted starts the GPS status chain; Denied asks for fine
        // location with LOCATION_SETTING_REQUEST, whose answer is handled in
        // onRequestPermissionsResult.
        mainViewModel.permissionLocationStatus.observe(viewLifecycleOwner) {
            if (!mainViewModel.isSimpleMode_) {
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

        // A non-null location enables location UI, stores it in both view models and requests air
        // quality for it; a null location resets the UI and clears the shared last location and
        // address.
        mainViewModel.locationData.observe(viewLifecycleOwner) {
            Timber.d("mainViewModel.getLocationData().observe")
            if (!mainViewModel.isSimpleMode_) {
                if (it?.location != null) {
                    locationAvailable()
                    mainViewModel.setLocation(it)
                    sharedViewModel.setLastLocation(it.location)
                    sharedViewModel.getAir(it.location!!)
                } else {
                    locationUnavailable()
                    sharedViewModel.setLastLocation(null)
                    sharedViewModel.setLastAddress("")
                }
            }
        }

        // The no-ads flow is converted to LiveData so it follows the view lifecycle; each emission
        // switches between hiding and showing the ad views.
        viewModel.noAdsActive.asLiveData().observe(viewLifecycleOwner) { isNoAdsActive ->
            if (isNoAdsActive) {
                hideAds(noAds, weldevoAds)
            } else {
                setWeldevoAds()
            }
        }

        // Every emission re-runs the layout-based resize; showHideIconCompass only acts when the
        // sensor is missing.
        mainViewModel.isMagneticSensor.observe(viewLifecycleOwner) {
            resizeCompass()
            showHideIconCompass(it)
            mainViewModel.setMagneticSensorHelper(it)
        }

        mainViewModel.isFlash.observe(viewLifecycleOwner) {
            hideIconFlash(it)
        }

        // Both branches are skipped when the fragment has no context, so the torch and the icon
        // tint change together or not at all.
        mainViewModel.flashTurn.observe(viewLifecycleOwner) {
            if (it) {
                context?.let { context ->
                    turnFlashlightOn(context)
                    setRedIcon(flashlight)
                }
            } else {
                context?.let { context ->
                    turnFlashlightOff(context)
                    setWhiteIcon(flashlight)
                }
            }
        }

        mainViewModel.setAngleToTextView.observe(viewLifecycleOwner) { degrees ->
            updateDegrees(degrees)
        }

        mainViewModel.setDirectionToTextView.observe(viewLifecycleOwner) {
            updateDirection(it)
        }

        mainViewModel.needleAnimation.observe(viewLifecycleOwner) {
            animateNeedle(it.first, it.second)
        }

        mainViewModel.needleQiblaAnimation.observe(viewLifecycleOwner) {
            animateQiblaNeedle(it.first, it.second)
        }

        // Full alpha here undoes the 0.5 dimming applied by locationUnavailable.
        mainViewModel.latitude.observe(viewLifecycleOwner) {
            updateLatitudeText(it.toString(), 1.0f)
        }

        mainViewModel.longitude.observe(viewLifecycleOwner) {
            updateLongitudeText(it.toString(), 1.0f)
        }

        // A value of exactly 0.0 is skipped, so the widget keeps its previous altitude. The
        // default-locale format may use a comma, which is replaced: 123.456 in a comma locale
        // gives "123,46", then "123.46 m".
        mainViewModel.altitude.observe(viewLifecycleOwner) {
            if (it != 0.0) {
                updateRecyclerView(getString(R.string.altitude), String.format("%.2f", it).replace(",", ".") + " m")
            }
        }

        // The raw address is stored in the shared view model even when it is a marker value that
        // only hides the banner.
        mainViewModel.addressText.observe(viewLifecycleOwner) {
            addAddressToAddressBanner(it)
            sharedViewModel.setLastAddress(it)
        }

        mainViewModel.openLocationCode.observe(viewLifecycleOwner) {
            addOpenLocationCodeToBanner(it)
        }

        mainViewModel.sunsetAndSunrise.observe(viewLifecycleOwner) {
            updateRecyclerView(getString(R.string.sunrise), it.first)
            updateRecyclerView(getString(R.string.sunset), it.second)
        }

        mainViewModel.speed.observe(viewLifecycleOwner) {
            // Same comma-to-dot normalisation as altitude, for example 3.14159 becomes "3.14
            // km/h".
            updateRecyclerView(getString(R.string.speed), String.format("%.2f", it).replace(",", ".") + " km/h")
        }

        mainViewModel.simpleMode.observe(viewLifecycleOwner) {
            setSimpleMode(it)
        }

        mainViewModel.compassAngel.observe(viewLifecycleOwner) {
            // Null angles are dropped; non-null ones go back to the view model for correction.
            if (it != null) mainViewModel.calculateCorrectAngle(it)
        }

        mainViewModel.showCalibrationDialog().observe(viewLifecycleOwner) {
            // The icon updates on every accuracy value, and each value of 1 or less also navigates
            // to calibration again.
            setCalibrationAccuracy(it)
            if (it <= 1) {
                openCalibrationFragment()
            }
        }
        mainViewModel.geomagneticField.observe(viewLifecycleOwner) {
            // Skip updates that differ by less than 1 uT from the last shown value
            if (sharedViewModel.getGeomagneticField() != null && abs(
                    sharedViewModel.getGeomagneticField()!! - it!!
                ) < 1
            ) return@observe
            // The first value is always accepted because nothing is stored yet. With 48.2 stored,
            // 48.9 differs by 0.7 and is skipped, while 49.3 differs by 1.1 and is shown as "49
            // uT" and becomes the new reference.
            sharedViewModel.setGeomagneticField(it)
            updateRecyclerView(getString(R.string.magnetic_field), String.format("%.0f", it).replace(",", ".") + " uT")
            Timber.d(it.toString())
        }
        sharedViewModel.airQuality.observe(viewLifecycleOwner) {
            // Only the first result's measurements are used, and nothing changes when it has none.
            // The pair supplies the label (first) and the background colour (second).
            if (!it.results.isNullOrEmpty() && !it.results!![0].measurements.isNullOrEmpty()) {
                val pair = AirQualityUtils.getAirQualityPair(it.results!![0].measurements!!, this)
                widgetsAdapter.updateWidget(getString(R.string.air_quality), pair.first)
                airQualityBackground.setBackgroundColor(pair.second)
                // The three air-quality views become clickable only after real data arrives.
                airQualityBackground.setOnClickListener { openAirQuality() }
                airQualityText.setOnClickListener { openAirQuality() }
                iconAirQuality.setOnClickListener { openAirQuality() }
                airQualityText.text = pair.first
            }
        }
    }

    override fun initialClickListener() {
        // These are the initial handlers; locationAvailable, locationUnavailable and setSimpleMode
        // later replace the copy and qibla handlers.
        iconMenuLocation.setOnClickListener { showLocationListMenu() }
        iconCopyOpenCode.setOnClickListener { copyToClipBoard(openCodeText.text.toString()) }
        menu.setOnClickListener { openMenuFragment() }
        calibration.setOnClickListener { openCalibrationFragment() }
        flashlight.setOnClickListener { turnFlashLight() }
        qibla.setOnClickListener { clickQiblaButton() }
        noAds.setOnClickListener { clickBuyPremium() }
    }

    override fun initialRecyclerView() {
        // The layout manager depends on the screen aspect ratio; see setSizeRecycler.
        infoRecyclerView.layoutManager = setSizeRecycler(displayMetrics())
        widgetsAdapter = WidgetsAdapter()
        // Starts with placeholder widgets that updateWidget later fills by title.
        widgetsAdapter.setWidgetToList(addEmptyWidgetsList())
        infoRecyclerView.adapter = widgetsAdapter
        // Only the "airquality" title reacts, and only once a last location has been stored in the
        // shared view model.
        widgetsAdapter.setOnItemClick { title ->
            when (title) {
                "airquality" -> {
                    if (sharedViewModel.getLastLocation() != null) {
                        openAirQuality()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_SETTING_REQUEST -> {
                // Each request asks for one permission, so only the first grant result is checked.
                // A camera grant completes the flashlight click that triggered the request.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mainViewModel.clickFlashLightButton()
                }
            }
            LOCATION_SETTING_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A location grant starts the same GPS chain as a Granted permission status.
                    gpsListener()
                }
            }
        }
    }

    override fun openAddLocationDialog() {
        val dia = AdLocationToListDialog.newInstance()
        dia.show(parentFragmentManager, "AdLocationToListDialog")
    }

    override fun openAirQualityFragment() {
        openAirQuality()
    }

    override fun openCalibrationFragment() {
        findNavController().navigate(R.id.action_mainFragment_to_calibrationFragment)
    }

    override fun openListLocationFragment() {
        findNavController().navigate(R.id.action_mainFragment_to_listLocation)
    }

    override fun openMenuFragment() {
        // Navigation runs inside the callback given to showIfCanBeShowed, so its timing depends on
        // that helper.
        viewModel.interstitialAd.showIfCanBeShowed {
            findNavController().navigate(R.id.action_mainFragment_to_menuFragment)
        }
    }

    fun openAirQuality() {
        viewModel.interstitialAd.showIfCanBeShowed {
            findNavController().navigate(R.id.action_mainFragment_to_airQuality)
        }
    }

    override fun resizeCompass() {
        // The compass size is measured from infoRecyclerView and iconLongitude, so this waits for
        // a layout pass. The listener removes itself after one successful run; if an
        // IllegalStateException is thrown before removal, it stays registered and tries again on
        // the next layout.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    val sizeCompass = getSizeCompass(displayMetrics(), infoRecyclerView, iconLongitude)
                    // Sizes are fractions of one measured compass size: the ring at full size, the
                    // face and qibla needle at 0.808823 and the needle at 0.74.
                    setSizeImageView(sizeCompass, compassRound, 1.0)
                    setSizeImageView(sizeCompass, compassFace, 0.808823)
                    setSizeImageView(sizeCompass, needle, 0.74)
                    // The qibla needle is sized and its icon tinted red only when the view model
                    // wants it shown and simple mode is off.
                    if (mainViewModel.getShowQiblaNeedle() && !mainViewModel.isSimpleMode) {
                        setRedIcon(qibla)
                        setSizeImageView(sizeCompass, needle_qibla, 0.808823)
                    }
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: IllegalStateException) {
                }
            }
        })
    }

    override fun setWeldevoAds() {
        // Ad images are sized on the next layout pass using the same self-removing listener
        // pattern, while showAds runs at once without waiting for it.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    val sizeAds = getSizeSmallImageView()
                    setSizeImageView(sizeAds, noAds, 1.0)
                    setSizeImageView(sizeAds, weldevoAds, 1.0)
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: IllegalStateException) {
                }
            }
        })
        showAds(getMainActivity(), noAds, weldevoAds)
    }

    override fun clickBuyPremium() {
        // Returns without starting a payment when no main activity is available.
        viewModel.makeNoAdsPayment(getMainActivity() ?: return)
    }

    override fun setSimpleMode(state: Boolean) {
        // Simple mode shows the location-free UI: location views reset and hidden, qibla disabled
        // and dimmed, degrees centred with a vertical bias of 0.5, and location updates stopped.
        if (state) {
            locationUnavailable()
            invisibleObject()
            qibla.setOnClickListener {
                // Qibla is disabled in simple mode
            }
            qibla.alpha = 0.3f
            val layout = degrees.layoutParams as ConstraintLayout.LayoutParams
            layout.verticalBias = 0.5f
            degrees.layoutParams = layout
            mainViewModel.stopUpdateLocation()
        } else {
            // Leaving simple mode reverses each step, moves degrees to the top with bias 0.0 and
            // restarts location handling through permissionStatusGranted.
            visibleObject()
            showTopBanner(View.VISIBLE, this)
            val layout = degrees.layoutParams as ConstraintLayout.LayoutParams
            layout.verticalBias = 0.0f
            degrees.layoutParams = layout
            qibla.setOnClickListener { clickQiblaButton() }
            qibla.alpha = 1.0f
            mainViewModel.permissionStatusGranted()
        }
    }

    override fun onPause() {
        // onPause and onResume are paired so the compass sensor runs and the screen is kept awake
        // only while the fragment is resumed.
        super.onPause()
        // Stop compass
        mainViewModel.stopCompass()
        // Sleep
        getMainActivity()?.sleep()
    }

    override fun onResume() {
        super.onResume()
        // Run compass
        mainViewModel.startCompass()
        // Don't sleep
        getMainActivity()?.dontSleep()
        // Simple mode is checked again on every resume.
        mainViewModel.isSimpleModeActivate()
    }

    override fun addAddressToAddressBanner(address: String) {
        // "not" hides the banner. Empty text or "-" keeps the previous address text and click
        // handler but shows the banner; any other text is displayed and made clickable.
        if (address == "not") {
            showTopBanner(View.GONE, this)
        } else {
            if (address.isNotEmpty() && address != "-") {
                addressText.text = address
                openMaps(address)
            }
            showTopBanner(View.VISIBLE, this)
        }
    }

    override fun addOpenLocationCodeToBanner(olcText: String) {
        openCodeText.text = olcText
    }

    /**
     * Only registers a click handler; the address is URL-encoded, so "Main St 1" becomes
     * "Main%20St%201". Any exception from startActivity, such as having no app to handle the
     * intent, is swallowed.
     */
    override fun openMaps(address: String) {
        // Open the address in a maps application
        addressText.setOnClickListener {
            try {
                val uri = Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(address))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun copyToClipBoard(address: String) {
        // "-" is the placeholder set by locationUnavailable, so nothing is copied and no toast
        // appears while location is missing.
        if (address != "-") {
            val clipboard: ClipboardManager? = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "text",
                address
            )
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(getMainActivity(), getString(R.string.tekst_zostal_skopiowany), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setAlphaNeedleQibla(angle: Float) {
        // Receives abs(target angle), so the needle is brighter the closer the qibla is to
        // straight ahead: 2 gives 1.0, 15 gives 0.75 and 45 gives 0.45.
        when {
            angle < 3 -> {
                needle_qibla.alpha = 1.0f
            }
            angle < 20 -> {
                needle_qibla.alpha = 0.75f
            }
            else -> {
                needle_qibla.alpha = 0.45f
            }
        }
    }

    /**
     * Text, title, red marker and icon share one alpha, so the whole row dims or brightens
     * together.
     */
    override fun updateLatitudeText(latitude: String, alpha: Float) {
        textLatitude.alpha = alpha
        titleLatitude.alpha = alpha
        leftRedLatitude.alpha = alpha
        iconLatitude.alpha = alpha
        textLatitude.text = latitude
    }

    override fun updateLongitudeText(longitude: String, alpha: Float) {
        textLongitude.alpha = alpha
        titleLongitude.alpha = alpha
        leftRedLongitude.alpha = alpha
        iconLongitude.alpha = alpha
        textLongitude.text = longitude
    }

    /**
     * Resets every location-dependent view to a placeholder: "-" texts, "-.--" coordinates at half
     * alpha, handlers that toast the missing location, a dimmed qibla and empty widgets. Because
     * it uses widgetsAdapter, it needs initialRecyclerView to have run.
     */
    private fun locationUnavailable() {
        Timber.d("locationUnavailable")
        setMenuClickListener(false)
        addressText.text = "-"
        addressText.setOnClickListener {
            Toast.makeText(getMainActivity(), getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        openCodeText.text = "-"
        airQualityText.text = "-"
        iconCopyOpenCode.setOnClickListener {
            Toast.makeText(getMainActivity(), getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        updateLatitudeText("-.--", 0.5f)
        updateLongitudeText("-.--", 0.5f)
        qibla.setOnClickListener {
            Toast.makeText(getMainActivity(), getString(R.string.brak_lokalizacji), Toast.LENGTH_SHORT).show()
        }
        qibla.alpha = 0.5f
        widgetsAdapter.clearWidget(addEmptyWidgetsList())
    }

    override fun showLocationPermissionNeededDialog(requestCode: Int): Boolean {
        return checkAndAskAndroidPermission(Manifest.permission.ACCESS_FINE_LOCATION, requestCode)
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request and
     * returns false, and the caller continues in onRequestPermissionsResult.
     */
    override fun checkAndAskAndroidPermission(permissionString: String, requestCode: Int): Boolean {
        if (!Utils.isPermissionGranted(getMainActivity(), permissionString)) {
            requestPermissions(arrayOf(permissionString), requestCode)
            return false
        }
        return true
    }

    /**
     * Restores the copy, qibla and menu handlers; coordinate alpha is restored separately by the
     * latitude and longitude observers.
     */
    private fun locationAvailable() {
        Timber.d("locationAvailable")
        iconCopyOpenCode.setOnClickListener { copyToClipBoard(openCodeText.text.toString()) }
        qibla.setOnClickListener { clickQiblaButton() }
        setMenuClickListener(true)
        qibla.alpha = 1.0f
    }

    private fun animateFaceCompass(fromDegrees: Float, toDegrees: Float) {
        // Rotates around the view centre for 500 ms. fillAfter keeps the final angle on screen
        // because the animation does not change the view's real rotation.
        val animation = RotateAnimation(
            fromDegrees, toDegrees,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        animation.repeatCount = 0
        animation.fillAfter = true
        compassFace.startAnimation(animation)
    }

    override fun animateNeedle(fromDegrees: Float, toDegrees: Float) {
        val animation = RotateAnimation(
            fromDegrees, toDegrees,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        animation.repeatCount = 0
        animation.fillAfter = true
        needle.startAnimation(animation)
    }

    override fun animateQiblaNeedle(fromDegrees: Float, toDegrees: Float) {
        // When both angles are exactly 404, the qibla needle is hidden and its button turns white
        // instead of animating.
        if (fromDegrees == 404f && toDegrees == 404f) {
            needle_qibla.clearAnimation()
            needle_qibla.visibility = View.GONE
            setWhiteIcon(qibla)
        } else {
            needle_qibla.visibility = View.VISIBLE
            val animation = RotateAnimation(
                fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 500
            animation.repeatCount = 0
            animation.fillAfter = true
            setAlphaNeedleQibla(abs(toDegrees))
            needle_qibla.startAnimation(animation)
        }
    }

    override fun turnFlashLight() {
        // Toggles immediately if camera permission is held; otherwise the toggle happens from
        // onRequestPermissionsResult after a grant.
        if (showCameraPermissionNeededDialog(CAMERA_SETTING_REQUEST)) {
            mainViewModel.clickFlashLightButton()
        }
    }

    override fun showCameraPermissionNeededDialog(requestCode: Int): Boolean {
        return checkAndAskAndroidPermission(Manifest.permission.CAMERA, requestCode)
    }

    private fun setRedIcon(view: ImageView) {
        context?.let {
            ImageViewCompat.setImageTintList(
                view, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it, R.color.red
                    )
                )
            )
        }
    }

    private fun setWhiteIcon(view: ImageView) {
        context?.let {
            ImageViewCompat.setImageTintList(
                view, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it, R.color.colorWhite
                    )
                )
            )
        }
    }

    /**
     * Sizes the qibla needle from the current layout on each click, then lets the view model
     * toggle qibla mode.
     */
    override fun clickQiblaButton() {
        setRedIcon(qibla)
        setSizeImageView(getSizeCompass(displayMetrics(), infoRecyclerView, iconLongitude), needle_qibla, 0.808823)
        mainViewModel.clickQiblaButton()
    }

    private fun showHideIconCompass(show: Boolean) {
        // Only the missing-sensor case changes anything; true leaves earlier changes as they are.
        if (!show) {
            hideCompass()
            noMagneticSensor.visibility = View.VISIBLE
            iconDegree.visibility = View.GONE
            calibration.visibility = View.GONE
            qibla.visibility = View.GONE
        }
    }

    override fun hideCompass() {
        compassRound.alpha = 0.3f
        compassFace.alpha = 0.3f
        needle.alpha = 0.3f
    }

    override fun showLocationListMenu() {
        popup?.show()
    }

    /**
     * The popup uses the PopupMenu style through a ContextThemeWrapper and starts with a handler
     * that treats location as unavailable.
     */
    private fun initPopup(view: View) {
        val wrapper: Context = ContextThemeWrapper(
            getMainActivity(),
            R.style.PopupMenu
        )
        popup = PopupMenu(wrapper, view)
        popup?.inflate(R.menu.menu)
        setMenuClickListener(false)
        // Force the popup menu to show item icons
        try {
            // Reflection reads PopupMenu's private field "d" and calls setForceShowIcon(true) on
            // it. Any failure is only logged, and the menu still works without icons.
            val field = PopupMenu::class.java.getDeclaredField("d")
            field.isAccessible = true
            val menuPopupHelper = field[popup]
            val setForceIcons = menuPopupHelper.javaClass.getDeclaredMethod(
                "setForceShowIcon",
                Boolean::class.javaPrimitiveType
            )
            setForceIcons.invoke(menuPopupHelper, true)
        } catch (e: Exception) {
            Log.e("Main", "Error showing menu icons.", e)
        }
    }

    private fun hideIconFlash(isFlash: Boolean) {
        if (!isFlash) {
            flashlight.visibility = View.GONE
        }
    }

    private fun setMenuClickListener(isClickable: Boolean) {
        // Each call replaces the previous listener, and the captured isClickable decides whether
        // add and copy work or show a missing-location toast; the location list always opens.
        // Unknown items return false.
        popup?.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.addLocation -> {
                    if (isClickable) {
                        openAddLocationDialog()
                    } else {
                        Toast.makeText(
                            getMainActivity(),
                            getString(R.string.brak_lokalizacji),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    true
                }
                R.id.listMyLocation -> {
                    openListLocationFragment()
                    true
                }
                R.id.copyMyLocation -> {
                    if (isClickable) {
                        copyToClipBoard(addressText.text.toString())
                    } else {
                        Toast.makeText(
                            getMainActivity(),
                            getString(R.string.brak_lokalizacji),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun setCalibrationAccuracy(accuracy: Int) {
        // 1 or less shows poor, 2 medium and 3 good. Any other value leaves the icon unchanged but
        // is still stored in the shared view model.
        if (accuracy <= 1) {
            Glide.with(this)
                .load(R.drawable.icn_accuracy_poor_white)
                .into(calibration)
        } else if (accuracy == 2) {
            Glide.with(this)
                .load(R.drawable.icn_accuracy_medium_white)
                .into(calibration)
        } else if (accuracy == 3) {
            Glide.with(this)
                .load(R.drawable.icn_accuracy_good_white)
                .into(calibration)
        }
        sharedViewModel.setAccuracy(accuracy)
    }

    override fun updateDegrees(degrees: String) {
        this.degrees.text = degrees
    }

    override fun updateDirection(direction: String) {
        this.direction.text = direction
    }

    override fun updateRecyclerView(itemName: String, itemText: String) {
        widgetsAdapter.updateWidget(itemName, itemText)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning false when rotation is disabled leaves the touch unconsumed.
        return animateFaceCompass(view, event)
    }

    override fun animateFaceCompass(view: View, event: MotionEvent): Boolean {
        // On ACTION_DOWN the offset is face angle minus finger angle, and ACTION_MOVE sets the
        // face to offset plus finger angle. With the face at 30 and a touch at 90, the offset is
        // -60; moving the finger to 60 gives a face angle of 0. Angles are negated for the
        // animation because touch angles grow counterclockwise while view rotation grows
        // clockwise. Other actions re-animate to the same angle.
        return if (mainViewModel.isFaceRotating()) {
            var currentFaceAngle = mainViewModel.getCurrentFaceAngle()
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTouchAngle = currentFaceAngle - getDegreesFromTouchEvent(
                        x,
                        y,
                        view
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    currentFaceAngle = startTouchAngle + getDegreesFromTouchEvent(
                        x,
                        y,
                        view
                    )
                    mainViewModel.setCurrentFaceAngle(currentFaceAngle)
                }
            }

            animateFaceCompass(-currentFaceAngleLast, -currentFaceAngle)

            currentFaceAngleLast = currentFaceAngle
            true
        } else {
            // With rotation disabled, only the stored face angle is reset to 0; the face view is
            // not animated back here.
            mainViewModel.setCurrentFaceAngle(0f)
            false
        }
    }

    private fun getDegreesFromTouchEvent(x: Float, y: Float, view: View): Float {
        // Converts to centre-based coordinates with y pointing up, so atan2 returns -180 to 180
        // with 0 to the right and 90 at the top. On a 200x200 view, a touch at (100, 0) gives
        // stepX 0, stepY 100 and 90 degrees.
        val stepX = x - view.width.toDouble() / 2
        val stepY = (view.height / 2).toDouble() - y
        return Math.toDegrees(atan2(stepY, stepX)).toFloat()
    }

    private fun setSizeRecycler(displayMetrics: DisplayMetrics): RecyclerView.LayoutManager {
        // Tall screens get a two-row horizontal grid. For 1080x2400, 2400 >= 2160, so a grid; for
        // 1080x1920, a single row.
        return if (displayMetrics.heightPixels >= displayMetrics.widthPixels * 2) {
            GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun displayMetrics(): DisplayMetrics {
        // If there is no activity, the metrics keep their zero defaults.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics
    }

    private fun getSizeSmallImageView(): Int {
        val density = resources.displayMetrics.density
        // Converts the dp integer to pixels, with +0.5 rounding before truncation: 40 at density
        // 2.625 gives 105.5, which becomes 105.
        return (resources.getInteger(R.integer.adsSIze) * density + 0.5f).toInt()
    }

    private fun showGpsNotEnabledDialog() {
        // Shown at most once until a GPS Enabled event resets the flag; it does nothing without a
        // main activity.
        if (showGPSDialog) return
        showGPSDialog = true
        FlavoursConst.addLocation(getMainActivity() ?: return, gpsListener()).showEnableLocationSetting()
    }

    private fun hideGpsNotEnabledDialog() {
        showGPSDialog = false
    }

    private fun gpsListener() {
        try {
            // Already observing for this view, so a second observer is not added.
            // viewLifecycleOwner throws IllegalStateException when no view exists; that case is
            // swallowed and gpsStatusOwner stays unchanged.
            if (gpsStatusOwner === viewLifecycleOwner) return
            val gpsStatus =
                mainViewModel.getGpsStatus()
            gpsStatus.observe(viewLifecycleOwner) {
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
            gpsStatusOwner = viewLifecycleOwner
        } catch (e: IllegalStateException) {
        }
    }
}
