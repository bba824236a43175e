/*
 * Room entity caching a domain Video with conversions both ways; isLike and isHistory have no
 * columns, so storing drops them and reading back needs them supplied.
 */
package pl.weldevo.compass.feature.youtube.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.weldevo.compass.feature.youtube.domain.model.Video

@Entity
data class VideoCached(
    @PrimaryKey
    val idVideo: String,
    val title: String,
    val channelTitle: String,
    val dateCreate: String,
    val thumbnails720H: String,
    val thumbnails480H: String,
    val pinned: Boolean,
    val hit: Boolean,
    val tags: List<String>
) {

    /**
     * Both flags default to false, so a plain toVideo() yields a video neither liked nor in
     * history.
     */
    fun toVideo(isLike: Boolean = false, isHistory: Boolean = false) = Video(
        id = idVideo,
        title = title,
        channelTitle = channelTitle,
        dateCreate = dateCreate,
        thumbnails720H = thumbnails720H,
        thumbnails480H = thumbnails480H,
        pinned = pinned,
        hit = hit,
        tags = tags,
        isLike = isLike,
        isHistory = isHistory
    )

    constructor(video: Video) : this(
        idVideo = video.id,
        title = video.title,
        channelTitle = video.channelTitle,
        dateCreate = video.dateCreate,
        thumbnails720H = video.thumbnails720H,
        thumbnails480H = video.thumbnails480H,
        pinned = video.pinned,
        hit = video.hit,
        tags = video.tags
    )
}
