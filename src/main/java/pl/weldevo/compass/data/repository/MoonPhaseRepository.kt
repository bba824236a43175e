/*
 * Stores moon-phase lists by handing the whole list to the DAO's replaceAll in one call, and
 * exposes the stored list as a Flow.
 */
package pl.weldevo.compass.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import pl.weldevo.compass.data.local.dao.MoonPhaseDao
import pl.weldevo.compass.data.roommodels.MoonPhase

@Singleton
class MoonPhaseRepository @Inject constructor(private val moonPhaseDao: MoonPhaseDao) {

    suspend fun insertMoonPhase(list: List<MoonPhase>) = moonPhaseDao.replaceAll(list)

    fun getMoonPhaseList(): Flow<List<MoonPhase>> = moonPhaseDao.getMoonPhaseList()
}
