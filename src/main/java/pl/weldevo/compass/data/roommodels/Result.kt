/*
 * Holds one Gson-parsed result: location, city and country strings, a Measurement list and
 * Coordinates; each field is nullable and stays null when its key is absent.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Result(
    @Expose
    @SerializedName("location")
    var location: String? = null,

    @Expose
    @SerializedName("city")
    var city: String? = null,

    @Expose
    @SerializedName("country")
    var country: String? = null,

    @Expose
    @SerializedName("measurements")
    var measurements: List<Measurement>? = null,

    @Expose
    @SerializedName("coordinates")
    var coordinates: Coordinates? = null,
)
