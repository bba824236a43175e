package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.SerializedName

/**
 * Current weather read from JSON, with each property bound to the key named in its SerializedName;
 * only condition and pressure_mb may be null.
 */
data class Current(
    @SerializedName("temp_c")
    val temp_c: Double,

    @SerializedName("condition")
    val condition: Condition?,

    @SerializedName("wind_kph")
    val wind_kph: Double,

    @SerializedName("wind_dir")
    val wind_dir: String,

    @SerializedName("pressure_mb")
    val pressure_mb: Double?,

    @SerializedName("humidity")
    val humidity: Int,

    @SerializedName("cloud")
    val cloud: Int
)
