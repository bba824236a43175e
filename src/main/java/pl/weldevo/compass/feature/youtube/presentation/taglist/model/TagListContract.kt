/*
 * Immutable state for the tag list screen: a loading flag, error text and two tag-group lists, all
 * empty by default, with Empty as that default instance.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist.model

class TagListContract {
    data class TagListState(
        val isLoading: Boolean = false,
        val error: String = "",
        val tagList: List<TagListDisplayable> = listOf(),
        val tagListStart: List<TagListDisplayable> = listOf()
    ) {
        companion object {
            val Empty = TagListState()
        }
    }
}
