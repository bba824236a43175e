/*
 * Builds the video list for one Category. It combines the tag-filtered videos from
 * GetVideoWithTags with the user's liked ids, sets each video's isLike, then filters or sorts by
 * category. A new emission from either source recomputes the whole list.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Category
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetVideoListUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository,
    private val getVideoWithTags: GetVideoWithTags
) : SubjectInteractor<Category, List<Video>>() {

    override fun createObservable(params: Category): Flow<List<Video>> {
        // Invoked with Unit before its flow is read in the combine below.
        getVideoWithTags(Unit)
        return combine(
            getVideoWithTags.flow,
            youtubeRepository.getUserLike()
        ) { videoList, likeList ->
            val videos = videoList.map { it.copy(isLike = it.id in likeList) }
            // Example: A pinned, B hit, C neither. TopHits gives A and B and Other gives C, so the
            // two split the list. New keeps all, largest dateCreate first.
            when (params) {
                Category.All -> videos
                Category.New -> videos.sortedByDescending { it.dateCreate }
                Category.Liked -> videos.filter { it.isLike }
                Category.TopHits -> videos.filter { it.pinned || it.hit }
                Category.Other -> videos.filterNot { it.pinned || it.hit }
            }
        }
    }
}
