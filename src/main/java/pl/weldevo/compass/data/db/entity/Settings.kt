/*
 * Room entity holding one open counter, starting at zero, with a generated id.
 */
package pl.weldevo.compass.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
class Settings{
    @PrimaryKey(autoGenerate = true) var settingsId: Int = 0
    var numberOpen : Int = 0
}
