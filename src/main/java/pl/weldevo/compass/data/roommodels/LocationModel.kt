/*
 * Room entity in table location_gps storing one GPS fix: coordinates, speed, altitude and a
 * timestamp set when the object is created.
 */
package pl.weldevo.compass.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "location_gps")
data class LocationModel(
    @PrimaryKey(autoGenerate = true)
    var locationModelId: Long = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var speed: Float = 0F,
    var altitude: Double = 0.0,
    var date: LocalDateTime = LocalDateTime.now(),
)
{
    /**
     * Joins the two values with a comma and no space, so 52.1 and 21.0 give "52.1,21.0".
     */
    fun getLatLong():String{
        return "$latitude,$longitude"
    }

    /**
     * These are static, so Room does not store them as columns.
     */
    companion object{
        var DISTANCE_METERS = 2
        var TIME_BETWEEN_MINUTES = 5
    }


}
