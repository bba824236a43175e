/*
 * Room entity for table weather that pairs the Gson-mapped location, current and forecast fields
 * with a generated id, a longitude/latitude pair and a date set to LocalDateTime.now() when built;
 * Room stores the nested objects and LocalDateTime only through type converters.
 */
package pl.weldevo.compass.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

@Entity(tableName = "weather")
data class WeathersModel(
    @PrimaryKey(autoGenerate = true)
    var weatherId: Int = 0,

    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("current")
    val current: Current? = null,

    @SerializedName("forecast")
    val forecast: Forecast? = null,

    var locationLong: Double = 0.0,

    var locationLat: Double = 0.0,

    var date: LocalDateTime = LocalDateTime.now()
)
