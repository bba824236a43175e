/*
 * Gson model of a single reading with its value, unit and origin; every field is nullable and
 * stays null when the JSON omits it.
 */
package pl.weldevo.compass.feature.airQuality

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Measurement {

    @SerializedName("value")
    @Expose
    var value: Double? = null

    @SerializedName("sourceName")
    @Expose
    var sourceName: String? = null

    @SerializedName("unit")
    @Expose
    var unit: String? = null

    @SerializedName("parameter")
    @Expose
    var parameter: String? = null

    /**
     * Kept as raw text, with no date parsing here.
     */
    @SerializedName("lastUpdated")
    @Expose
    var lastUpdated: String? = null

}
