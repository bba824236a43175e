package pl.weldevo.compass.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.roommodels.WidgetModel

@Dao
interface WidgetDao {

    @Query("SELECT * FROM widget_model ORDER BY sortOrder")
    fun getWidgetList(): Flow<List<WidgetModel>>

    @Query("SELECT COUNT(*) FROM widget_model")
    suspend fun count(): Int

    @Insert
    suspend fun insert(list: List<WidgetModel>)

    /**
     * Seeds the list only into an empty table, so the user's order and choice survive restarts.
     */
    @Transaction
    suspend fun insertIfEmpty(list: List<WidgetModel>) {
        if (count() == 0) insert(list)
    }

    @Update
    suspend fun update(widget: WidgetModel)

    @Query("UPDATE widget_model SET active = 0 WHERE idWidget = :idWidget")
    suspend fun removeFromChooseList(idWidget: Int)

    @Query("UPDATE widget_model SET active = (tag IN (:freeTags))")
    suspend fun activateOnly(freeTags: List<String>)

    /**
     * Leaves active only the cards a free user starts with.
     */
    suspend fun clearToFree() = activateOnly(
        listOf(
            WidgetModel.QIBLA, WidgetModel.SUNRISETAG, WidgetModel.SUNSETTAG,
            WidgetModel.ALTITUDETAG, WidgetModel.SPEEDTAG, WidgetModel.MAGNETICTAG
        )
    )
}
