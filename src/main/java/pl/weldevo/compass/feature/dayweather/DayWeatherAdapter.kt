/*
 * Shows forecast days in a list-backed adapter whose holders are inflated from day_weather_item
 * and bound with both the day and one shared date string. DiffUtil matches items by their date and
 * redraws an item when it is no longer equal.
 */
package pl.weldevo.compass.feature.dayweather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Forecastday

class DayWeatherAdapter : ListAdapter<Forecastday, DayWeatherViewHolder>(DIFF_CALLBACK) {

    /**
     * Empty until setDateUpdate is called. Every bind passes the current value, so only holders
     * bound after an update show the new one.
     */
    private var date = ""

    fun setDateUpdate(date: String) {
        this.date = date
    }

    override fun onBindViewHolder(holder: DayWeatherViewHolder, position: Int) {
        val item = getItem(position)
            holder.bind(item, date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayWeatherViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.day_weather_item, parent, false)
        return DayWeatherViewHolder(view)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Forecastday> =
            object : DiffUtil.ItemCallback<Forecastday>() {
                override fun areItemsTheSame(
                    oldItem: Forecastday,
                    newItem: Forecastday
                ): Boolean {
                    // Two entries with the same date count as one item, so a changed day is
                    // updated in place rather than removed and re-added.
                    return oldItem.date == newItem.date
                }

                override fun areContentsTheSame(
                    oldItem: Forecastday,
                    newItem: Forecastday
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
