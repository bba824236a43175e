/*
 * Streams all videos narrowed by the user's chosen tags, recomputed whenever either source emits.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pl.weldevo.compass.feature.youtube.domain.model.Video
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.SubjectInteractor

class GetVideoWithTags @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : SubjectInteractor<Unit, List<Video>>() {

    override fun createObservable(params: Unit): Flow<List<Video>> {
        // An empty choice means no filter. Otherwise a video stays if any of its tags is chosen,
        // so chosen [a] keeps tags [a, b] and drops [c].
        return combine(
            youtubeRepository.getVideoFlow(),
            youtubeRepository.getUserChooseTagFlow()
        ) { videoList, chooseTag ->
            if (chooseTag.isEmpty()) videoList
            else videoList.filter { video -> video.tags.any { it in chooseTag } }
        }
    }
}
