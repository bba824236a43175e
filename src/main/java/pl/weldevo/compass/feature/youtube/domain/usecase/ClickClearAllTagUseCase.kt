/*
 * Replaces the user's chosen tags with the given list on the IO dispatcher, without reading the
 * current selection.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class ClickClearAllTagUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) :
    Interactor<ClickClearAllTagUseCase.Params>() {

    override suspend fun doWork(params: Params) {
        withContext(Dispatchers.IO) {
            // An empty list clears the selection; any other list becomes the whole selection as
            // given.
            youtubeRepository.updateUserTag(params.tagId)
        }
    }

    data class Params(val tagId: List<String>)
}
