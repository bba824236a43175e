/*
 * Adapter for widgets not yet chosen. Each row shows an icon, a title and a text. Tapping a row's
 * add button passes its WidgetModel to addItemToChooseList and removes it from this list. The
 * adapter keeps its own list: setList copies the given items, and addItemToList appends one.
 */
package pl.weldevo.compass.feature.choosewidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.WidgetModel

class NotChooseWidgetAdapter(
    val addItemToChooseList: (WidgetModel) -> Unit
) : RecyclerView.Adapter<NotChooseWidgetAdapter.ViewHolder>() {
    private val widgetList = ArrayList<WidgetModel>()

    fun addItemToList(widget: WidgetModel) {
        // Marks the widget inactive before it joins this list, then redraws every row.
        widget.active = false
        widgetList.add(widget)
        notifyDataSetChanged()
    }

    fun setList(list: List<WidgetModel>) {
        widgetList.clear()
        widgetList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's live list, not a copy, so callers see later adds and removals.
     */
    fun getList(): List<WidgetModel> = widgetList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_not_selected_widget, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(widgetList[position])
    }

    override fun getItemCount(): Int {
        return widgetList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(widget: WidgetModel) {
            // Each bind replaces the previous listener, so a recycled holder never acts on its
            // earlier widget.
            itemView.findViewById<ImageView>(R.id.addButton).setOnClickListener {
                // Read at click time, like ChooseWidgetAdapter's remove button.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = widgetList[position]
                // The callback receives the model before it leaves this list. Then only that one
                // row is animated out, rather than all rows being redrawn.
                addItemToChooseList(model)
                widgetList.remove(model)
                notifyItemRemoved(position)
            }
            Glide.with(itemView).load(widget.getIcon()).into(itemView.findViewById(R.id.icon))
            itemView.findViewById<TextView>(R.id.title).text = widget.getTitle(itemView.context)
            itemView.findViewById<TextView>(R.id.text).text = widget.getText(itemView.context)
        }
    }
}
