/*
 * Holds shared string keys for pollutant types and the no-ads purchase flag, plus a device check
 * used elsewhere.
 */
package pl.weldevo.compass.utils

import pl.weldevo.compass.BuildConfig

class CompassConstants {

    companion object {
        val TRANSLATION_ARRAY = BuildConfig.TRANSLATION_ARRAY
        const val CO = "co"
        const val NO2 = "no2"
        const val PM10 = "pm10"
        const val PM25 = "pm25"

        const val IS_NO_ADS_BOUGHT = "no ads"

        private const val SAMSUNG = "samsung"
        fun isSamsung() = false
    }
}
