/*
 * Exercises WeatherRepository and AirQRepository against fake Retrofit services and an in-memory
 * database. The fake weather service records every query string and answers with the requested
 * latitude as the temperature. That lets each test count fetches and tell a fresh answer from a
 * cached one. get collects the whole flow of one getWeather call on a blocking coroutine.
 */
package pl.weldevo.compass.data

import android.app.Application
import androidx.room.Room
import java.time.LocalDateTime
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.data.remoteapi.AirQualityService
import pl.weldevo.compass.data.remoteapi.WeathersService
import pl.weldevo.compass.data.repository.AirQRepository
import pl.weldevo.compass.data.repository.Resource
import pl.weldevo.compass.data.repository.WeatherRepository
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.Current
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.data.roommodels.WeathersModelRemote
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), CompassDatabase::class.java
    ).build()

    /** Answers with the requested position as the temperature, so each fetch is visible. */
    private val weathers = object : WeathersService {
        val queries = mutableListOf<String>()
        override suspend fun getWeathers(key: String, q: String, days: Int, lang: String):
                Response<WeathersModelRemote> {
            queries.add(q)
            // For the query "52.3,21.0", the text before the comma, 52.3, becomes temp_c.
            val lat = q.substringBefore(',').toDouble()
            return Response.success(WeathersModelRemote(current = Current(lat, null, 0.0, "N", null, 0, 0)))
        }
    }

    private val repository = WeatherRepository(weathers, db.weatherDao())

    @After
    fun close() = db.close()

    private fun get(lat: Double, long: Double, isPremium: Boolean = false) = runBlocking {
        repository.getWeather(lat, long, isPremium, "en").toList()
    }

    @Test
    fun fetchesWithoutCacheThenServesTheFreshCache() {
        val first = get(52.0, 21.0)
        assertEquals(listOf("52.0,21.0"), weathers.queries)
        assertEquals(52.0, (first.last() as Resource.Success).data.current?.temp_c)

        val second = get(52.1, 21.0) // about 11 km away
        assertEquals(1, weathers.queries.size)
        assertEquals(1, second.size)
        // A single emission still holding 52.0 shows that the cached row is served with no second
        // query and no extra emission before it.
        assertEquals(52.0, (second.single() as Resource.Success).data.current?.temp_c)
    }

    @Test
    fun refetchesAfterMoving30KmOrWhenTheCacheAges() = runBlocking {
        get(52.0, 21.0)
        get(52.3, 21.0) // about 33 km away
        // Moving 0.3 degrees of latitude is enough to trigger the second fetch.
        assertEquals(2, weathers.queries.size)

        // A 40-minute-old row at the same position is written after the fetched one, so the next
        // calls judge the cache by this row's age.
        db.weatherDao().insert(WeathersModel(locationLong = 21.0, locationLat = 52.3,
            date = LocalDateTime.now().minusMinutes(40)))
        get(52.3, 21.0)
        assertEquals(2, weathers.queries.size) // free users keep a day-old cache
        get(52.3, 21.0, isPremium = true)
        assertEquals(3, weathers.queries.size) // premium refetches after 30 minutes

        // A two-day-old row is too old even for a free user, so a plain call fetches again.
        db.weatherDao().insert(WeathersModel(locationLong = 21.0, locationLat = 52.3,
            date = LocalDateTime.now().minusDays(2)))
        get(52.3, 21.0)
        assertEquals(4, weathers.queries.size)
    }

    @Test
    fun airQualityServerErrorIsAFailure() = runBlocking {
        val service = object : AirQualityService {
            override suspend fun getAirQuality(coordinates: String, order: String, limit: Int):
                    Response<AirQ> = Response.error(500, "".toResponseBody())
        }
        val result = AirQRepository(service, db.airQualityDao()).getAirQuality("52.0,21.0").toList()
        assertTrue(result.single() is Resource.Failed)
    }
}
