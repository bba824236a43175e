/*
 * Checks, through the Google Play services settings client, whether the device settings allow a
 * high-accuracy location request. When the settings do not allow it and the failure can be
 * resolved, the system dialog for changing them is started from the given activity. This is the
 * IShowEnableLocationSetting implementation for the Play services location API.
 */
package pl.weldevo.compass.feature.main

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse

import android.content.IntentSender

import com.google.android.gms.common.api.ResolvableApiException

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class ShowEnableLocationSettings(
    val activity: MainActivity,
    private val gpsListener: Unit
) :
    IShowEnableLocationSetting {

    override fun showEnableLocationSetting() {
        activity?.let {
            val locationRequest = LocationRequest.create()
            // High accuracy is requested so the check also fails when only coarse network location
            // is enabled, which prompts the user to turn on GPS.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
            locationSettingsRequestBuilder.addLocationRequest(locationRequest)
            val locationSettingsRequest = locationSettingsRequestBuilder.build()
            val settingsClient = LocationServices.getSettingsClient(activity)
            val task =
                settingsClient.checkLocationSettings(locationSettingsRequest)
            task.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {
                    val states = locationSettingsResponse.locationSettingsStates
                    // isLocationPresent tells whether the device has any location provider at all,
                    // not whether it is currently enabled.
                    if (states.isLocationPresent) {
                        //success
                        gpsListener
                    }
                }
            })
            task.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    // Only ResolvableApiException carries a dialog the user can act on; other
                    // failures, such as settings that cannot be changed, are dropped without a
                    // prompt.
                    if (exception is ResolvableApiException) {
                        try {
                            // The user's choice is delivered to the activity's onActivityResult
                            // with request code 999.
                            exception.startResolutionForResult(
                                activity,
                                999
                            )
                        } catch (ignored: IntentSender.SendIntentException) {
                        }
                    }
                }
            })
        }
    }
}
