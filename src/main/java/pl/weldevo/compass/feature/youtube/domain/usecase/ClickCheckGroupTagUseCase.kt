package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class ClickCheckGroupTagUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) :
    Interactor<ClickCheckGroupTagUseCase.Params>() {

    override suspend fun doWork(params: Params) {
        withContext(Dispatchers.IO) {
            val chooseTagList = youtubeRepository.getUserChooseTag()
            // One id toggles that tag on or off.
            val newList = if (params.tagId.size==1){
                if (chooseTagList.contains(params.tagId[0])) chooseTagList - params.tagId[0] else  chooseTagList + params.tagId[0]
            }else {
                // Several ids: when all of them are already chosen they are removed from the selection,
                // else the missing ones are appended. Example: chosen [a], ids [a,b,c] gives
                // [a,b,c].
                if (chooseTagList.containsAll(params.tagId)) chooseTagList - params.tagId.toSet() else chooseTagList + (params.tagId - chooseTagList.toSet())
            }

            youtubeRepository.updateUserTag(newList)
        }
    }

    data class Params(val tagId: List<String>)
}
