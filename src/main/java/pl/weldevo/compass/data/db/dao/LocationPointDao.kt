package pl.weldevo.compass.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import pl.weldevo.compass.data.db.entity.LocationPoint

@Dao
interface LocationPointDao : BaseDao<LocationPoint> {

    /**
     * Emits the whole table again each time the locationpoint table changes.
     */
    @Query("SELECT * FROM locationpoint")
    fun getAllLocationPoint() : LiveData<List<LocationPoint>>

}
