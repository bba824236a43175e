/*
 * Declares the contract for the main compass screen: view updates for coordinates, heading, needle
 * animations and address banners, navigation to other screens, permission prompts, and setup hooks
 * for listeners, observers and the list. Only signatures are given, so call order and the meaning
 * of each Boolean result are set by implementers.
 */
package pl.weldevo.compass.feature.main

import android.view.MotionEvent
import android.view.View

interface IMainFragment {
    fun clickQiblaButton()

    fun clickBuyPremium()

    fun showCameraPermissionNeededDialog(requestCode: Int): Boolean

    fun turnFlashLight()

    fun addAddressToAddressBanner(foundedAddress: String)

    fun updateRecyclerView(lat: String, lng: String)

    fun addOpenLocationCodeToBanner(openLocationCode: String)

    fun hideCompass()

    fun resizeCompass()

    fun showLocationPermissionNeededDialog(requestCode: Int): Boolean

    fun copyToClipBoard(copyText: String)

    fun openMenuFragment()

    fun openAirQualityFragment()

    fun openListLocationFragment()

    fun updateLatitudeText(latitude: String, latValue: Float)

    fun updateLongitudeText(longitude: String, lngValue: Float)

    fun updateDirection(direction: String)

    fun updateDegrees(degrees: String)

    fun animateNeedle(fromDegree: Float, toDegree: Float)

    /**
     * The signature matches View.OnTouchListener.onTouch, so an implementation can serve as a
     * touch handler whose result says whether the event was consumed.
     */
    fun animateFaceCompass(view: View, event: MotionEvent): Boolean

    fun animateQiblaNeedle(fromDegree: Float, toDegree: Float)

    fun setSimpleMode(isSimpleMode: Boolean)

    fun initialClickListener()

    fun openMaps(location: String)

    fun openCalibrationFragment()

    fun checkAndAskAndroidPermission(permission: String, requestCode: Int): Boolean

    fun setWeldevoAds()

    fun initObservers()

    fun initialRecyclerView()

    fun openAddLocationDialog()

    fun showLocationListMenu()
}
