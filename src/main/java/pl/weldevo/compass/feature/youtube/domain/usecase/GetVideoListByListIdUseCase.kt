/*
 * Streams the videos for a list of ids, each marked liked when its id is in the user's like list,
 * newest first by dateCreate.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetVideoListByListIdUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : SubjectInteractor<List<String>, List<Video>>() {
    override fun createObservable(params: List<String>): Flow<List<Video>> {
        return combine(
            youtubeRepository.getUserLike(),
            youtubeRepository.getVideo(params)
        ) { likeList, videoList ->
            videoList.map {
                // Re-emits when either the likes or the videos change; sortedByDescending is
                // stable, so videos with equal dateCreate keep the repository's order.
                it.copy(
                    isLike = (it.id in likeList),
                )
            }.sortedByDescending { it.dateCreate }
        }
    }
}
