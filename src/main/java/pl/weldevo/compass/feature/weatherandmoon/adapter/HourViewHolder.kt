/*
 * Fills one hourly-forecast row with the clock time, temperature and condition icon, or shows
 * dashes and a default icon when bound with null. The icon name list is fetched from the context
 * on every bind, placeholders included.
 */
package pl.weldevo.compass.feature.weatherandmoon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Hour
import pl.weldevo.compass.utils.format
import pl.weldevo.compass.utils.getAssetIcon
import pl.weldevo.compass.utils.getCustomIcon

class HourViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val hourTV = itemView.findViewById<TextView>(R.id.hour)
    private val temperatureTV = itemView.findViewById<TextView>(R.id.temperature)
    private val iconIV = itemView.findViewById<ImageView>(pl.weldevo.gms.R.id.icon)

    fun bind(hour: Hour?) {
        val iconNames = itemView.context.getAssetIcon()

        if (hour != null) {
            // Only the text after the first space is shown, for example "14:00" from "<day>
            // 14:00". Without a space the hour text is not set, so a recycled row keeps its
            // earlier value.
            val dateTab = hour.time.split(" ")
            if(dateTab.isNotEmpty() && dateTab.size > 1) {
                hourTV.text = dateTab[1]
            }
            temperatureTV.text = "${hour.temp_c.format()}°C"
            // The icon is cleared first so a missing `condition` or icon list never leaves the
            // previous hour's icon in a recycled row.
            Glide.with(itemView).clear(iconIV)
            hour.condition?.let {
                iconNames?.let { iconNameList ->
                    Glide.with(itemView).load(it.getCustomIcon(itemView.context, iconNameList))
                        .into(iconIV)
                }
            }

        }
        else{
            hourTV.text = "--:--"
            temperatureTV.text = "--°C"
            Glide.with(itemView).load(R.drawable.clear_day).into(iconIV)
        }


    }

}
