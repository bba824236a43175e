/*
 * Defines the immutable state of the player screen, whose current video may be null while the
 * related video list is still set.
 */
package pl.weldevo.compass.feature.youtube.presentation.player

import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable

class VideoPlayerContract {
    data class VideoPlayerState (
        val isLoading: Boolean = false,
        val error: String = "",
        val video: VideoPlayerDisplayable? = null,
        val videoList: List<VideoDisplayable> = emptyList(),
        val isPremium: Boolean = false,
    ){
        companion object {
            /**
             * Equal to a default-constructed state, with no video chosen.
             */
            val empty = VideoPlayerState()
        }
    }
}
