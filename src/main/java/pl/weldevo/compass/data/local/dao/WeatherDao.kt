/*
 * Declares Room access to stored weather: a replacing insert, and a flow of the row with the
 * highest weatherId that is null while the table is empty.
 */
package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.roommodels.WeathersModel

@Dao
interface WeatherDao {

    @Query("SELECT * FROM weather ORDER BY weatherId DESC LIMIT 1")
    fun getLastWeather(): Flow<WeathersModel?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(weathersModel: WeathersModel)
}
