/*
 * Fetches nearby air-quality stations from the remote service, stamps and stores each successful
 * answer in the local table, and reports the outcome as a one-shot Flow of Resource.
 */
package pl.weldevo.compass.data.repository

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import pl.weldevo.compass.data.local.dao.AirQualityDao
import pl.weldevo.compass.data.remoteapi.AirQualityService
import pl.weldevo.compass.data.roommodels.AirQ

@Singleton
class AirQRepository @Inject constructor(
    private val airQualityService: AirQualityService,
    private val airQualityDao: AirQualityDao
) {

    /**
     * Stations nearest to latLong ("lat,long"); the answer is stored before it is emitted.
     */
    fun getAirQuality(latLong: String): Flow<Resource<AirQ>> = flow {
        // The caller's "lat,long" string goes out with order_by=distance and limit=15.
        val response = airQualityService.getAirQuality(latLong, ORDER_BY, LIMIT)
        val body = response.body()
        // A 2xx reply with no body also counts as failure; an error reply with an empty message is
        // reported as, for example, "HTTP 503".
        if (response.isSuccessful && body != null) {
            body.date = LocalDateTime.now()
            // Storing comes before emitting, so if the insert throws, no Success is sent and catch
            // turns the exception into Failed.
            airQualityDao.insert(body)
            emit(Resource.Success(body))
        } else {
            emit(Resource.Failed(response.message().ifEmpty { "HTTP ${response.code()}" }))
        }
    }.catch { e ->
        emit(Resource.Failed(e.message ?: e.toString()))
    }

    companion object {
        private const val ORDER_BY = "distance"
        private const val LIMIT = 15
    }
}
