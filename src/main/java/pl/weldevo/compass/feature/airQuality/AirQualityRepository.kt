/*
 * Fetches air quality for a coordinates string and an ordering by delegating to the injected data
 * source, and returns its Resource wrapper as is.
 */
package pl.weldevo.compass.feature.airQuality

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.weldevo.compass.data.dataSource.Resource
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.notepad.data.dataSource.DataSource

class AirQualityRepository @Inject constructor(
        private val networkDataSource: DataSource
) {

    suspend fun getQirQuality(coordinates: String, order: String): Resource<AirQ> =
        withContext(Dispatchers.IO) {
            networkDataSource.getAirQualityAsync(coordinates, order)
        }

}
