/*
 * Defines the immutable state of the video list screen; every field has a default, so a fresh
 * instance means not loading, no error and no data.
 */
package pl.weldevo.compass.feature.youtube.presentation.model

import pl.weldevo.compass.feature.youtube.utils.Category

class YoutubeContract {
    data class YoutubeListState (
        val isLoading: Boolean = false,
        val error: String = "",
        val clickCategory: Category = Category.All,
        val videoList: List<VideoDisplayable> = emptyList(),
        val tagList: List<TagDisplayable> = emptyList(),
        val isPremium: Boolean = false,
    ){
        companion object {
            /**
             * Equal to a default-constructed state; since all fields are vals, any change needs a
             * new instance.
             */
            val empty = YoutubeListState()
        }
    }
}
