/*
 * Builds a video list screen's state as one StateFlow from four sources: the video use case's
 * flow, the chosen category, the chosen tags and a premium flag. User actions either write the two
 * local flows or launch a use case and collect the flow it returns. The init block loads the
 * chosen tags, selects the All category (which also asks for its videos) and refreshes repository
 * data on the IO dispatcher.
 */
package pl.weldevo.compass.feature.youtube.presentation.youtubelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickClearAllTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickLikeVideUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckOneTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.GetChooseTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoListUseCase
import pl.weldevo.compass.feature.youtube.presentation.model.TagDisplayable
import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable
import pl.weldevo.compass.feature.youtube.presentation.model.YoutubeContract
import pl.weldevo.compass.feature.youtube.utils.Category

@HiltViewModel
class YoutubeViewModel @Inject constructor(
    private val getVideoListUseCase: GetVideoListUseCase,
    private val getChooseTagUseCase: GetChooseTagUseCase,
    private val clickLikeVideUseCase: ClickLikeVideUseCase,
    val clickUncheckOneTagUseCase: ClickUncheckOneTagUseCase,
    val clickClearAllTagUseCase: ClickClearAllTagUseCase,
    private val youtubeRepository: YoutubeRepository,
) : ViewModel() {

    /**
     * Holds the category that state reports; clickCategory keeps it in step with the category last
     * passed to getVideoListUseCase.
     */
    private val clickCategory = MutableStateFlow<Category>(Category.All)
    /**
     * Starts false and changes only through setPremium.
     */
    private val isPremium = MutableStateFlow(false)

    /**
     * Videos come from the use case's own flow, so a new list arrives here after clickCategory
     * calls the use case, not as a return value.
     */
    val flow: Flow<List<Video>> = getVideoListUseCase.flow

    // Rebuilds the list state whenever videos, category, chosen tags or premium status change
    val state: StateFlow<YoutubeContract.YoutubeListState> = combine(
        flow, clickCategory, getChooseTagUseCase.flow, isPremium
    ) { videoList, category, tagList, isPremium ->
        YoutubeContract.YoutubeListState(
            videoList = videoList.map { VideoDisplayable(it) },
            tagList = tagList.map { TagDisplayable(it) },
            clickCategory = category,
            isPremium = isPremium
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            YoutubeContract.YoutubeListState.empty
        )

    init {
        // The three steps run one after another in this coroutine, so the refresh starts only
        // after the tag and category calls return.
        viewModelScope.launch(Dispatchers.IO) {
            getChooseTagUseCase(Unit)
            clickCategory(Category.All)
            // Stores the videos published in the remote config, once each time the list opens.
            youtubeRepository.refreshYoutubeData()
        }
    }

    /**
     * Updates the category in state and asks the use case for that category's videos; the
     * resulting list comes back through flow.
     */
    fun clickCategory(category: Category) {
        clickCategory.value = category
        getVideoListUseCase(category)
    }

    /**
     * Collecting the returned flow is what runs the clear action; any tag change reaches state
     * only through getChooseTagUseCase.flow.
     */
    fun clearAllTag() {
        viewModelScope.launch {
            clickClearAllTagUseCase(
                ClickClearAllTagUseCase.Params(emptyList())
            ).collect()
        }
    }

    /**
     * Each tap launches its own coroutine in viewModelScope, which ends when the use case's flow
     * completes or the ViewModel is cleared.
     */
    fun clickLike(videoId: String) {
        viewModelScope.launch {
            clickLikeVideUseCase(
                ClickLikeVideUseCase.Params(videoId)
            ).collect()
        }
    }

    /**
     * Passes the tag id to the uncheck-one use case and collects its flow so the work runs.
     */
    fun clickTag(tagId: String) {
        viewModelScope.launch {
            clickUncheckOneTagUseCase(
                ClickUncheckOneTagUseCase.Params(tagId)
            ).collect()
        }
    }

    /**
     * The new flag reaches state through combine, which emits only after every one of its four
     * sources has a value.
     */
    fun setPremium(premiumActive: Boolean) {
        isPremium.value = premiumActive
    }
}
