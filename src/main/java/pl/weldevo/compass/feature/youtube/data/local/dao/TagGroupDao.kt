/*
 * Room access to cached tag groups: a bulk insert that overwrites rows with conflicting keys, and
 * an observable query returning each group with its related tags.
 */
package pl.weldevo.compass.feature.youtube.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCached
import pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCachedWithTagCached

@Dao
interface TagGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTagGroup(tagGroup: List<TagGroupCached>)


    /**
     * Transaction keeps the group read and the related tag reads consistent within one emission.
     */
    @Transaction
    @Query("SELECT * FROM TagGroupCached")
    fun getTagGroupWithTag(): Flow<MutableList<TagGroupCachedWithTagCached>>
}
