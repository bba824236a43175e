/*
 * Declares Room access to saved location points: a replacing insert that returns the row id, a
 * delete by entity, and an observed list of every point.
 */
package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.roommodels.LocationPoint

@Dao
interface LocationPointDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LocationPoint): Long

    @Delete
    suspend fun delete(entity: LocationPoint)

    /**
     * Emits the whole table again each time the locationpoint table changes.
     */
    @Query("SELECT * FROM locationpoint")
    fun getAllLocationPoint(): Flow<List<LocationPoint>>
}
