/*
 * Backs a RecyclerView of chosen widgets that the user can reorder by dragging and, when premium,
 * remove. Items arrive through setList or addItemToList, and onRowMoved keeps widgetList in step
 * with each drag move. The remove button passes its model to addItemToNotChooseList before
 * dropping it from this list. setListener must be called before any row binds, because binding
 * reads the lateinit touchListener.
 */
package pl.weldevo.compass.feature.choosewidget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Collections
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.WidgetModel

class ChooseWidgetAdapter(
    val addItemToNotChooseList: (WidgetModel) -> Unit
) : RecyclerView.Adapter<ChooseWidgetAdapter.DragAndDropViewHolder>(),
    ItemMoveCallbackListener.ItemTouchHelperContract {
    private val widgetList = ArrayList<WidgetModel>()
    lateinit var touchListener: StartDragListener
    private var isPremium: Boolean = false

    fun isPremium(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    fun setListener(listener: StartDragListener) {
        this.touchListener = listener
    }

    fun addItemToList(widget: WidgetModel) {
        // A new item goes after the last element. In an empty list it gets 1001; otherwise it gets
        // the last element's sortOrder plus one, so a last order of 1005 gives 1006.
        widget.sortOrder = (if (widgetList.isEmpty()) 1000 else widgetList.last().sortOrder) + 1
        widget.active = true
        widgetList.add(widget)
        notifyDataSetChanged()
    }

    fun setList(addEmptyWidgetsList: List<WidgetModel>) {
        widgetList.clear()
        widgetList.addAll(addEmptyWidgetsList)
        notifyDataSetChanged()
    }

    /**
     * Moves one row by swapping neighbours in turn, so every item between the two positions shifts
     * one place. For example, moving from 1 to 3 swaps (1,2) and then (2,3), leaving the moved
     * item at index 3.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
        if (fromPosition < toPosition) {
            for (i in fromPosition..toPosition - 1) {
                Collections.swap(widgetList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(widgetList, i, i - 1)
            }
        }

    }

    override fun onRowSelected(holder: DragAndDropViewHolder) {

    }

    override fun onRowClear(holder: DragAndDropViewHolder) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DragAndDropViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_widget, parent, false)
        return DragAndDropViewHolder(view)
    }

    override fun onBindViewHolder(holder: DragAndDropViewHolder, position: Int) {
        // Binding throws Kotlin's UninitializedPropertyAccessException if setListener was never
        // called.
        holder.bind(widgetList[position], touchListener, holder)
    }

    override fun getItemCount(): Int {
        return widgetList.size
    }

    /**
     * Returns the backing list itself, so callers see later reorders and removals.
     */
    fun getList(): List<WidgetModel> = widgetList


    inner class DragAndDropViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(
            widget: WidgetModel,
            touchListener: StartDragListener,
            holder: DragAndDropViewHolder
        ) {
            // Rows are recycled, so the non-premium branch clears any click listener a premium
            // bind left.
            if (isPremium) {
                itemView.findViewById<ImageView>(R.id.removeButton).apply {
                    alpha = 1f
                    setOnClickListener {
                        // The position is read at click time because earlier removals shift rows.
                        // NO_POSITION means the holder has no current position, so the click is
                        // ignored.
                        val position = adapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        val model = widgetList[position]
                        addItemToNotChooseList(model)
                        widgetList.remove(model)
                        notifyItemRemoved(position)
                    }
                }
            } else {
                itemView.findViewById<ImageView>(R.id.removeButton).apply {
                    setOnClickListener(null)
                }
            }

            // Dragging starts only from this handle. ACTION_DOWN asks touchListener to start a
            // drag, and returning true consumes every touch event on the handle.
            itemView.findViewById<ImageView>(R.id.dragAndDropButton)
                .setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        touchListener.requestDrag(holder)
                    }
                    true
                }
            Glide.with(itemView).load(widget.getIcon()).into(itemView.findViewById(R.id.icon))
            itemView.findViewById<TextView>(R.id.title).text = widget.getTitle(itemView.context)
            itemView.findViewById<TextView>(R.id.text).text = widget.getText(itemView.context)
        }
    }
}
