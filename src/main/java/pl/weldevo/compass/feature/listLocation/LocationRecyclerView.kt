/*
 * Shows stored LocationPoint rows, each with name, address and an icon chosen by matching the name
 * against localized strings. A tap hands the row and its name view to the listener. A long press
 * asks the listener for the edit menu and highlights that row in red. The highlight lives only in
 * checkedPosition, which each ViewHolder.bind reads to pick its colours and which clear() resets.
 * update() replaces the whole list at once.
 */
package pl.weldevo.compass.feature.listLocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import pl.weldevo.compass.R
import pl.weldevo.compass.data.db.entity.LocationPoint

class LocationRecyclerView : RecyclerView.Adapter<LocationRecyclerView.ViewHolder>()
{
  private var listener: ListLocationClickListener? = null
  
  private val addressList = ArrayList<LocationPoint>()
  /**
   * -1 means no row is highlighted; otherwise it holds the adapter position of the last
   * long-pressed row.
   */
  private var checkedPosition = -1
  
  fun clear() {
    // The old position is saved so that row can be rebound, and so turned white, after the reset.
    val undoPosition = checkedPosition
    checkedPosition = -1
    notifyItemChanged(undoPosition)
  }
  
  override fun getItemCount(): Int {
    return addressList.size ?: 0
  }
  
  fun setListener(listener: ListLocationClickListener?) {
    this.listener = listener
  }
  
  /**
   * All rows are rebound. checkedPosition is left as is, so a highlight stays on whatever item now
   * sits at that index.
   */
  fun update(addressListNew: List<LocationPoint>) {
    addressList.clear()
    
    addressList.addAll(addressListNew)
    notifyDataSetChanged()
  }
  
  /**
   * Listeners are set again on every bind because holders are recycled, so each one captures this
   * row's address and position.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    addressList[position]?.let { address ->
      with(holder) {
        itemView.setOnClickListener {
          listener?.openMapsOrShareLocation(address, itemView.findViewById(R.id.name))
        }
        itemView.setOnLongClickListener {
          listener?.openEditMenu(address)
          // Pressing the row that is already red only reopens the menu. Otherwise, with row 2
          // checked and row 5 pressed, row 2 is redrawn white and row 5 red.
          if (checkedPosition != position) {
            notifyItemChanged(checkedPosition)
            checkedPosition = position
            notifyItemChanged(checkedPosition)
          }
          // Returning true consumes the long press, so the click listener does not also fire.
          return@setOnLongClickListener true
        }
        bind(address.locationName, address.address)
      }
    }
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_location, parent, false)
    return ViewHolder(view)
  }
  
  /**
   * The holder is inner so bind can read the adapter's checkedPosition.
   */
  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val name: TextView = view.findViewById(R.id.name)
    private val address: TextView = view.findViewById(R.id.address)
    private val icon: ImageView = view.findViewById(R.id.icon)
    private val iconBack = view.findViewById<ImageView>(R.id.iconBack)
    private val background: ConstraintLayout = view.findViewById(R.id.backgroundItemList)
    
    fun bind(name: String, address: String) {
      this.name.text = name
      this.address.text = address
      val res = itemView.resources
      // Matching uses exact string equality, so any other name, such as "Gym", gets the custom
      // icon.
      when {
        name == res.getString(R.string.house) -> Glide.with(itemView).load(R.drawable.icn_home_location).into(icon)
        name == res.getString(R.string.school) -> Glide.with(itemView).load(R.drawable.icn_school_location).into(icon)
        name == res.getString(R.string.work) -> Glide.with(itemView).load(R.drawable.icn_work_location).into(icon)
        name == res.getString(R.string.car) -> Glide.with(itemView).load(R.drawable.icn_car_location).into(icon)
        name == res.getString(R.string.shop) -> Glide.with(itemView).load(R.drawable.icn_shop_location).into(icon)
        name == res.getString(R.string.hospital) -> Glide.with(itemView).load(R.drawable.icn_hospital_location).into(icon)
        else -> Glide.with(itemView).load(R.drawable.icn_custom_location).into(icon)
      }
      
      // Only the row whose adapterPosition equals checkedPosition turns red; every other row, or
      // every row when nothing is checked, is white.
      if (checkedPosition == -1) {
        iconBack.background = res.getDrawable(R.drawable.button_circle_background)
        background.setBackgroundColor(res.getColor(R.color.whiteBackgroundItem))
      }
      else if (checkedPosition == adapterPosition) {
        iconBack.background = res.getDrawable(R.drawable.button_circle_red_background)
        background.setBackgroundColor(res.getColor(R.color.redBackgroundItem))
      }
      else {
        iconBack.background = res.getDrawable(R.drawable.button_circle_background)
        background.setBackgroundColor(res.getColor(R.color.whiteBackgroundItem))
      }
    }
  }
}
