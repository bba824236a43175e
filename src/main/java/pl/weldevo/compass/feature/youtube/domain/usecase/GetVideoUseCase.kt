/*
 * Streams one video by id, with isLike set from the user's liked ids. combine waits until the
 * video and the like list have each emitted once, then re-emits whenever either changes.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetVideoUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : SubjectInteractor<String, Video>() {

    override fun createObservable(params: String): Flow<Video> {
        return combine(
            youtubeRepository.getVideo(params),
            youtubeRepository.getUserLike()
        ) { video, likeList -> video.copy(isLike = video.id in likeList) }
    }
}
