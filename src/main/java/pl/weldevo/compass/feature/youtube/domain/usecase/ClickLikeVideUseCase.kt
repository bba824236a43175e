/*
 * Forwards one video id to addVideToLike after switching to the IO dispatcher; the use case itself
 * does no checks and returns nothing.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class ClickLikeVideUseCase @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) :
    Interactor<ClickLikeVideUseCase.Params>() {

    override suspend fun doWork(params: Params) {
        withContext(Dispatchers.IO) {
            youtubeRepository.addVideToLike(params.videoId)
        }
    }

    /**
     * Id of the video to be liked, passed through unchanged.
     */
    data class Params(val videoId: String)
}
