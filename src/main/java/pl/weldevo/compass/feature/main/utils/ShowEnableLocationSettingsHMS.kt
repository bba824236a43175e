/*
 * Asks Huawei Mobile Services whether the device settings satisfy a high-accuracy location
 * request. When they don't but the service can resolve it, a system dialog lets the user turn
 * location on. The check runs asynchronously: the success listener inspects the reported settings
 * states, and the failure listener starts the resolution from the given activity.
 */
package pl.weldevo.compass.feature.main.utils

import android.content.IntentSender

import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.LocationSettingsStates

import com.huawei.hmf.tasks.OnSuccessListener

import pl.weldevo.compass.feature.main.activity.MainActivity

class ShowEnableLocationSettingsHMS(
    val activity: MainActivity,
    private val gpsListener: Unit
) : IShowEnableLocationSetting {

    override fun showEnableLocationSetting() {
        activity?.let { act ->
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val task = LocationServices.getSettingsClient(act).checkLocationSettings(builder.build())
            task.addOnSuccessListener(OnSuccessListener<LocationSettingsResponse> {
                val states: LocationSettingsStates = it.locationSettingsStates
                if (states.isLocationPresent) {
                    gpsListener
                }
            })
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        // The dialog's outcome comes back through MainActivity's activity-result
                        // handling under request code 999, so that handler has to match the same
                        // number.
                        exception.startResolutionForResult(act, 999)
                    } catch (sendEx: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }
}
