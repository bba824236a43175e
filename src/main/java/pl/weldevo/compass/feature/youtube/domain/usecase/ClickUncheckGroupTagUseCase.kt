/*
 * Deselects several tags at once: on the IO dispatcher it reads the user's chosen tag ids, removes
 * the given ones and saves the rest.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class ClickUncheckGroupTagUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : Interactor<ClickUncheckGroupTagUseCase.Params>() {
    data class Params(val tagId: List<String>)

    override suspend fun doWork(params: Params) {
        withContext(Dispatchers.IO) {
            val newList = youtubeRepository.getUserChooseTag().toMutableList().apply {
                // Drops every occurrence of each given id, and ids not in the selection are
                // ignored, so an empty tagId still rewrites the unchanged list.
                removeAll(params.tagId)
            }
            youtubeRepository.updateUserTag(newList)
        }
    }
}
