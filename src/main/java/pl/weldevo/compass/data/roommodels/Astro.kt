/*
 * Moon rise and set times, phase and illumination read from JSON, all kept as strings for the
 * caller to interpret.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.SerializedName

data class Astro(
    @SerializedName("moonrise")
    val moonrise: String,

    @SerializedName("moonset")
    val moonset: String,

    @SerializedName("moon_phase")
    val moon_phase: String,

    @SerializedName("moon_illumination")
    val moon_illumination: String
)
