/*
 * Shows daily forecasts keyed by date, with each row bound by `DayViewHolder`. While the list is
 * empty, the adapter reports two rows and binds them as null placeholders. When the list turns
 * empty or stops being empty, it forces a full rebind because those placeholder rows are not part
 * of the diff.
 */
package pl.weldevo.compass.feature.weatherandmoon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Forecastday

/**
 * `openDay` receives the date string of the tapped row.
 */
class DayWeatherListAdapter (
    private val openDay: (String) -> Unit
): ListAdapter<Forecastday, DayViewHolder>(DIFF_CALLBACK) {

    companion object{
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Forecastday> = object : DiffUtil.ItemCallback<Forecastday>(){
            override fun areItemsTheSame(oldItem: Forecastday, newItem: Forecastday): Boolean {
                // The date string identifies a day, so two forecasts for the same date count as
                // the same row.
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(oldItem: Forecastday, newItem: Forecastday): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Placeholder rows are shown while there is no data yet
    override fun getItemCount(): Int {
        val amountOfItems = super.getItemCount()
        // For example, an empty list gives 2 placeholder rows, while a list of 7 days gives 7
        // rows.
        return if(amountOfItems == 0) 2 else amountOfItems
    }


    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        // Placeholder positions have no backing item, so `getItem` would throw on them. An empty
        // list therefore binds null.
        if(currentList.size == 0){
            holder.bind(null, openDay)
        }
        else holder.bind(getItem(position), openDay)
    }

    // The placeholder rows are not in currentList, so the diff cannot account for them: a change
    // from or to an empty list rebinds everything instead.
    override fun onCurrentListChanged(previousList: MutableList<Forecastday>, currentList: MutableList<Forecastday>) {
        if (previousList.isEmpty() || currentList.isEmpty()) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_day_weather, parent, false)
        return DayViewHolder(view)
    }
}
