/*
 * Gson model wrapping the list of per-day forecast entries.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.SerializedName

data class Forecast(
    @SerializedName("forecastday")
    val forecastday: List<Forecastday>
)
