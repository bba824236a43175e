/*
 * Passes location reads and writes straight through to two DAOs: one for recorded locations and
 * one for saved points. The Flow getters hand the DAO flows through unchanged, while the suspend
 * getters do a single read.
 */
package pl.weldevo.compass.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.local.dao.LocationModelDao
import pl.weldevo.compass.data.local.dao.LocationPointDao
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.LocationPoint

@Singleton
class LocationRepository @Inject constructor(
    private val locationModelDao: LocationModelDao,
    private val locationPointDao: LocationPointDao
) {

    fun getActualLocation(): Flow<List<LocationModel>> = locationModelDao.getActualLocation()

    fun getLastLocationFlow(): Flow<LocationModel?> = locationModelDao.getLastLocationFlow()

    /**
     * The result is nullable, so callers must handle the case where the DAO returns no location.
     */
    suspend fun getLastLocation(): LocationModel? = locationModelDao.getLastLocation()

    /**
     * The expression body returns whatever the DAO insert returns.
     */
    suspend fun insertLocationToDatabase(locationModel: LocationModel) =
        locationModelDao.insert(locationModel)

    fun getAllLocationPoint(): Flow<List<LocationPoint>> = locationPointDao.getAllLocationPoint()

    suspend fun insertPointToDatabase(locationPoint: LocationPoint) =
        locationPointDao.insert(locationPoint)

    suspend fun deletePoint(locationPoint: LocationPoint) = locationPointDao.delete(locationPoint)
}
