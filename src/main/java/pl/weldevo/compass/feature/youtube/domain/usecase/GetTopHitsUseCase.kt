/*
 * Merges the videos from GetVideoWithTags with the user's likes into one list: pinned videos
 * first, then hits, each with isLike set.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetTopHitsUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository,
    private val getVideoWithTags: GetVideoWithTags
) : SubjectInteractor<Unit, List<Video>>() {

    override fun createObservable(params: Unit): Flow<List<Video>> {
        getVideoWithTags(Unit)
        // A video that is both pinned and hit is copied twice with the same isLike, so distinct
        // keeps only its pinned entry: pinned A, with hits A and B, gives [A, B].
        return combine(
            getVideoWithTags.flow,
            youtubeRepository.getUserLike()
        ) { video, likeList ->
            val pinList = video.mapNotNull {
                if (it.pinned) it.copy(isLike = it.id in likeList) else null
            }
            val hitList = video.mapNotNull {
                if (it.hit) it.copy(isLike = it.id in likeList) else null
            }
            (pinList + hitList).distinct()
        }
    }
}
