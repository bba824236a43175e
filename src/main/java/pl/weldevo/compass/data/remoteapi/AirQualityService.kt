/*
 * Retrofit endpoint for the latest air-quality readings at given coordinates, with caller-chosen
 * ordering and result limit, parsed as AirQ.
 */
package pl.weldevo.compass.data.remoteapi

import pl.weldevo.compass.data.roommodels.AirQ
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AirQualityService {

    @GET("latest")
    suspend fun getAirQuality(
        @Query("coordinates") coordinates: String,
        @Query("order_by") order: String,
        @Query("limit") limit: Int
    ): Response<AirQ>
}
