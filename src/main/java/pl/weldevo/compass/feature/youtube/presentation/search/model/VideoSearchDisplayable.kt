/*
 * Keeps only a video's id, title and history flag for the search list. The secondary constructor
 * copies them from a Video.
 */
package pl.weldevo.compass.feature.youtube.presentation.search.model

import pl.weldevo.compass.feature.youtube.domain.model.Video

data class VideoSearchDisplayable(
    val id: String,
    val title: String,
    val isHistory: Boolean
) {
    constructor(video: Video) : this(
        id = video.id,
        title = video.title,
        isHistory = video.isHistory
    )
}
