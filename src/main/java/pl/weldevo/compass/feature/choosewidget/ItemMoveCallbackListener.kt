/*
 * Drives drag-to-reorder for a RecyclerView. ItemTouchHelper asks this callback which movements
 * are allowed and reports each drag to it. Each event is forwarded to the ItemTouchHelperContract:
 * adapter positions for moves, and DragAndDropViewHolder rows for pick-up and release.
 */
package pl.weldevo.compass.feature.choosewidget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical drag only; no swipe.
 */
class ItemMoveCallbackListener(
    private val adapter: ItemTouchHelperContract
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper the move is done, so the drag continues from the
        // target position.
        adapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a non-idle state on a DragAndDropViewHolder counts as picking a row up. Other
        // holders are ignored.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ChooseWidgetAdapter.DragAndDropViewHolder) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs when the drag ends, after the superclass resets the row's view. Only
        // DragAndDropViewHolder rows are reported.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ChooseWidgetAdapter.DragAndDropViewHolder) {
            adapter.onRowClear(viewHolder)
        }
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(holder: ChooseWidgetAdapter.DragAndDropViewHolder)
        fun onRowClear(holder: ChooseWidgetAdapter.DragAndDropViewHolder)
    }
}
