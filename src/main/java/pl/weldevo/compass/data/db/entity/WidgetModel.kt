/*
 * Plain model of a widget's icon, texts, color and active flag; sorting puts inactive widgets
 * before active ones, since false orders below true.
 */
package pl.weldevo.compass.data.db.entity

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class WidgetModel : Comparable<WidgetModel> {
    var active : Boolean = false

    @DrawableRes var icon = 0

    var title: String = ""
    var text: String = ""
    var tag: String = ""
    @ColorInt
    var textColor = -0x1

    override fun compareTo(other: WidgetModel): Int {
        return active.compareTo(other.active)
    }
}
