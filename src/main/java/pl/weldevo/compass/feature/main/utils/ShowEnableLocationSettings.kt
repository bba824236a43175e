/*
 * Checks whether the device's location settings can serve a high-accuracy location request, using
 * the Google Play services settings client. showEnableLocationSetting builds the request, starts
 * an asynchronous settings check for the held activity, and attaches a success listener and a
 * failure listener to the returned task. When the check fails with a resolvable error, the user is
 * shown the system dialog for changing the settings. The result of that dialog comes back to the
 * activity's result callback, not to this class.
 */
package pl.weldevo.compass.feature.main.utils

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import pl.weldevo.compass.feature.main.activity.MainActivity

class ShowEnableLocationSettings(
    val activity: MainActivity,
    private val gpsListener: Unit
):
    IShowEnableLocationSetting {

    override fun showEnableLocationSetting() {
        activity.let {
            val locationRequest = LocationRequest.create()
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

            // The check covers only this one request, so the settings are judged against
            // high-accuracy needs.
            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val checkLocationSettingsResponseTask =
                LocationServices.getSettingsClient(it).checkLocationSettings(builder.build())
            checkLocationSettingsResponseTask.addOnSuccessListener { response: LocationSettingsResponse ->
                val states = response.locationSettingsStates
                if (states != null && states.isLocationPresent) {
                    gpsListener
                }
            }
            // Both listeners run later on the task's completion, after this method has already
            // returned.
            checkLocationSettingsResponseTask.addOnFailureListener { exception: Exception ->
                // Ask the user to enable location when the settings can be resolved
                if (exception is ResolvableApiException) {
                    try {
                        // Request code 999 identifies this dialog's outcome in the activity's
                        // result handling, so any code reading that result must use the same
                        // value.
                        exception.startResolutionForResult(it, 999)
                    } catch (exe: IntentSender.SendIntentException) {
                    }
                }
            }
        }

    }

}
