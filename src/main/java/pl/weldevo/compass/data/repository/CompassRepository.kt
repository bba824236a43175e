/*
 * Reads and writes the compass accuracy and geomagnetic values, which are kept in a single Room
 * row.
 */
package pl.weldevo.compass.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import pl.weldevo.compass.data.local.dao.CompassParametersDao
import pl.weldevo.compass.data.roommodels.CompassParameters

/**
 * compass_parameters holds one row; the setters create it on first use.
 */
@Singleton
class CompassRepository @Inject constructor(
    private val compassParametersDao: CompassParametersDao
) {

    /**
     * filterNotNull keeps collectors silent until a setter has created the row.
     */
    fun getCompassParams(): Flow<CompassParameters> =
        compassParametersDao.getCompassParameters().filterNotNull()

    suspend fun setAccuracy(accuracy: Int) {
        // The key is fixed at 1 rather than 0, because 0 would let Room autoGenerate a fresh key
        // and add a new row on every call.
        compassParametersDao.insert(CompassParameters(PARAMS_ID))
        compassParametersDao.updateAccuracy(accuracy)
    }

    suspend fun setGeomagnetic(geomagnetic: Float) {
        compassParametersDao.insert(CompassParameters(PARAMS_ID))
        compassParametersDao.updateGeomagnetic(geomagnetic)
    }

    companion object {
        private const val PARAMS_ID = 1
    }
}
