/*
 * Plain holder for a date string and a phase number.
 */
package pl.weldevo.compass.data.roommodels

class MoonPhaseJson(
    val Date: String,
    val Phase: Int
)
