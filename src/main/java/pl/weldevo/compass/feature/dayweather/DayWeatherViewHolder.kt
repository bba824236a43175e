/*
 * Binds one forecast day to a list item that holds a weather summary, six small stat tiles and a
 * horizontal list of hourly entries. bind is the only entry point: it attaches the hourly list's
 * adapter, then fills the summary, the tiles, the hourly list and the date header from the same
 * Forecastday. The tiles are computed from the day's hour entries: pressure, humidity and cloud
 * values are summed and divided by 24, and the wind direction is the one that occurs most often.
 * Child views are looked up once, when the holder is created, and reused for every day it is bound
 * to.
 */
package pl.weldevo.compass.feature.dayweather

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Forecastday
import pl.weldevo.compass.feature.weatherandmoon.adapter.HoursWeatherListAdapter
import pl.weldevo.compass.utils.format
import pl.weldevo.compass.utils.getAssetIcon
import pl.weldevo.compass.utils.getCustomIcon
import pl.weldevo.compass.utils.pattern
import pl.weldevo.compass.utils.setSmallWidget
import timber.log.Timber
import java.time.LocalDate
import java.util.Locale

class DayWeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created once per holder and reused on every bind, so rebinding the holder to another day
     * only replaces the list the adapter holds.
     */
    private val hoursWeatherListAdapter = HoursWeatherListAdapter()

    val precipitation = itemView.findViewById<View>(R.id.precipitation)
    val wind = itemView.findViewById<View>(R.id.wind)
    val pressure = itemView.findViewById<View>(R.id.pressure)
    val humidity = itemView.findViewById<View>(R.id.humidity)
    val windDirection = itemView.findViewById<View>(R.id.windDirection)
    val clouds = itemView.findViewById<View>(R.id.clouds)
    /**
     * Each summary field is found inside the mainWidgetWeather container rather than directly in
     * itemView.
     */
    val weatherIcon: ImageView =
        itemView.findViewById<View>(R.id.mainWidgetWeather).findViewById(R.id.weatherForecastIcon)
    val weatherLastUpdate = itemView.findViewById<View>(R.id.mainWidgetWeather)
        .findViewById<TextView>(R.id.weatherLastUpdate)
    val weatherText = itemView.findViewById<View>(R.id.mainWidgetWeather)
        .findViewById<TextView>(R.id.changesOTWeatherSummary)
    val minTemperature = itemView.findViewById<View>(R.id.mainWidgetWeather)
        .findViewById<TextView>(R.id.minTemperature)
    val maxTemperature = itemView.findViewById<View>(R.id.mainWidgetWeather)
        .findViewById<TextView>(R.id.maxTemperature)
    val dayOfWeek = itemView.findViewById<View>(R.id.mainWidgetWeather)
        .findViewById<TextView>(R.id.dayOfWeek)
    val dateDay = itemView.findViewById<View>(R.id.mainWidgetWeather)
        .findViewById<TextView>(R.id.dateDay)

    val listHourWeather = itemView.findViewById<RecyclerView>(R.id.listHourWeather)

    /**
     * initRecyclerView runs first so the adapter is attached to listHourWeather before
     * initNextHours submits the hours to it.
     */
    fun bind(forecastDay: Forecastday, date: String) {
        initRecyclerView()
        initWidgetWeather(forecastDay, date)
        initSmallWidget(forecastDay)
        initNextHours(forecastDay)
        initDateAndDayName(forecastDay)

    }


    /**
     * LocalDate.parse accepts only ISO dates such as 2024-05-01. On a parse failure only the day
     * name is blanked.
     */
    private fun initDateAndDayName(forecastday: Forecastday) {

        try {
            val date = LocalDate.parse(forecastday.date)
            // The formatted name is lowercased and then its first character uppercased, so
            // "MONDAY" or "monday" both become "Monday".
            dayOfWeek.text =
                date.pattern("EEEE").lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
            dateDay.text = date.pattern("dd MMMM yyyy")

        } catch (e: Exception) {
            dayOfWeek.text = ""
        }

    }

    private fun initNextHours(forecastday: Forecastday) {
        hoursWeatherListAdapter.submitList(forecastday.hour)
    }

    /**
     * Runs on every bind and sets a new LinearLayoutManager each time. Setting itemAnimator to
     * null turns off item change animations when a new hour list is submitted.
     */
    private fun initRecyclerView() {
        listHourWeather.adapter = hoursWeatherListAdapter
        listHourWeather.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        listHourWeather.itemAnimator = null
    }

    private fun initSmallWidget(forecastday: Forecastday?) {
        forecastday?.let {
            var pressure_mb = 0.0
            var humidity = 0.0
            var cloud = 0.0
            var windDirectins: LinkedHashMap<String, Int> = LinkedHashMap()

            // Adds up each hour's values and counts how often each wind direction appears.
            it.hour.forEach { hour ->
                pressure_mb += hour.pressure_mb
                humidity += hour.humidity.toDouble()
                // Starts a direction at 1 on first sight and adds 1 after that; the hours N, N, NE
                // give N=2 and NE=1.
                windDirectins[hour.wind_dir] = windDirectins[hour.wind_dir]?.plus(1) ?: 1
                cloud += hour.cloud.toDouble()
                Timber.d("")
            }
            // maxByOrNull keeps the first entry with the highest count, and LinkedHashMap iterates
            // in insertion order, so a tie goes to the direction seen first. With no hours the
            // result is null and the tile shows an empty string.
            val mostWindDirection =
                windDirectins.maxByOrNull { windDirection -> windDirection.value }?.key

            setSmallWidget(
                itemView.context, itemView.context.getString(R.string.precipitation), precipitation,
                R.drawable.icn_precipitation, "${forecastday.day.totalprecip_mm}mm"
            )
            setSmallWidget(
                itemView.context,
                itemView.context.getString(R.string.wind),
                wind,
                R.drawable.ic_wind,
                "${it.day.maxwind_kph.format()}km/h"
            )
            // The sum is divided by 24, rounded to no decimals, and any comma decimal separator is
            // replaced by a dot; pressures totalling 24312 give "1013hPa".
            setSmallWidget(
                itemView.context,
                itemView.context.getString(R.string.pressure),
                pressure,
                R.drawable.icn_pressure,
                "${
                    String.format("%.0f", pressure_mb / 24).replace(",", ".")
                }hPa"
            )
            setSmallWidget(
                itemView.context,
                itemView.context.getString(R.string.humidity),
                this.humidity,
                R.drawable.ic_humidity,
                "${String.format("%.0f", humidity / 24).replace(",", ".")}%"
            )
            setSmallWidget(
                itemView.context,
                itemView.context.getString(R.string.wind_direction),
                windDirection,
                R.drawable.ic_winddirection,
                mostWindDirection ?: ""
            )
            setSmallWidget(
                itemView.context,
                itemView.context.getString(R.string.clouds),
                clouds,
                R.drawable.icn_clouds,
                "${String.format("%.0f", cloud / 24).replace(",", ".")}%"
            )
        }
    }

    /**
     * An icon is loaded only when both the day's condition and getAssetIcon's result are non-null;
     * otherwise no Glide request is made for weatherIcon.
     */
    private fun initWidgetWeather(forecastday: Forecastday, date: String) {

        val languages = getAssetIcon(itemView.context)
        forecastday.day.condition?.let {
            if (languages != null) {
                val icon = it.getCustomIcon(itemView.context, languages)
                Glide.with(itemView.context)
                    .load(icon)
                    .into(weatherIcon)
            }
        }

        weatherText.text = forecastday.day.condition?.text
        // The minimum temperature starts with "/" so that it reads as the second half of a max/min
        // pair beside maxTemperature.
        minTemperature.text = "/${forecastday.day.mintemp_c.format()}°C"
        maxTemperature.text = "${forecastday.day.maxtemp_c.format()}°C"
        weatherLastUpdate.text = date

    }
}
