/*
 * Declares the operations the main compass screen offers to its collaborators. These cover opening
 * other screens, updating needle, degree, coordinate and banner text, permission prompts, the
 * widget list, and mode switches. It holds no state. All ordering and behavior are left to the
 * implementing fragment.
 */
package pl.weldevo.compass.feature.main.fragment

import android.view.MotionEvent
import android.view.View

interface IMainFragment {

    fun copyToClipBoard(location: String)
    fun setWeldevoAds()
    fun resizeCompass()
    fun openAirQualityFragment()
    fun openWeatherFragment()
    fun openCalibrationFragment()
    fun turnFlashLight()
    fun clickBuyPremium()
    fun openMenuFragment()
    fun hideCompass()
    fun initialClickListener()
    fun initialRecyclerView()
    fun initObservers()
    fun clickQiblaButton()
    fun openAddLocationDialog()
    fun openListLocationFragment()
    fun addAddressToAddressBanner(address: String)
    fun addOpenLocationCodeToBanner(openLocationCode: String)
    /**
     * Returns a Boolean, so callers can branch on the outcome of the permission check for the
     * given request code.
     */
    fun checkAndAskAndroidPermission(
        permissionString: String,
        requestCode: Int,
    ): Boolean
    fun showLocationPermissionNeededDialog(requestCode: Int): Boolean
    fun showCameraPermissionNeededDialog(requestCode: Int) : Boolean
    fun updateDirection(newDirection: String)
    fun updateDegrees(newDegree: String)
    fun updateLongitudeText(newLongitude: String, degrees: Float)
    fun updateLatitudeText(newLatitude: String, degrees: Float)
    fun openMaps(destination: String)
    fun showLocationListMenu()
    /**
     * Both the previous and current azimuth are passed, so an implementation gets the start and
     * end angle of each rotation.
     */
    fun animateNeedle(currentAzimuth: Float, previousAzimuth: Float)
    fun animateQiblaNeedle(currentAzimuth: Float, previousAzimuth: Float)
    fun updateRecyclerView(tag: String, text: String)
    fun animateFaceCompass(v: View, event: MotionEvent): Boolean
    fun setSimpleMode(it: Boolean)
}
