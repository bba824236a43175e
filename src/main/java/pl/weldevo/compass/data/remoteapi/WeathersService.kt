package pl.weldevo.compass.data.remoteapi

import pl.weldevo.compass.data.roommodels.WeathersModelRemote
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeathersService {

    /**
     * Current weather and a forecast of `days` days for `q` ("lat,long"), texts in `lang`.
     */
    @GET("forecast.json")
    suspend fun getWeathers(
        @Query("key") key: String,
        @Query("q") q: String,
        @Query("days") days: Int,
        @Query("lang") lang: String
    ): Response<WeathersModelRemote>
}
