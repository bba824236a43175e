/*
 * Exposes the repository's tag groups, each with its tags, as a flow passed through unchanged.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.domain.model.TagGroupWithTag
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetTagGroupUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : SubjectInteractor<Unit, List<TagGroupWithTag>>() {
    override fun createObservable(params: Unit): Flow<List<TagGroupWithTag>> {
        // Nothing is filtered or sorted, so callers get groups in the order the repository emits
        // them.
        return youtubeRepository.getTagGroupList()
    }
}
