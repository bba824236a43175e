/*
 * Fills one daily-forecast row with the day name, precipitation, average temperature and condition
 * icon. A tap passes the day's date string to `openDay`. Binding null shows dashes and a default
 * icon and removes the click listener. Every branch sets each view, so a recycled row never shows
 * the previous day's values.
 */
package pl.weldevo.compass.feature.weatherandmoon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.time.LocalDate
import java.util.Locale
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Forecastday
import pl.weldevo.compass.utils.format
import pl.weldevo.compass.utils.getAssetIcon
import pl.weldevo.compass.utils.getCustomIcon
import pl.weldevo.compass.utils.pattern

class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val dayNameTV = itemView.findViewById<TextView>(R.id.dayName)
    private val rainPercentTV = itemView.findViewById<TextView>(R.id.rainPercent)
    private val temperatureTV = itemView.findViewById<TextView>(R.id.temperature)
    private val iconIV = itemView.findViewById<ImageView>(pl.weldevo.gms.R.id.icon)

    fun bind(forecastDay: Forecastday?, openDay: (String) -> Unit) {
        if (forecastDay != null) {

            try {
                // `LocalDate.parse` expects ISO text in yyyy-MM-dd form. Any failure here, whether
                // in parsing or in formatting, leaves the day name blank while the rest of the row
                // still binds.
                val date: LocalDate = LocalDate.parse(forecastDay.date)
                var dayName = date.pattern("d EEEE")
                // The whole name is lowercased, then only its first character is uppercased. The
                // empty check guards the index access.
                dayName = dayName.lowercase(Locale.ROOT)
                if (dayName.isNotEmpty()) {
                    dayName = dayName[0].toString().uppercase(Locale.ROOT) + dayName.substring(1)
                }
                dayNameTV.text = dayName
            }
            catch (e: Exception){
                dayNameTV.text = ""
            }
            // Precipitation is shown as stored, while the temperature goes through `format()`
            // first.
            rainPercentTV.text = "${forecastDay.day.totalprecip_mm}mm"
            temperatureTV.text = "${forecastDay.day.avgtemp_c.format()}°C"

            val iconNames = itemView.context.getAssetIcon()
            // The icon is cleared first. Otherwise, when `condition` or the icon list is null, a
            // recycled row would keep the icon from its previous item.
            Glide.with(itemView).clear(iconIV)
            forecastDay.day.condition?.let {
                iconNames?.let { iconNameList ->
                    Glide.with(itemView).load(it.getCustomIcon(itemView.context, iconNameList))
                        .into(iconIV)
                }
            }

            // The listener is replaced on every bind so it always captures this row's date.
            itemView.setOnClickListener {
                openDay(forecastDay.date)
            }


        }
        else{
            dayNameTV.text = "-"
            rainPercentTV.text = "--mm"
            temperatureTV.text = "--°C"
            Glide.with(itemView).load(R.drawable.clear_day).into(iconIV)
            // Placeholder rows are not clickable.
            itemView.setOnClickListener(null)
        }


    }

}
