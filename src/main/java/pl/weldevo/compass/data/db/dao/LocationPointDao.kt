package pl.weldevo.compass.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import pl.weldevo.compass.data.db.entity.LocationPoint

@Dao
interface LocationPointDao : BaseDao<LocationPoint> {

    /**
     * Emits the whole table again each time the location table changes.
     */
    @Query("SELECT * FROM location")
    fun getAllLocationPoint() : LiveData<List<LocationPoint>>

}
