/*
 * Shows WidgetModel tiles in a RecyclerView and forwards each tap as the tile's tag.
 * setWidgetToList and clearWidget fill the list without notifying. updateWidget finds an entry by
 * title, marks it active, notifies that row, then calls sort.
 */
package pl.weldevo.compass.feature.main

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.db.entity.WidgetModel

class WidgetsAdapter : RecyclerView.Adapter<WidgetsAdapter.ViewHolder>() {

    /**
     * Owned by the adapter. Callers' lists are copied in with addAll, so later changes to those
     * lists don't reach the adapter.
     */
    private val widgetsList: MutableList<WidgetModel> = mutableListOf()

    /**
     * Gets the tag of the tapped tile. While it is null, taps do nothing.
     */
    var onItemClick: ((tag: String) -> Unit)? = null

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        private val iconWidget: ImageView = view.findViewById(R.id.icon)
        private val titleWidget: TextView = view.findViewById(R.id.title)
        private val textWidget: TextView = view.findViewById(R.id.text)

        /**
         * Inactive tiles are drawn at half opacity. Glide loads icon as a resource id. A textColor
         * of -1 skips setTextColor, so the view keeps the color it already had.
         */
        fun bind(
            icon: Int,
            title: String,
            text: String,
            active: Boolean,
            tag: String,
            textColor: Int
        ) {
            if (!active) {
                iconWidget.alpha = 0.5f
                titleWidget.alpha = 0.5f
                textWidget.alpha = 0.5f
            } else {
                iconWidget.alpha = 1f
                titleWidget.alpha = 1f
                textWidget.alpha = 1f
            }
            Glide.with(itemView)
                .load(icon)
                .into(iconWidget)
            titleWidget.text = title
            textWidget.text = text
            if (textColor != -1) {
                textWidget.setTextColor(textColor)
            }
            // The listener is set again on every bind, so a recycled view reports the tag of the
            // item it now shows.
            click(tag)
        }

        private fun click(tag: String) {
            itemView.setOnClickListener {
                onItemClick?.invoke(tag)
            }
        }
    }

    // Re-sorts only when an active widget appears after an inactive one
    private fun sort() {
        // Counts the leading entries whose active is true; null or false stops the count. Example:
        // [true, true, false, true] gives index 2.
        val iterator = widgetsList.iterator()
        var index = 0
        while (iterator.hasNext() && iterator.next().active == true) {
            index++
        }

        var active = false
        // Looks for any active entry from the first non-active one onward. In the example,
        // position 3 matches. When index equals size, the range is empty and nothing is sorted.
        for (i in index..widgetsList.size - 1) {
            if (widgetsList[i].active == true) {
                active = true
                break
            }
        }
        if (active) {
            // Uses WidgetModel's natural ordering. Rows may move anywhere, so the whole list is
            // refreshed.
            widgetsList.sort()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return widgetsList.size
    }

    /**
     * Appends to the current contents and does not notify the adapter.
     */
    fun setWidgetToList(widgetList: List<WidgetModel>) {
        widgetsList.addAll(widgetList)
    }

    /**
     * Stops at the first entry with an equal title. If no title matches, count stays -1 and
     * nothing changes.
     */
    fun updateWidget(title: String, text: String, textColor: Int = Color.WHITE) {
        var index = 0
        var count = -1
        val iterator = widgetsList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().title == title) {
                count = index
                break
            }
            index++
        }
        if (count < widgetsList.size && count != -1) {
            with(widgetsList[count]) {
                this.text = text
                this.active = true
                this.textColor = textColor
            }

            // Refreshes the updated row at its old position before sort may move it.
            notifyItemChanged(count, 0)

            sort()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recyclerview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(widgetsList[position]) {
            holder.bind(icon, title, text, active, tag, textColor)
        }
    }

    /**
     * Replaces all contents without notifying, so the caller must trigger a refresh.
     */
    fun clearWidget(widget: List<WidgetModel>) {
        widgetsList.clear()
        widgetsList.addAll(widget)
    }
}
