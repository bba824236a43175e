/*
 * Gson wrapper whose "results" JSON array becomes a SensorResult list, null when absent.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SensorDataRemote {
    @SerializedName("results")
    @Expose
    var results: List<SensorResult>? = null
}
