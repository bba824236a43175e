/*
 * Gson-mapped sensor record tying an id and name to a nested Parameter and a SensorResult.Latest
 * value, each left null when missing.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sensor(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("parameter")
    @Expose
    var parameter: Parameter? = null,

    @SerializedName("latest")
    @Expose
    var latest: SensorResult.Latest? = null
)
