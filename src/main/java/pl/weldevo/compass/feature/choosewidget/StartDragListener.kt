/*
 * Lets a row ask for a drag to start on its RecyclerView.ViewHolder.
 */
package pl.weldevo.compass.feature.choosewidget

import androidx.recyclerview.widget.RecyclerView

interface StartDragListener {
    fun requestDrag(viewHolder: RecyclerView.ViewHolder)
}
