/*
 * Keeps videos, tags, tag groups and one user settings record in local DAOs and serves them to
 * callers as flows of domain models. refreshYoutubeData reads a JSON string from PhUtils config,
 * parses it with Gson and writes tags, tag groups and then videos. User choices are liked video
 * ids, history ids and chosen tag ids. Each change reads the settings record, copies it with one
 * field changed and writes it back. Read flows combine that record with the video or tag tables,
 * so they emit again when either side changes.
 */
package pl.weldevo.compass.feature.youtube.data.repository

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao
import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao
import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao
import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao
import pl.weldevo.compass.feature.youtube.data.local.model.TagCached
import pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCached
import pl.weldevo.compass.feature.youtube.data.local.model.UserSettingsCached
import pl.weldevo.compass.feature.youtube.data.local.model.VideoCached
import pl.weldevo.compass.feature.youtube.data.remote.TagRemote
import pl.weldevo.compass.feature.youtube.data.remote.TagsGroupRemote
import pl.weldevo.compass.feature.youtube.data.remote.VideoRemote
import pl.weldevo.compass.feature.youtube.data.remote.YoutubeRemote
import pl.weldevo.compass.feature.youtube.domain.model.Tag
import pl.weldevo.compass.feature.youtube.domain.model.TagGroupWithTag
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.network.NetworkStateProvider
import pl.weldevo.compass.utils.PhUtils
import timber.log.Timber

