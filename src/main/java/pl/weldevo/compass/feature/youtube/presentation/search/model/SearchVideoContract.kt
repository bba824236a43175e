/*
 * Holds the search screen's state as one immutable value. Every field has a default, so
 * SearchVideoState() is a blank screen.
 */
package pl.weldevo.compass.feature.youtube.presentation.search.model

import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable
import pl.weldevo.compass.feature.youtube.utils.SearchState

class SearchVideoContract {
    data class SearchVideoState(
        val searchQuery: String = "",
        val videoSearchDisplayables: List<VideoSearchDisplayable> = emptyList(),
        val videoTopHitsDisplayable: List<VideoDisplayable> = emptyList(),
        val historyVideo: List<VideoDisplayable> = emptyList(),
        val searchState: SearchState = SearchState.TEXT,
        val isSubscribed: Boolean = false,
    ) {
        companion object {
            /**
             * A single shared blank state, equal to SearchVideoState(). Changes go through copy()
             * and leave this instance untouched.
             */
            val empty = SearchVideoState()
        }
    }
}
