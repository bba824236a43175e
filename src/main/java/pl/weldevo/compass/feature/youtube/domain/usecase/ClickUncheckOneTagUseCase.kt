/*
 * Deselects one tag: on the IO dispatcher it reads the user's chosen tag ids, subtracts tagId and
 * saves the result.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class ClickUncheckOneTagUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : Interactor<ClickUncheckOneTagUseCase.Params>() {
    data class Params(val tagId: String)

    override suspend fun doWork(params: Params) {
        withContext(Dispatchers.IO) {
            // For a list, minus removes only the first match: [a, b, a] minus a gives [b, a], and
            // an absent id leaves the list as is.
            val newList = youtubeRepository.getUserChooseTag() - params.tagId
            youtubeRepository.updateUserTag(newList)
        }
    }
}
