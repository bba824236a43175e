/*
 * Supplies weather as a flow through NetworkBoundRepository. The last cached record comes from the
 * DAO, and shouldFetch decides whether to call the remote service. Each remote response is saved
 * with the requested coordinates. A refresh depends on how far the position has moved and how old
 * the record is, and premium users refresh sooner.
 */
package pl.weldevo.compass.data.repository

import android.location.Location
import java.time.Duration
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.local.dao.WeatherDao
import pl.weldevo.compass.data.remoteapi.WeathersService
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.data.roommodels.WeathersModelRemote

@Singleton
class WeatherRepository @Inject constructor(
    private val weathersService: WeathersService,
    val weatherDao: WeatherDao
) {



    fun getWeather(lat: Double, long: Double, isPremium:Boolean, preferencesLocale: String) =
        object : NetworkBoundRepository<WeathersModel, WeathersModelRemote>() {


            override fun fetchFromLocal(): Flow<WeathersModel?> =
                weatherDao.getLastWeather()

            override suspend fun saveRemoteData(response: WeathersModelRemote) {
                // Storing the request coordinates with the response lets the next shouldFetch
                // measure distance from them.
                weatherDao.insert(
                    WeathersModel(
                        0,
                        response.location,
                        response.current,
                        response.forecast,
                        long,
                        lat

                    )
                )

            }


            // The location is sent as one "lat,long" string.
            override suspend fun fetchFromRemote() =
                weathersService.getWeathers(
                    "YOUR_WEATHER_API_KEY",
                    "$lat,$long",
                    10,
                    preferencesLocale
                )


            override fun shouldFetch(data: WeathersModel?): Boolean {
                var cond = true

                // A fetch happens when nothing is cached or the position moved 30000 metres or
                // more. Otherwise it happens only when the record is old enough: 30 minutes for
                // premium users, 1440 for others. Example: a non-premium record 600 minutes old at
                // the same spot gives false.
                if (
                    data != null && !changeLocation(data.locationLat, data.locationLong, lat, long,  30000)
                ) {
                    cond = false
                    if(isPremium && testTime(data.date, LocalDateTime.now(),30)){cond=true}
                    if(!isPremium && testTime(data.date, LocalDateTime.now(),1440)){cond=true}

                }
                return cond
            }
        }.asFlow()


    // TRUE when at least desiredInterval minutes have passed
    fun testTime(lastTime: LocalDateTime, newTime: LocalDateTime, desiredInterval: Int): Boolean {

        // The difference is negative if lastTime is later than newTime, and then the test never
        // passes. toMinutes truncates, so 29.9 minutes counts as 29.
        val difference = Duration.between(lastTime, newTime)
        val diffInMinutes = difference.toMinutes()
        return diffInMinutes >= desiredInterval


    }

    // TRUE user changed location
    private fun changeLocation(
        latPrefs: Double,
        longPrefs: Double,
        latLast: Double,
        longLast: Double,
        distance: Int //meters
    ): Boolean {
        // The new coordinates go into locationPrefs and the cached ones into locationLast.
        // Distance is symmetric, so the result does not depend on which is which.
        val locationPrefs = Location("")
        locationPrefs.longitude = longLast
        locationPrefs.latitude = latLast

        val locationLast = Location("")
        locationLast.latitude = latPrefs
        locationLast.longitude = longPrefs
        return (locationPrefs.distanceTo(locationLast) >= distance)
    }


}
