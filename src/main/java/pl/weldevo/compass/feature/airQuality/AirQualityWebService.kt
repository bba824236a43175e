/*
 * Declares a Retrofit GET to the "latest" endpoint that sends coordinates, order_by and limit as
 * query parameters and yields a deferred HTTP response with an AirQ body.
 */
package pl.weldevo.compass.feature.airQuality

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import pl.weldevo.compass.data.roommodels.AirQ

interface AirQualityWebService {

    @GET("latest")
    fun getAirQualityAsync(@Query("coordinates") coordinates: String, @Query("order_by") order: String,@Query("limit") limit: Int): Deferred<Response<AirQ>>

}
