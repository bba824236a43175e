/*
 * Turns a list of LocationPoint items into rows that show a name, an address and an icon chosen by
 * matching the name against localized strings. At most one row is highlighted at a time. update
 * replaces the whole backing list and redraws every row. A long press hands the point to
 * openEditMenu and moves the highlight, and clear removes the highlight. checkedPosition is shared
 * by the listeners set in onBindViewHolder and by ViewHolder.bind, which reads it to pick the
 * background colour, so every change to it is followed by notifyItemChanged for the rows it
 * affects.
 */
package pl.weldevo.compass.feature.listLocation.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationPoint

class LocationRecyclerView(
    val openMapsOrShareLocation: (LocationPoint, View) -> Unit,
    val openEditMenu: (LocationPoint) -> Unit
) : RecyclerView.Adapter<LocationRecyclerView.ViewHolder>() {

    private val addressList = arrayListOf<LocationPoint>()

    /**
     * -1 means no row is highlighted; any other value is a position in addressList.
     */
    private var checkedPosition = -1

    /**
     * Copies the elements into addressList instead of keeping the caller's list. checkedPosition
     * is not reset, so after a new list arrives the highlight stays on the same position, even if
     * a different point now sits there.
     */
    fun update(addressListNew: List<LocationPoint>) {
        addressList.clear()
        addressList.addAll(addressListNew)
        notifyDataSetChanged()
    }

    fun clear() {
        // Reset the selection before refreshing the previously selected item
        val previousPosition = checkedPosition
        // The selection is cleared before the notify, so when bind runs for that row it sees -1
        // and paints the normal background.
        checkedPosition = -1
        notifyItemChanged(previousPosition)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.name)
        private val address: TextView = view.findViewById(R.id.address)
        private val icon: ImageView = view.findViewById(R.id.icon)
        private val iconBack: ImageView = view.findViewById(R.id.iconBack)
        private val background: ConstraintLayout = view.findViewById(R.id.backgroundItemList)

        fun bind(name: String, address: String) {
            this.name.text = name
            this.address.text = address

            // Names are compared with resource strings in the current locale. For example, a point
            // whose name equals the text of R.string.work gets the work icon. Any name that
            // matches none of these strings gets the custom icon.
            when (name) {
                itemView.resources.getString(R.string.house) ->
                    Glide.with(itemView)
                        .load(R.drawable.icn_home_location)
                        .into(icon)
                itemView.resources.getString(R.string.school) ->
                    Glide.with(itemView)
                        .load(R.drawable.icn_school_location)
                        .into(icon)
                itemView.resources.getString(R.string.work) ->
                    Glide.with(itemView)
                        .load(R.drawable.icn_work_location)
                        .into(icon)
                itemView.resources.getString(R.string.car) ->
                    Glide.with(itemView)
                        .load(R.drawable.icn_car_location)
                        .into(icon)
                itemView.resources.getString(R.string.shop) ->
                    Glide.with(itemView)
                        .load(R.drawable.icn_shop_location)
                        .into(icon)
                itemView.resources.getString(R.string.hospital) ->
                    Glide.with(itemView)
                        .load(R.drawable.icn_hospital_location)
                        .into(icon)
                else ->
                    Glide.with(itemView)
                        .load(R.drawable.icn_custom_location)
                        .into(icon)
            }
            // The background is set in every branch because row views are recycled. Without this,
            // a reused view could keep the selection colour from an earlier row.
            if (checkedPosition == -1) {
                background.setBackgroundColor(
                    itemView.resources.getColor(R.color.app_background)
                )
            } else {
                if (checkedPosition == adapterPosition) {
                    background.setBackgroundColor(
                        itemView.resources.getColor(R.color.selection_item)
                    )
                } else {
                    background.setBackgroundColor(
                        itemView.resources.getColor(R.color.app_background)
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The point and this position are captured once at bind time, and both listeners act on
        // those captured values.
        val adapterPosition = holder.adapterPosition
        val locationPoint = addressList[adapterPosition]
        holder.itemView.setOnClickListener {
            // Passes the row's name TextView, not the whole row, as the view argument of the
            // callback.
            openMapsOrShareLocation(locationPoint, holder.itemView.findViewById<TextView>(R.id.name))
        }
        holder.itemView.setOnLongClickListener{
            openEditMenu(locationPoint)
            // Repaints the old row, then moves the selection and repaints the new one.
            // Long-pressing the row that is already highlighted only opens the edit menu.
            if (checkedPosition != adapterPosition) {
                notifyItemChanged(checkedPosition)
                checkedPosition = adapterPosition
                notifyItemChanged(checkedPosition)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return@setOnLongClickListener true
        }

        holder.bind(locationPoint.locationName, locationPoint.address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_location, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

}
