/*
 * Toggles tags in the user's chosen list: it reads the current ids, computes a new list and writes
 * it back, all on the IO dispatcher.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class ClickTagUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) :
    Interactor<ClickTagUseCase.Params>() {

    override suspend fun doWork(params: Params) {
        withContext(Dispatchers.IO) {
            val chooseTagList = youtubeRepository.getUserChooseTag()
            // One id flips its membership: chosen [a,b] with [b] gives [a], and with [c] gives
            // [a,b,c].
            val newList = if (params.tagId.size==1){
                if (chooseTagList.contains(params.tagId[0])) chooseTagList - params.tagId[0] else  chooseTagList + params.tagId[0]
            }else {
                // Counts and membership are compared. Chosen [x,y] with ids [x,y] clears everything. Empty
                // ids leave the selection unchanged, since nothing is appended.
                if (params.tagId.size == chooseTagList.size && chooseTagList.containsAll(params.tagId)) emptyList() else chooseTagList + (params.tagId - chooseTagList.toSet())
            }

            youtubeRepository.updateUserTag(newList)
        }
    }

    /**
     * Ids of the clicked tags; their count picks the branch, and their order sets where new ids
     * are appended.
     */
    data class Params(val tagId: List<String>)
}
