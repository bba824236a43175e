/*
 * Checks, through the HMS location settings client, whether the device settings allow a
 * high-accuracy location request. When the check fails with a resolvable error, the dialog for
 * enabling location is started from the given activity. The flow mirrors the Play services
 * version, but the success and failure listeners are chained directly on the returned task.
 */
package pl.weldevo.compass.feature.main

import android.content.IntentSender

import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener

class ShowEnableLocationSettingsHMS(
    val activity: MainActivity,
    private val gpsListener: Unit
) : IShowEnableLocationSetting {

    override fun showEnableLocationSetting() {
        activity?.let {
            val locationRequest = LocationRequest.create()
            // High accuracy makes the check fail when GPS is off, so that the user is asked to
            // enable it.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(locationRequest)
            val locationSettingsRequest = builder.build()
            val settingsClient = LocationServices.getSettingsClient(activity)
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                    override fun onSuccess(response: LocationSettingsResponse) {
                        val locationSettingsStates = response.getLocationSettingsStates()

                        // isLocationPresent reports whether a location provider exists on the
                        // device, not whether it is switched on.
                        if (locationSettingsStates
                                .isLocationPresent
                        ) {
                            gpsListener
                        }
                    }
                }).addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        // Non-resolvable failures are ignored and no prompt is shown.
                        if (exception is ResolvableApiException) {
                            try {
                                // The result of the dialog comes back to the activity's
                                // onActivityResult under request code 999.
                                exception.startResolutionForResult(
                                    activity, 999
                                )
                            } catch (ignored: IntentSender.SendIntentException) {
                            }
                        }
                    }
                })
        }
    }
}
