/*
 * Turns a domain Video into a list-item UI model, copying each field one to one.
 */
package pl.weldevo.compass.feature.youtube.presentation.model

import pl.weldevo.compass.feature.youtube.domain.model.Video

data class VideoDisplayable(
    val id: String,
    val title: String,
    val channelTitle: String,
    val thumbnails: String,
    val dateCreate: String,
    val isLike: Boolean
) {
    constructor(video: Video) : this(
        id =  video.id,
        title = video.title,
        channelTitle = video.channelTitle,
        thumbnails = video.thumbnails480H,
        dateCreate = video.dateCreate,
        isLike = video.isLike
    )
}
