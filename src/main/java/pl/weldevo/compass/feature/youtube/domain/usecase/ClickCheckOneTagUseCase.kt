/*
 * Adds one tag id to the user's chosen tags by reading the current list on the IO dispatcher and
 * writing back the extended list.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class ClickCheckOneTagUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) :
    Interactor<ClickCheckOneTagUseCase.Params>() {

    override suspend fun doWork(params: Params) {
        withContext(Dispatchers.IO) {
            val chooseTagList = youtubeRepository.getUserChooseTag()
            // Plain list plus, so an id that is already chosen is appended again as a duplicate.
            val newList = chooseTagList + params.tagId
            youtubeRepository.updateUserTag(newList)
        }
    }

    data class Params(val tagId: String)
}
