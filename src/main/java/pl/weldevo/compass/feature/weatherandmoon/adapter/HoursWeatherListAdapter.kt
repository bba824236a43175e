package pl.weldevo.compass.feature.weatherandmoon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Hour

class HoursWeatherListAdapter :
    ListAdapter<Hour, HourViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Hour> = object : DiffUtil.ItemCallback<Hour>() {
            // An hour is identified by time_epoch; a change in any other field only rebinds the
            // row.
            override fun areItemsTheSame(oldItem: Hour, newItem: Hour): Boolean {
                return oldItem.time_epoch == newItem.time_epoch
            }

            override fun areContentsTheSame(oldItem: Hour, newItem: Hour): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Placeholder rows are shown while there is no data yet
    override fun getItemCount(): Int {
        val amountOfItems = super.getItemCount()
        return if(amountOfItems == 0) 5 else amountOfItems
    }


    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        // Five placeholder rows are counted when the list is empty, yet currentList holds none, so
        // binding null here keeps getItem from going out of range for positions 0–4.
        if(currentList.size == 0){
            holder.bind(null)
        }
        else holder.bind(getItem(position))
    }

    // The placeholder rows are not in currentList, so the diff cannot account for them: a change
    // from or to an empty list rebinds everything instead.
    override fun onCurrentListChanged(previousList: MutableList<Hour>, currentList: MutableList<Hour>) {
        if (previousList.isEmpty() || currentList.isEmpty()) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hours_weather, parent, false)
        return HourViewHolder(view)
    }
}
