/*
 * Declares a single Room write for settings rows: a replacing insert that returns the row id.
 */
package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import pl.weldevo.compass.data.roommodels.Settings

@Dao
interface SettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: Settings): Long
}
