/*
 * Maps a domain Video into the player's UI model; unlike VideoDisplayable, it copies no thumbnail,
 * only the id, title, channel, date and like flag.
 */
package pl.weldevo.compass.feature.youtube.presentation.player

import pl.weldevo.compass.feature.youtube.domain.model.Video

data class VideoPlayerDisplayable(
    val id: String,
    val title: String,
    val channelTitle: String,
    val dateCreate: String,
    val isLike: Boolean
) {
    constructor(video: Video) : this(
        id =  video.id,
        title = video.title,
        channelTitle = video.channelTitle,
        dateCreate = video.dateCreate,
        isLike = video.isLike
    )
}
