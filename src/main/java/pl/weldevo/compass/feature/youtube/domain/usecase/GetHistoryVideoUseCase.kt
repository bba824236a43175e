/*
 * Exposes the repository's search-history video flow unchanged; the Unit parameter carries no
 * data.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetHistoryVideoUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : SubjectInteractor<Unit, List<Video>>() {
    override fun createObservable(params: Unit): Flow<List<Video>> {
        // No like flags are applied here, unlike the top-hits and by-id use cases.
        return youtubeRepository.getHistorySearchList()
    }
}
