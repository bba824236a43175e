/*
 * Gson model for one reading: parameter, value, unit, source name and last update time.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Measurement {

    /**
     * Every field is nullable and stays null when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("lastUpdated")
    var lastUpdated: String? = null

    @Expose
    @SerializedName("parameter")
    var parameter: String? = null

    @Expose
    @SerializedName("sourceName")
    var sourceName: String? = null

    @Expose
    @SerializedName("unit")
    var unit: String? = null

    @Expose
    @SerializedName("value")
    var value: Double? = null


}
