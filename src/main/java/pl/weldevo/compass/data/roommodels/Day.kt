package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.SerializedName

/**
 * One forecast day read from JSON: maximum, minimum and average temperature, maximum wind, total
 * precipitation and a nullable condition.
 */
data class Day(
    @SerializedName("maxtemp_c")
    val maxtemp_c: Double,

    @SerializedName("mintemp_c")
    val mintemp_c: Double,

    @SerializedName("avgtemp_c")
    val avgtemp_c: Double,

    @SerializedName("maxwind_kph")
    val maxwind_kph: Double,

    @SerializedName("totalprecip_mm")
    val totalprecip_mm: Double,

    @SerializedName("condition")
    val condition: Condition?
)
