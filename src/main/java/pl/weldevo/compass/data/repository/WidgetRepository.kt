/*
 * Passes widget list operations through to WidgetDao: seeding, removal, clearing premium widgets
 * and reading. updateList logs the list and then writes each item with its own update call.
 */
package pl.weldevo.compass.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import pl.weldevo.compass.data.local.dao.WidgetDao
import pl.weldevo.compass.data.roommodels.WidgetModel
import timber.log.Timber

@Singleton
class WidgetRepository @Inject constructor(private val widgetDao: WidgetDao) {


    suspend fun insertIfEmpty(list: List<WidgetModel>) = widgetDao.insertIfEmpty(list)

    suspend fun removeFromChooseList(idWidget: Int) = widgetDao.removeFromChooseList(idWidget)

    suspend fun removePremiumWidget() = widgetDao.clearToFree()

    fun getList() = widgetDao.getWidgetList()

    suspend fun updateList(widgetChooseList: List<WidgetModel>) {
        Timber.d(widgetChooseList.toString())
        // An empty list logs but writes nothing.
        widgetChooseList.forEach { widgetDao.update(it) }
    }
}
