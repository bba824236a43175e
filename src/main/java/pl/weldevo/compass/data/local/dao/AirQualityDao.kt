/*
 * Declares the Room insert for air-quality rows, replacing any row whose primary key already
 * exists.
 */
package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import pl.weldevo.compass.data.roommodels.AirQ

@Dao
interface AirQualityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(airQ: AirQ)
}
