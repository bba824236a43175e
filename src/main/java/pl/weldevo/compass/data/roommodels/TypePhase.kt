package pl.weldevo.compass.data.roommodels

import androidx.room.TypeConverter

/**
 * Converter named on MoonPhase.phase: the phase code is stored as the same INTEGER.
 */
class TypePhase {
    @TypeConverter
    fun toPhase(value: Int): Int = value
}
