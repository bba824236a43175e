/*
 * Drives the video player screen by combining the current video, a related video list and a
 * premium flag into one observable state. The use cases publish results on their own flows, so the
 * public methods here only start loads and return nothing. The combined state falls back to an
 * empty value until all three sources have emitted, and it stays active only while the screen
 * subscribes.
 */
package pl.weldevo.compass.feature.youtube.presentation.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickLikeVideUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoListByListIdUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoUseCase
import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable

@HiltViewModel
class YoutubePlayerViewModel @Inject constructor(
    private val getVideoUseCase: GetVideoUseCase,
    private val getVideoListByListIdUseCase: GetVideoListByListIdUseCase,
    private val clickLikeVideUseCase: ClickLikeVideUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Assigned once in init from the navigation argument, and read again each time the combine
     * block runs.
     */
    lateinit var category: String
    var fullScreen: Boolean = false
    private val isPremium = MutableStateFlow(false)

    val state =
        combine(
            getVideoUseCase.flow,
            getVideoListByListIdUseCase.flow,
            isPremium
        ) { video, list, isPremium ->
            // "All" is sorted by title, "Search" keeps its order, any other category shows newest first
            val videosDisplayable = list.map { VideoDisplayable(it) }.let {
                // This is safe to read because WhileSubscribed delays collection until a
                // subscriber arrives, which is after init has set category.
                when (category) {
                    "Search" -> it
                    "All" -> it.sortedBy { videoDisplayable ->
                        videoDisplayable.title
                    }
                    else -> it.sortedByDescending { videoDisplayable ->
                        videoDisplayable.dateCreate
                    }
                }
            }


            VideoPlayerContract.VideoPlayerState(
                video = VideoPlayerDisplayable(video),
                videoList = videosDisplayable,
                isPremium = isPremium
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            VideoPlayerContract.VideoPlayerState.empty
        )

    init {
        // If either argument is missing, checkNotNull throws IllegalStateException and the view
        // model is never built.
        val videoId = checkNotNull(savedStateHandle.get<String>("videoId"))
        val arg = checkNotNull(savedStateHandle.get<String>("category"))
        category = arg
        viewModelScope.launch {
            val jobClickCategory = launch {
                getVideoUseCase(videoId)
            }
            jobClickCategory.join()
        }
    }

    fun clickLike(videoId: String) {
        viewModelScope.launch {
            // The empty collect() drains the use case's flow so the like request runs, and its
            // results are discarded.
            clickLikeVideUseCase(ClickLikeVideUseCase.Params(videoId)).collect()
        }
    }

    fun getVideo(videoId: String) {
        viewModelScope.launch {
            getVideoUseCase(videoId)
        }
    }

    /**
     * Changing the flag re-runs the combine block with the latest video and list, so the screen
     * updates without reloading.
     */
    fun setPremium(premiumActive: Boolean) {
        isPremium.value = premiumActive
    }

    /**
     * The results reach the screen through the use case's flow, which feeds the second input of
     * the combined state.
     */
    fun getVideo(listId: List<String>) {
        viewModelScope.launch {
            getVideoListByListIdUseCase(listId)
        }
    }
}
