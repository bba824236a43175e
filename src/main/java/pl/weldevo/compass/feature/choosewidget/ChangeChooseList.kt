/*
 * Declares the callbacks for refreshing a chosen-widget list, moving widgets between lists and
 * reordering its rows.
 */
package pl.weldevo.compass.feature.choosewidget

import pl.weldevo.compass.data.roommodels.WidgetModel

interface ChangeChooseList {
    fun updateList()
    fun removeItemFromChooseList(widget: WidgetModel)
    fun addItemToChooseList(widget: WidgetModel)

    fun changeRow(fromPosition: Int, toPosition: Int)
}
