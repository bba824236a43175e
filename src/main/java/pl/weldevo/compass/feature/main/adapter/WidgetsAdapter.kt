/*
 * Backs a RecyclerView of WidgetModel rows, each drawn as an icon, a title and a text line, dimmed
 * when the widget is inactive. Callers replace the whole list, add or drop the single row tagged
 * "qibla", or patch one row's text and color by tag. A patch re-sorts the list by sortOrder. Every
 * change ends in a notify call, so the RecyclerView always rebinds from widgetsList.
 */
package pl.weldevo.compass.feature.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.WidgetModel

class WidgetsAdapter : RecyclerView.Adapter<WidgetsAdapter.ViewHolder>() {
    private val widgetsList = ArrayList<WidgetModel>()
    var showQ = false
    var showPremiumWidget = false


    /**
     * Lists of 0 or 1 items skip sorting, but the full notify still runs. So every call redraws
     * all rows.
     */
    private fun sort() {
        if (widgetsList.size > 1) {
            widgetsList.sortBy { it.sortOrder }
        }
        notifyDataSetChanged()
    }

    /**
     * addAll copies the references into the adapter's own list, so later edits to the caller's
     * list don't reach it. The WidgetModel objects themselves are still shared.
     */
    fun clearWidget(widget: List<WidgetModel>) {
        widgetsList.clear()
        widgetsList.addAll(widget)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return widgetsList.size
    }

    fun setNoAds(showPremiumWidget: Boolean) {
        this.showPremiumWidget = showPremiumWidget
    }

    fun setWidgetToList(widgetList: List<WidgetModel>) {
        widgetsList.clear()
        widgetsList.addAll(widgetList)
        notifyDataSetChanged()
    }

    /**
     * showQ is stored even when nothing changes. Hiding removes only the first "qibla" row.
     * Showing needs a non-null model and inserts it at the top only if no "qibla" row exists, so
     * repeated calls never add a duplicate.
     */
    fun showQibla(showQ: Boolean, model: WidgetModel?) {
        this.showQ = showQ
        if (!showQ) {
            val index = widgetsList.indexOfFirst { it.tag == "qibla" }
            if (index != -1) {
                widgetsList.removeAt(index)
                notifyDataSetChanged()
            }
        } else {
            if (model != null) {
                val index = widgetsList.indexOfFirst { it.tag == "qibla" }

                if (index == -1) {
                    widgetsList.add(0, model)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * An unknown tag gives index -1 and nothing happens. Otherwise the shared model is edited in
     * place. The row's own notify is followed by sort(), which reorders and redraws every row.
     * sortBy is stable, so rows with equal sortOrder keep their relative order.
     */
    fun updateWidget(tag: String, text: String, textColor: Int) {
        val itemIndex = widgetsList.indexOfFirst { it.tag == tag }
        if (itemIndex < widgetsList.size && itemIndex != -1) {
            widgetsList[itemIndex].text = text
            widgetsList[itemIndex].textColor = textColor
            notifyItemChanged(itemIndex, 0)

            sort()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is looked up through the holder's adapter position rather than the position
        // argument.
        val currentItem = widgetsList[holder.adapterPosition]
        val icon = currentItem.getIcon()
        val title = currentItem.getTitle(holder.itemView.context)
        val text = currentItem.text
        val active = currentItem.active
        val tag = currentItem.tag
        holder.bind(icon, title, text, active, tag, currentItem.textColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recyclerview, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iconWidget = view.findViewById<ImageView>(R.id.icon)
        private val titleWidget = view.findViewById<TextView>(R.id.title)
        private val textWidget = view.findViewById<TextView>(R.id.text)

        fun bind(icon: Int, title: String, name: String, active: Boolean, tag: String, textColor: Int) {

            // Both branches set alpha because holders are recycled. Without the reset to 1.0, an
            // active row could keep the 0.5 dimming from an inactive row bound earlier.
            if(!active){
                iconWidget.alpha = 0.5f
                titleWidget.alpha = 0.5f
                textWidget.alpha = 0.5f
            }else{
                iconWidget.alpha = 1.0f
                titleWidget.alpha = 1.0f
                textWidget.alpha = 1.0f
            }

            // icon is a resource id, which Glide loads into the ImageView.
            Glide.with(itemView).load(icon).into(iconWidget)
            titleWidget.text = title
            textWidget.text = name
            // -1 means no custom color, so the default text color is used
            if(textColor == -1){
                textWidget.setTextColor(itemView.resources.getColor(R.color.text_on_dark_1))
            }else{
                textWidget.setTextColor(textColor)
            }
        }
    }

}
