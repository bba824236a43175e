/*
 * Gson model of one location entry, holding place names, coordinates, distance and its Measurement
 * readings; each field stays null when absent from the JSON.
 */
package pl.weldevo.compass.feature.airQuality

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Result {

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("coordinates")
    @Expose
    var coordinates: Coordinates? = null

    @SerializedName("distance")
    @Expose
    var distance: Double? = null

    /**
     * Null when the JSON has no such array, which is distinct from an empty list.
     */
    @SerializedName("measurements")
    @Expose
    var measurements: List<Measurement>? = null

}
