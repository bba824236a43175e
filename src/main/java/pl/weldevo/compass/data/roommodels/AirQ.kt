/*
 * Room row for an air-quality answer: the results list from JSON plus a local key and a timestamp,
 * both skipped by Moshi. A key of 0 lets Room generate one on insert.
 */
package pl.weldevo.compass.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.time.LocalDateTime

@Entity(tableName = "air_q")
data class AirQ(
    @PrimaryKey(autoGenerate = true)
    @Json(ignore = true)
    var airQId: Int = 0,

    @Expose
    @SerializedName("results")
    var results: List<Result>? = null,

    @Json(ignore = true)
    var date: LocalDateTime = LocalDateTime.now()
)
