/*
 * Turns a search query, search-mode and premium flag into one screen state by combining them with
 * the flows of search results, history and top hits. Calls to search, chooseVideo,
 * changeSearchState and setPremium only write to private state flows. The init block loads history
 * and top hits, then runs a debounced search for each settled query, whose results reach the state
 * through the search use case's flow.
 */
package pl.weldevo.compass.feature.youtube.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import pl.weldevo.compass.feature.youtube.domain.usecase.ClickLikeVideUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.GetHistoryVideoUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.GetTopHitsUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.SaveChooseVideoUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.SearchVideoUseCase
import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable
import pl.weldevo.compass.feature.youtube.presentation.search.model.SearchVideoContract.SearchVideoState
import pl.weldevo.compass.feature.youtube.presentation.search.model.VideoSearchDisplayable
import pl.weldevo.compass.feature.youtube.utils.SearchState

import timber.log.Timber

@OptIn(FlowPreview::class)
@HiltViewModel
class SearchViewModel
@Inject
constructor(
    val searchVideoUseCase: SearchVideoUseCase,
    val getHistoryVideoUseCase: GetHistoryVideoUseCase,
    val getTopHitsUseCase: GetTopHitsUseCase,
    val clickLikeVideUseCase: ClickLikeVideUseCase,
    val saveChooseVideoUseCase: SaveChooseVideoUseCase,
) : ViewModel() {
    private val isPremium: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    private val searchQuery: MutableStateFlow<String> =
        MutableStateFlow("")

    private val searchState = MutableStateFlow<SearchState>(SearchState.TEXT)
    // Uses the six-flow combine declared below, so nothing is emitted until every source has
    // emitted once; until then, and before any subscriber, collectors see SearchVideoState.empty.
    // WhileSubscribed() stops the upstream as soon as the last collector leaves.
    val state: StateFlow<SearchVideoState> =
        combine(
            searchVideoUseCase.flow,
            getHistoryVideoUseCase.flow,
            getTopHitsUseCase.flow,
            searchQuery,
            searchState,
            isPremium,
        ) {
                videos,
                history,
                topHits,
                query,
                searchState,
                isSubscribed,
            ->

            val displayableVideo: List<VideoSearchDisplayable> =
                if (query.isEmpty()) {
                    // An empty query shows history in the results list, so clearing the query
                    // falls back to recent videos instead of stale results.
                    history
                        .map { VideoSearchDisplayable(it) }
                } else {
                    videos.map { VideoSearchDisplayable(it) }
                }

            // History is mapped twice: as search rows when the query is empty, and always as plain
            // displayables in historyVideo.
            SearchVideoState(
                searchQuery = query,
                videoSearchDisplayables = displayableVideo,
                videoTopHitsDisplayable = topHits.map { VideoDisplayable(it) },
                historyVideo = history.map { VideoDisplayable(it) },
                searchState = searchState,
                isSubscribed = isSubscribed,
            )
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                SearchVideoState.empty,
            )

    init {
        viewModelScope
            .launch(Dispatchers.IO) {
                // History and top hits are requested one after the other, before the query
                // collection below is set up.
                getHistoryVideoUseCase.invoke(Unit)
                getTopHitsUseCase.invoke(Unit)
                // debounce keeps only a value left unchanged for 300 ms, so typing "c", "ca",
                // "cat" quickly searches only "cat". The initial empty query is also emitted, so a
                // search with "" runs at startup.
                searchQuery
                    .debounce(timeoutMillis = 300)
                    .onEach { query ->
                        if (searchState.value == SearchState.VIDEO) {
                            // A new settled query always returns the screen to TEXT mode.
                            searchState.value = SearchState.TEXT
                        }
                        val job =
                            launch {
                                searchVideoUseCase.invoke(
                                    SearchVideoUseCase.Params(
                                        query,
                                    ),
                                )
                            }
                        job.invokeOnCompletion { }
                        // join makes onEach wait for this search to finish, so searches run one at
                        // a time in query order.
                        job.join()
                    }
                    .catch { throwable ->
                        Timber.e(throwable)
                    }.collect()
            }
    }

    // Toggles the mode. Any value other than VIDEO becomes VIDEO.
    fun changeSearchState() {
        viewModelScope.launch {
            if (searchState.value == SearchState.VIDEO) {
                searchState.value = SearchState.TEXT
            } else {
                searchState.value = SearchState.VIDEO
            }
        }
    }

    fun chooseVideo(videoId: String) {
        viewModelScope.launch {
            // collect runs the save flow to completion before the query is cleared. Clearing it
            // switches the list back to history and, after the debounce, runs a search with "".
            saveChooseVideoUseCase.invoke(
                SaveChooseVideoUseCase.Params(videoId = videoId),
            ).collect()
            searchQuery.value = ""
        }
    }

    fun clickLike(videoId: String) {
        viewModelScope.launch {
            // The returned flow is collected only to run it. Its values are discarded.
            clickLikeVideUseCase.invoke(ClickLikeVideUseCase.Params(videoId = videoId))
                .collect()
        }
    }

    fun search(searchTerm: String) {
        // MutableStateFlow ignores a value equal to the current one, so repeating the same term
        // starts no new search.
        searchQuery.value = searchTerm
    }

    fun setPremium(premiumActive: Boolean) {
        // Feeds isSubscribed in the combined state.
        isPremium.value = premiumActive
    }
}

// kotlinx.coroutines only offers typed combine overloads for up to five flows.
@Suppress("UNCHECKED_CAST", "MagicNumber")
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> =
    kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, flow5, flow6) { values ->
        transform(
            values[0] as T1,
            values[1] as T2,
            values[2] as T3,
            values[3] as T4,
            values[4] as T5,
            values[5] as T6,
        )
    }
