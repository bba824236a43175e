/*
 * Saves the id of a chosen video through the repository. The call runs on the IO dispatcher, so
 * callers on the main thread are not blocked.
 */
package pl.weldevo.compass.feature.youtube.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository
import pl.weldevo.compass.feature.youtube.utils.Interactor

class SaveChooseVideoUseCase @Inject constructor(
    private val repository: YoutubeRepository
) : Interactor<SaveChooseVideoUseCase.Params>() {

    /**
     * withContext returns whatever addSaveChooseVideo returns, so the inferred return type of
     * doWork follows the repository method.
     */
    override suspend fun doWork(params: Params) = withContext(Dispatchers.IO) {
        repository.addSaveChooseVideo(params.videoId)
    }

    data class Params(val videoId: String)
}
