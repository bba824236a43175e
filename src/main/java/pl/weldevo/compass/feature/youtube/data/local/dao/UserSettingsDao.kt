/*
 * Room access to one cached user-settings row, read once or as a Flow, inserted with replacement
 * on key conflict, or updated by primary key.
 */
package pl.weldevo.compass.feature.youtube.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.data.local.model.UserSettingsCached

@Dao
interface UserSettingsDao {
    /**
     * LIMIT 1 yields the first row read, or null when the table is empty.
     */
    @Query("SELECT * FROM UserSettingsCached LIMIT 1")
    fun getUserSettings(): UserSettingsCached?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserSettings(userSettings: UserSettingsCached)

    @Update
    fun updateUserSettings(userSettings: UserSettingsCached)

    /**
     * Emits again whenever the table changes, including null after the table is emptied.
     */
    @Query("SELECT * FROM UserSettingsCached LIMIT 1")
    fun getUserSettingsFlow(): Flow<UserSettingsCached?>
}
