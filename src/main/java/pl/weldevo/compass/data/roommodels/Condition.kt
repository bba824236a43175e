package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.SerializedName

/**
 * Weather condition read from JSON: a text, an icon string and a numeric code.
 */
data class Condition(
    @SerializedName("text")
    val text: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("code")
    val code: Int
)
