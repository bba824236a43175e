package pl.weldevo.compass.feature.main.provider

import android.Manifest
import android.content.Context
import androidx.lifecycle.LiveData
import l7.c_2

class LocationPermissionStatusListener(
    private val context: Context
) : LiveData<PermissionStatus>() {

    private fun handlePermissionCheck() {
        val isGranted = c_2.c(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || c_2.c(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Posts only while the current value differs from both statuses, so a status already set
        // is never re-posted on a later activation.
        if (value != PermissionStatus.Granted() && value != PermissionStatus.Denied()) {
            if (isGranted) {
                postValue(PermissionStatus.Granted())
            } else {
                postValue(PermissionStatus.Denied())
            }
        }
    }

    /**
     * Runs each time the active observer count goes from zero to one. postValue delivers later on
     * the main thread, so value may still be the old one.
     */
    override fun onActive() {
        handlePermissionCheck()
    }
}
