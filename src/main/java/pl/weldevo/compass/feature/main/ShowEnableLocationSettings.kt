package pl.weldevo.compass.feature.main

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.d_2
import com.google.android.gms.location.e_2
import com.google.android.gms.location.f_2

import android.content.IntentSender

import com.google.android.gms.common.api.i_2

import f.b.b.a.h.b
import f.b.b.a.h.c

import h.s

/**
 * Play services variant of the location-settings check. ShowEnableLocationSettingsHMS follows the
 * same steps for HMS.
 */
class ShowEnableLocationSettings(
    val activity: MainActivity,
    private val gpsListener: s
) :
    IShowEnableLocationSetting {

    override fun showEnableLocationSetting() {
        activity?.let {
            val locationRequest = LocationRequest.c()
            locationRequest.a(LocationRequest.PRIORITY_HIGH_ACCURACY)
            val locationSettingsRequestBuilder = e_2.a()
            locationSettingsRequestBuilder.a(locationRequest)
            val locationSettingsRequest = locationSettingsRequestBuilder.a()
            val settingsClient = d_2.a(activity)
            val task =
                settingsClient.a(locationSettingsRequest)
            task.a(object : c<f_2> {
                override fun onSuccess(locationSettingsResponse: f_2) {
                    val states = locationSettingsResponse.b()
                    if (states.f()) {
                        //success
                        gpsListener
                    }
                }
            })
            task.a(object : b {
                override fun onFailure(exception: Exception) {
                    if (exception is i_2) {
                        try {
                            // Request code 999 is the same in both variants, so the activity can
                            // handle the result with one code. A SendIntentException is dropped:
                            // no dialog appears and no retry is made.
                            exception.a(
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
