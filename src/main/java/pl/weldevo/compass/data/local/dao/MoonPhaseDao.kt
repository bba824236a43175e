package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.roommodels.MoonPhase

@Dao
interface MoonPhaseDao {

    @Query("SELECT * FROM moonphase ORDER BY dateMoonPhase")
    fun getMoonPhaseList(): Flow<List<MoonPhase>>

    @Insert
    suspend fun insert(list: List<MoonPhase>)

    @Query("DELETE FROM moonphase")
    suspend fun deleteAll()

    /**
     * The table holds one copy of the phases: each start replaces it with the list read again.
     */
    @Transaction
    suspend fun replaceAll(list: List<MoonPhase>) {
        deleteAll()
        insert(list)
    }
}
