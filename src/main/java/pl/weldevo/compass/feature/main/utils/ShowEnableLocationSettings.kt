package pl.weldevo.compass.feature.main.utils

import a4.i_2
import android.content.IntentSender
import com.google.android.gms.location.LocationRequest
import pl.weldevo.compass.feature.main.activity.MainActivity
import u4.e_2
import u4.f_2
import u4.g_2

/**
 * Checks the device location settings against a high-accuracy request and, when the check fails
 * with a resolvable exception, asks the user through the activity.
 */
class ShowEnableLocationSettings(
    val activity: MainActivity,
    private val gpsListener: Unit
):
    IShowEnableLocationSetting {

    override fun showEnableLocationSetting() {
        activity.let {
            val locationRequest = LocationRequest.B()
            // This priority is the one the settings check is made against.
            locationRequest.S(LocationRequest.PRIORITY_HIGH_ACCURACY)

            val builder =
                f_2.a_2().a(locationRequest)
            val checkLocationSettingsResponseTask =
                e_2.b(it).e(builder.b())
            checkLocationSettingsResponseTask.g { response: g_2 ->
                val states = response.b()
                if (states != null && states.F()) {
                    gpsListener
                }
            }
            checkLocationSettingsResponseTask.e { exception: Exception ->
                // Ask the user to enable location when the settings can be resolved
                if (exception is i_2) {
                    // A SendIntentException is dropped, so the user then sees no prompt.
                    try {
                        exception.c(it, 999)
                    } catch (exe: IntentSender.SendIntentException) {
                    }
                }
            }
        }

    }

}
