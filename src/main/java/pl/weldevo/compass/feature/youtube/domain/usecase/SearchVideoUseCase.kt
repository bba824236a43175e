/*
 * Turns a search query into a Flow of video lists, which the repository supplies for the query
 * string in Params.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor
import javax.inject.Inject

class SearchVideoUseCase @Inject constructor(
    private val repository: YoutubeRepository
) : SubjectInteractor<SearchVideoUseCase.Params, List<Video>>() {

    /**
     * The repository's Flow is returned as is, with no dispatcher switch or filtering here, so
     * threading and empty results are decided by the repository.
     */
    override fun createObservable(params: Params): Flow<List<Video>> {
        return repository.searchVideo(params.query)
    }

    data class Params(val query: String)
}
