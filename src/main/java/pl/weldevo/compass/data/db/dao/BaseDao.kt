/*
 * Shared Room insert, update and delete for any entity type; insert replaces a conflicting row and
 * returns its row id.
 */
package pl.weldevo.compass.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao <in T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    @Update
    fun update(entity: T)

    @Delete
    fun delete(entity: T)
}
