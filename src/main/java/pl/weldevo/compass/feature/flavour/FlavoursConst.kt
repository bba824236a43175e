/*
 * Factory functions that return the concrete location helpers behind their interfaces, so callers
 * depend only on IFuseProvider and IShowEnableLocationSetting.
 */
package pl.weldevo.compass.feature.flavour

import android.content.Context
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.provider.FuseProvider
import pl.weldevo.compass.feature.main.provider.IFuseProvider
import pl.weldevo.compass.feature.main.utils.IShowEnableLocationSetting
import pl.weldevo.compass.feature.main.utils.ShowEnableLocationSettings

object FlavoursConst {

    /**
     * Returns a new FuseProvider on each call; nothing is cached.
     */
    fun getFuseProvider(context: Context): IFuseProvider {
        return FuseProvider(context)
    }


    fun addLocation(activity: MainActivity, gpsListener: Unit): IShowEnableLocationSetting {
        return ShowEnableLocationSettings(activity, gpsListener)
    }

}
