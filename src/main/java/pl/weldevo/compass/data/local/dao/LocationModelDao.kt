/*
 * Declares the Room queries over the location_gps table: a replacing insert, and three reads of
 * the row with the highest locationModelId, as a list flow, a nullable flow and a one-shot suspend
 * call.
 */
package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.roommodels.LocationModel

@Dao
interface LocationModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(locationModel: LocationModel)

    /**
     * The newest location as a one-element list, or an empty list before the first fix.
     */
    @Query("SELECT * FROM location_gps ORDER BY locationModelId DESC LIMIT 1")
    fun getActualLocation(): Flow<List<LocationModel>>

    @Query("SELECT * FROM location_gps ORDER BY locationModelId DESC LIMIT 1")
    fun getLastLocationFlow(): Flow<LocationModel?>

    /**
     * Reads once and returns null on an empty table, without watching for later changes.
     */
    @Query("SELECT * FROM location_gps ORDER BY locationModelId DESC LIMIT 1")
    suspend fun getLastLocation(): LocationModel?
}
