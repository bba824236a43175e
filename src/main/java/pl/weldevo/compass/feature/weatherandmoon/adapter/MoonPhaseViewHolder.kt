/*
 * Fills one moon-phase row. A real MoonPhase sets the date, hour, phase name and icon from its
 * phase code, while null draws a dash placeholder with the new-moon image. Both branches set every
 * view, so a recycled row keeps no text from its previous item.
 */
package pl.weldevo.compass.feature.weatherandmoon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.utils.pattern

class MoonPhaseViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    private val dateTV: TextView = itemView.findViewById(R.id.date)
    private val hourTV: TextView = itemView.findViewById(R.id.hour)
    private val moonPhaseTV: TextView = itemView.findViewById(R.id.moonPhase)
    /**
     * This id comes from pl.weldevo.gms.R, not the app's own R class.
     */
    private val iconIV: ImageView = itemView.findViewById(pl.weldevo.gms.R.id.icon)

    fun bind(
        moonPhase: MoonPhase?,
        isNorth: Boolean,
    ) {
        // Stays null, and moonPhaseTV stays empty, for any phase code other than 0 to 3.
        var icon: Int? = null

        if (moonPhase != null) {
            dateTV.text = pattern(moonPhase.dateMoonPhase, "dd MMMM")
            hourTV.text = pattern(moonPhase.dateMoonPhase, "HH:mm")
            moonPhaseTV.text =
                when (moonPhase.phase) {
                    0 -> itemView.resources.getString(R.string.newmoon)
                    1 -> itemView.resources.getString(R.string.firstquarter)
                    2 -> itemView.resources.getString(R.string.fullmoon)
                    3 -> itemView.resources.getString(R.string.lastquarter)
                    else -> ""
                }

            icon =
                when (moonPhase.phase) {
                    0 -> R.drawable.moon_new
                    // Only the two quarter phases switch drawable on isNorth; new and full moon
                    // use one image in both cases.
                    1 -> if (isNorth) R.drawable.moon_first_quarter else R.drawable.moon_first_quarter_2
                    2 -> R.drawable.moon_full
                    3 -> if (isNorth) R.drawable.moon_last_quarter else R.drawable.moon_last_quarter_2
                    else -> null
                }

            Glide.with(itemView).load(icon).into(iconIV)
        } else {
            Glide.with(itemView).load(R.drawable.moon_new).into(iconIV)
            moonPhaseTV.text = "-"
            dateTV.text = "-"
            hourTV.text = "-:-"
        }
    }
}
