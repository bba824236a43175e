/*
 * Plain value pairing a numeric code with a day name and a night name.
 */
package pl.weldevo.compass.data.roommodels

data class IconName(
    val code: Int,
    val day: String,
    val night: String
)
