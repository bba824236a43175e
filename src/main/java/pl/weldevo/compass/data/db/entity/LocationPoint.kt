/*
 * Room entity for a saved named place with coordinates and an address; Room assigns its id on
 * insert.
 */
package pl.weldevo.compass.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locationpoint")
class LocationPoint(
    var locationName : String,
    var locationLong: Double,
    var locationLang: Double,
    var address : String
) {
    @PrimaryKey(autoGenerate = true) var locationId: Int = 0
    fun getName(): String = locationName
    fun getId(): Int = locationId
}
