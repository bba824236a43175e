/*
 * Reads the settings table as observable data or as a plain count, and rewrites the open counter.
 */
package pl.weldevo.compass.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import pl.weldevo.compass.data.db.entity.Settings

@Dao
interface SettingsDao : BaseDao<Settings>{

    @Query("SELECT * FROM settings")
    fun getSettings() : LiveData<Settings?>

    @Query("SELECT numberOpen from settings")
    fun getNumberOpen() : Int

    /**
     * Without a WHERE clause this sets the count on every settings row.
     */
    @Query("UPDATE settings SET numberOpen = :numberOpen")
    fun updateNumberOpen(numberOpen : Int)

}
