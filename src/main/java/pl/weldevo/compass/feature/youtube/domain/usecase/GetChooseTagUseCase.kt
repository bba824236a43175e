/*
 * Exposes the user's chosen tags as full Tag objects, recomputed whenever either the chosen ids or
 * the complete tag list emits.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pl.weldevo.compass.feature.youtube.domain.model.Tag
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetChooseTagUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : SubjectInteractor<Unit, List<Tag>>() {
    override fun createObservable(params: Unit): Flow<List<Tag>> {
        // combine waits for one value from each flow; the result keeps the tag list's order, and
        // chosen ids with no matching tag are dropped.
        return combine(
            youtubeRepository.getUserChooseTagFlow(),
            youtubeRepository.getTagList()
        ) { chooseTagList, tagList ->
            tagList.filter { tag ->
                tag.id in chooseTagList
            }
        }
    }
}
