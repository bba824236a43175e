/*
 * Room entity in table locationpoint for a named saved place with coordinates and address.
 */
package pl.weldevo.compass.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locationpoint")
class LocationPoint(
    var locationName: String,
    var locationLong: Double,
    var locationLang: Double,
    var address: String,
) {
    /**
     * Kept out of the constructor so callers never pass it; 0 lets Room generate the key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    var locationId:Int = 0

}
