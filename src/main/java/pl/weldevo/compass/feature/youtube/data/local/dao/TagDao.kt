/*
 * Room access to cached tags. insertTag writes a batch and replaces any row it conflicts with, and
 * both queries return Flows that emit again when the tagcached table changes.
 */
package pl.weldevo.compass.feature.youtube.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.data.local.model.TagCached

@Dao
interface TagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTag(tagCached: List<TagCached>)

    @Query("SELECT * FROM tagcached ")
    fun getTags(): Flow<List<TagCached>>

    @Query("SELECT * FROM tagcached WHERE idTag IN (:id)")
    fun getTagFromListId(id: List<String>): Flow<List<TagCached>>
}