class YoutubeRepositoryImpl @Inject constructor(
    private val videoDao: VideoDao,
    private val userSettingsDao: UserSettingsDao,
    private val tagGroupDao: TagGroupDao,
    private val tagDao: TagDao,
    val context: Context,
    private val networkStateProvider: NetworkStateProvider,
) : YoutubeRepository {
    /**
     * Each remote item is turned into its domain model first and then wrapped in the cached
     * entity.
     */
    private fun addTagGroupToDatabase(tagsGroup: List<TagsGroupRemote>) {
        val newTagGroupList = tagsGroup.map { it.toTagGroup() }.map { TagGroupCached(it) }
        tagGroupDao.insertTagGroup(newTagGroupList)
    }

    private fun addTagToDatabase(tags: List<TagRemote>) {
        val newTags = tags.map { it.toTag() }.map { TagCached(it) }
        tagDao.insertTag(newTags)
    }

    private fun addVideoToDatabase(videoRemotes: List<VideoRemote>) {
        val newVideos = videoRemotes.map { it.toVideo() }.map { VideoCached(it) }
        // contains compares by equals, so a stored video that differs in any compared field from
        // its new copy counts as removed. For example, with A and C stored and A and B received, C
        // is deleted and then A and B are inserted.
        val removeVideos = videoDao.getVideo().filterNot { newVideos.contains(it) }
        // The delete call is skipped when nothing is stale.
        if (removeVideos.isNotEmpty()) {
            videoDao.deleteVideo(removeVideos)
        }
        videoDao.insertVideo(newVideos)
    }

    /**
     * Returns the inserted instance so the caller can copy it without reading the row back.
     */
    private fun initUserSettings(): UserSettingsCached {
        val userSettings = UserSettingsCached()
        userSettingsDao.insertUserSettings(userSettings)
        return userSettings
    }

    /**
     * Suspend writers go through this, so the first write creates the settings row if it is
     * missing.
     */
    private fun userSettingsCached(): UserSettingsCached =
        userSettingsDao.getUserSettings() ?: initUserSettings()

    /**
     * Unlike userSettingsCached, this inserts nothing: while no row exists, readers see a default
     * record.
     */
    private fun userSettingsFlow(): Flow<UserSettingsCached> {
        return userSettingsDao.getUserSettingsFlow().map {
            it ?: UserSettingsCached()
        }
    }

    /**
     * Toggles the id: an id already present is removed and a new one is added, so calling twice
     * with the same id restores the earlier list.
     */
    override suspend fun addSaveChooseVideo(videoId: String) {
        val like = userSettingsCached()
        if (like.historySearchItem.contains(videoId)) {
            val copy = like.copy(historySearchItem = like.historySearchItem - videoId)
            userSettingsDao.updateUserSettings(copy)
        } else {
            val copy = like.copy(historySearchItem = like.historySearchItem + videoId)
            userSettingsDao.updateUserSettings(copy)
        }
    }

    /**
     * Same toggle as addSaveChooseVideo, applied to the liked ids.
     */
    override suspend fun addVideToLike(videoId: String) {
        val like = userSettingsCached()
        if (like.idLikesVideo.contains(videoId)) {
            val copy = like.copy(idLikesVideo = like.idLikesVideo - videoId)
            userSettingsDao.updateUserSettings(copy)
        } else {
            val copy = like.copy(idLikesVideo = like.idLikesVideo + videoId)
            userSettingsDao.updateUserSettings(copy)
        }
    }

    override fun getHistorySearchList(): Flow<List<Video>> {
        // Output follows the order of the video table, not the order in which history ids were
        // added.
        return combine(userSettingsFlow(), videoDao.getVideoFlow()) { userSettings, videosCached ->
            val idList = userSettings.historySearchItem
            videosCached.filter {
                it.idVideo in idList
            }.map {
                it.toVideo(isHistory = true)
            }
        }
    }

    override fun getTagGroupList(): Flow<List<TagGroupWithTag>> {
        // A tag is marked as checked when its id is in the user's chosen tags.
        return combine(userSettingsFlow(), tagGroupDao.getTagGroupWithTag()) { userSettings, tags ->
            val chooseTag = userSettings.chooseTag
            tags.map {
                TagGroupWithTag(
                    it.tagGroupCached.toTagGroup(),
                    it.tagList.map { tag ->
                        val isCheck = tag.idTag in chooseTag
                        tag.toTag(isCheck)
                    },
                )
            }
        }
    }

    /**
     * Every tag is passed true, whatever the user has chosen.
     */
    override fun getTagList(): Flow<List<Tag>> {
        return tagDao.getTags().map { tags ->
            tags.map {
                it.toTag(true)
            }
        }
    }

    override suspend fun getUserChooseTag(): List<String> {
        return userSettingsCached().chooseTag
    }

    override fun getUserChooseTagFlow(): Flow<List<String>> {
        return userSettingsFlow().map {
            it.chooseTag
        }
    }

    override fun getUserLike(): Flow<List<String>> {
        return userSettingsFlow().map {
            it.idLikesVideo
        }
    }

    override fun getVideo(videoId: String): Flow<Video> {
        // mapNotNull drops null rows, so this flow emits nothing while the video is absent.
        return videoDao.getVideoId(videoId).mapNotNull {
            it?.toVideo()
        }
    }

    override fun getVideoFlow(): Flow<List<Video>> {
        return videoDao.getVideoFlow().map {
            it.map { videoCached ->
                videoCached.toVideo()
            }
        }
    }

    /**
     * Nothing happens when the network is unavailable or the config is empty. Exceptions are
     * recorded and logged but not rethrown, so callers cannot see a failure. Tags written before a
     * later step fails stay stored.
     */
    override suspend fun refreshYoutubeData() {
        try {
            if (networkStateProvider.isNetworkAvailable()) {
                val config = PhUtils.getConfig("youtube_videos", "")

                if (config.isNotEmpty()) {
                    // A TypeToken carries the target type to Gson's generic fromJson.
                    val type = object : TypeToken<YoutubeRemote>() {}.type
                    val remote = Gson().fromJson<YoutubeRemote>(config, type)

                    addTagToDatabase(remote.tags)
                    addTagGroupToDatabase(remote.tagsKey)
                    addVideoToDatabase(remote.videoRemotes)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.e(ex)
        }
    }

    override fun searchVideo(searchText: String): Flow<List<Video>> {
        // Title, channel title and tags are joined without separators, so a match can span a
        // boundary: title "ab" and channel "cd" match "bc". An empty search text matches every
        // video.
        return combine(userSettingsFlow(), videoDao.getVideoFlow()) { userSettings, videosCached ->
            val idList = userSettings.idLikesVideo
            videosCached.filter {
                "${it.title}${it.channelTitle}${it.tags}".lowercase()
                    .contains(searchText.lowercase())
            }.map {
                it.toVideo(isLike = it.idVideo in idList)
            }
        }
    }

    override suspend fun updateUserTag(chooseTag: List<String>) {
        // Replaces the whole chosen-tag list rather than merging into it.
        val userSettings = userSettingsCached().copy(chooseTag = chooseTag)
        userSettingsDao.updateUserSettings(userSettings)
    }

    /**
     * This overload looks up several ids at once and maps each cached row to a domain video.
     */
    override fun getVideo(videoId: List<String>): Flow<List<Video>> {
        return videoDao.getVideListId(videoId).map {
            it.map {videoCached ->
                videoCached.toVideo()
            }
        }
    }
}
