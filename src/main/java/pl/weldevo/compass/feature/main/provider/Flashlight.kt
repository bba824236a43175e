/*
 * Turns the device torch on or off through CameraManager, using the first id in cameraIdList. A
 * CameraAccessException is caught and not rethrown, so callers get no result either way.
 */
package pl.weldevo.compass.feature.main.provider

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

fun turnFlashlightOn(context: Context) = setTorchMode(context, true)

fun turnFlashlightOff(context: Context) = setTorchMode(context, false)

private fun setTorchMode(context: Context, enabled: Boolean) {
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    try {
        cameraManager.setTorchMode(cameraManager.cameraIdList[0], enabled)
    } catch (e: CameraAccessException) {
    }
}
