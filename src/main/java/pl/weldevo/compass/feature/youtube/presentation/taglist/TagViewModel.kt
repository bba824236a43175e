/*
 * Exposes tag groups as screen state and passes tag check, uncheck and clear actions to use cases.
 * State is mapped from the group use case's flow, with each emission wrapped into
 * TagListDisplayable items, and the first emission also records which tags were chosen at that
 * point. Each action launches a coroutine in viewModelScope and collects the flow its use case
 * returns.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickCheckGroupTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickCheckOneTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickClearAllTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckGroupTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckOneTagUseCase
import pl.weldevo.compass.feature.youtube.domain.usecase.GetTagGroupUseCase
import pl.weldevo.compass.feature.youtube.presentation.model.TagDisplayable
import pl.weldevo.compass.feature.youtube.presentation.taglist.model.TagListContract
import pl.weldevo.compass.feature.youtube.presentation.taglist.model.TagListDisplayable

@HiltViewModel
class TagViewModel @Inject constructor(
    val getTagGroupUseCase: GetTagGroupUseCase,
    val clickCheckGroupTagUseCase: ClickCheckGroupTagUseCase,
    val clickUncheckGroupTagUseCase: ClickUncheckGroupTagUseCase,
    val clickCheckOneTagUseCase: ClickCheckOneTagUseCase,
    val clickUncheckOneTagUseCase: ClickUncheckOneTagUseCase,
    val clickClearAllTagUseCase: ClickClearAllTagUseCase,
): ViewModel() {

    // Tags chosen when the list was first loaded
    lateinit var startList: List<TagDisplayable>

    /**
     * WhileSubscribed means this mapping, and so the capture of startList, runs only while the
     * screen collects state; until the first emission the value is Empty.
     */
    val state = getTagGroupUseCase.flow.map {
        // The guard keeps startList as the selection of the first emission only; later emissions
        // never overwrite it.
        if (!::startList.isInitialized) {
            // Flattens every group's tags and keeps the chosen ones, e.g. groups of 3 and 2 tags
            // with one chosen in each give a startList of 2.
            startList = it.map { TagListDisplayable(it) }.flatMap { it.listTag }.filter { it.isChoose }
        }
        TagListContract.TagListState(tagList = it.map { TagListDisplayable(it) })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TagListContract.TagListState.Empty)


    init {
        viewModelScope.launch {
            getTagGroupUseCase.invoke(Unit)
        }
    }

    fun addGroupTag(tagId: List<String>) {
        viewModelScope.launch {
            // collect() with no action drains the returned cold flow, so the use case actually
            // runs.
            clickCheckGroupTagUseCase.invoke(ClickCheckGroupTagUseCase.Params(tagId)).collect()
        }
    }

    fun clearGroupTag(tagId: List<String>) {
        viewModelScope.launch {
            clickUncheckGroupTagUseCase.invoke(ClickUncheckGroupTagUseCase.Params(tagId)).collect()
        }
    }

    fun addOneTag(tagId: String) {
        viewModelScope.launch {
            clickCheckOneTagUseCase.invoke(ClickCheckOneTagUseCase.Params(tagId)).collect()
        }
    }

    fun clearOneTag(tagId: String) {
        viewModelScope.launch {
            clickUncheckOneTagUseCase.invoke(ClickUncheckOneTagUseCase.Params(tagId)).collect()
        }
    }

    fun clearAllTag() {
        viewModelScope.launch {
            clickClearAllTagUseCase.invoke(ClickClearAllTagUseCase.Params(emptyList())).collect()
        }
    }

    fun clearChoseTag() {
        viewModelScope.launch {
            // Needs state to have emitted once, since reading the unset lateinit startList throws;
            // passes the first-loaded chosen ids, unlike clearAllTag's empty list.
            clickClearAllTagUseCase.invoke(ClickClearAllTagUseCase.Params(startList.map { it.id })).collect()
        }
    }

}
