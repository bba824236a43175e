/*
 * Room access to cached videos: bulk insert replacing conflicting keys, deletion, one-shot and
 * observable reads of all rows, and observable reads by id or id list.
 */
package pl.weldevo.compass.feature.youtube.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.data.local.model.VideoCached

@Dao
interface VideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(listVideo: List<VideoCached>)

    @Transaction
    @Query("SELECT * FROM VideoCached")
    fun getVideo(): MutableList<VideoCached>

    /**
     * Delete matches rows by primary key, so entries without a stored row change nothing.
     */
    @Delete
    fun deleteVideo(listVideo: List<VideoCached>)

    /**
     * An empty ids list matches no rows, so the Flow emits an empty list.
     */
    @Query("SELECT * FROM VideoCached WHERE idVideo IN (:ids)")
    fun getVideListId(ids: List<String>): Flow<MutableList<VideoCached>>

    @Transaction
    @Query("SELECT * FROM VideoCached")
    fun getVideoFlow(): Flow<MutableList<VideoCached>>

    /**
     * Emits null while no row has that idVideo.
     */
    @Transaction
    @Query("SELECT * FROM VideoCached WHERE idVideo=:videoId")
    fun getVideoId(videoId: String): Flow<VideoCached?>
}
