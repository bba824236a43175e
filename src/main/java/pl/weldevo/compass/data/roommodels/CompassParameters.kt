package pl.weldevo.compass.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row of compass settings, accuracy and geomagnetic value, keyed by paramsId; Room generates
 * that key when it is 0.
 */
@Entity(tableName = "compass_parameters")
data class CompassParameters(
    @PrimaryKey(autoGenerate = true)
    var paramsId: Int = 0,
    var accuracy: Int = 0,
    var geomagnetic: Float = 0F
)
