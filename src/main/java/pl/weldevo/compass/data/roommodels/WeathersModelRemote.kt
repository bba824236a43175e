/*
 * Gson response shape for location, current and forecast; WeathersModel holds the same fields plus
 * id, coordinates and date.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.SerializedName

data class WeathersModelRemote(
    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("current")
    val current: Current? = null,

    @SerializedName("forecast")
    val forecast: Forecast? = null
)
