package pl.weldevo.compass.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
class Settings{
    @PrimaryKey
    var settingsId = 0
    var numberOpen = 0
}
