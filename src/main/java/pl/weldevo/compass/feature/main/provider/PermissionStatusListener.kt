package pl.weldevo.compass.feature.main.provider

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

class PermissionStatusListener(
    private val context: Context,
    private val permission: String
) : LiveData<PermissionStatus>() {

    private fun handlePermissionCheck() {
        val isGranted = ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
        // Posts only when the current value differs from the checked status, so an unchanged
        // status is not re-posted on a later activation, while one changed meanwhile is.
        if (value != if (isGranted) PermissionStatus.Granted() else PermissionStatus.Denied()) {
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
