/*
 * Retrofit endpoint that fetches YouTube data for an app's package name.
 */
package pl.weldevo.compass.feature.youtube.api

import pl.weldevo.compass.feature.youtube.data.remote.YoutubeRemote
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeApi {
    /**
     * Returning Response means non-2xx replies don't throw, so callers must check isSuccessful.
     */
    @GET("/api/v1/youtube")
    suspend fun getYoutubeRemote(
        @Query("packageName") packageName: String,
    ): Response<YoutubeRemote>
}
