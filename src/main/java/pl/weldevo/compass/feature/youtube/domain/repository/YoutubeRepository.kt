/*
 * Contract for the video feature's data: video, tag, search and like streams come back as Flow,
 * while writes and one-shot reads are suspend calls.
 */
package pl.weldevo.compass.feature.youtube.domain.repository

import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.domain.model.Tag
import pl.weldevo.compass.feature.youtube.domain.model.TagGroupWithTag
import pl.weldevo.compass.feature.youtube.domain.model.Video

interface YoutubeRepository {

    fun getVideoFlow(): Flow<List<Video>>
    suspend fun refreshYoutubeData()
    fun getTagGroupList(): Flow<List<TagGroupWithTag>>
    fun getTagList(): Flow<List<Tag>>
    fun getHistorySearchList(): Flow<List<Video>>
    fun searchVideo(searchText: String): Flow<List<Video>>
    /**
     * One-shot read of chosen tag ids; use cases change this list and write it back whole through
     * updateUserTag.
     */
    suspend fun getUserChooseTag(): List<String>
    fun getUserChooseTagFlow(): Flow<List<String>>
    suspend fun updateUserTag(chooseTag: List<String>)
    suspend fun addVideToLike(videoId: String)
    suspend fun addSaveChooseVideo(videoId: String)
    fun getVideo(videoId: String): Flow<Video>
    fun getVideo(videoId: List<String>): Flow<List<Video>>
    fun getUserLike(): Flow<List<String>>


}
