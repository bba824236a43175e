/*
 * Gson-mapped model of one air-quality location record. Each property is bound to its JSON key by
 * @SerializedName and marked @Expose, so it is still read when Gson is built to include only
 * exposed fields. Nested objects map to Coordinates, Country, DatetimeFirst, DatetimeLast and a
 * list of Sensor.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON stay null.
 */
data class AirQResult(
    @Expose
    @SerializedName("bounds")
    var bounds: List<Double>? = null,
    @Expose
    @SerializedName("coordinates")
    var coordinates: Coordinates? = null,
    @Expose
    @SerializedName("country")
    var country: Country? = null,
    @Expose
    @SerializedName("datetimeFirst")
    var datetimeFirst: DatetimeFirst? = null,
    @Expose
    @SerializedName("datetimeLast")
    var datetimeLast: DatetimeLast? = null,
    @Expose
    @SerializedName("distance")
    var distance: Double? = null,
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("isMobile")
    var isMobile: Boolean? = null,
    @Expose
    @SerializedName("isMonitor")
    var isMonitor: Boolean? = null,
    @Expose
    @SerializedName("locality")
    var locality: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("sensors")
    var sensors: List<Sensor>? = null,
    @Expose
    @SerializedName("timezone")
    var timezone: String? = null
)
