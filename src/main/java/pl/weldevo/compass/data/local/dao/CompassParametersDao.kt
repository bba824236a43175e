/*
 * Room DAO for compass_parameters with four operations. getCompassParameters is a Flow of the
 * first row, emitting null while the table is empty. insert skips a row whose key conflicts. The
 * two updates have no WHERE clause, so they change every row.
 */
package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.roommodels.CompassParameters

@Dao
interface CompassParametersDao {

    @Query("SELECT * FROM compass_parameters LIMIT 1")
    fun getCompassParameters(): Flow<CompassParameters?>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(compassParameters: CompassParameters)

    @Query("UPDATE compass_parameters SET accuracy = :accuracy")
    suspend fun updateAccuracy(accuracy: Int)

    @Query("UPDATE compass_parameters SET geomagnetic = :geomagnetic")
    suspend fun updateGeomagnetic(geomagnetic: Float)
}
