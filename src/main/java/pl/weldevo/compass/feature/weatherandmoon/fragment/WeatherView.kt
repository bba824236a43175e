/*
 * Fills a weather screen from one WeathersModel: a sideways row of hours, a list of later days, a
 * header with icon, place, dates and temperatures, and six small tiles of readings.
 * initRecyclerView must run first, because it creates the day adapter that initNextWeek uses and
 * attaches both adapters. Each other method looks up its views by id inside the View it is given,
 * so callers pass the same inflated layout to all of them. The hour adapter lives as long as this
 * object, while the day adapter is rebuilt with the callback on each initRecyclerView call.
 */
package pl.weldevo.compass.feature.weatherandmoon.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.time.LocalDateTime
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Forecastday
import pl.weldevo.compass.data.roommodels.Hour
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.feature.weatherandmoon.adapter.DayWeatherListAdapter
import pl.weldevo.compass.feature.weatherandmoon.adapter.HoursWeatherListAdapter
import pl.weldevo.compass.feature.weatherandmoon.utils.getCity
import pl.weldevo.compass.utils.format
import pl.weldevo.compass.utils.getAssetIcon
import pl.weldevo.compass.utils.getCustomIcon
import pl.weldevo.compass.utils.pattern
import pl.weldevo.compass.utils.setSmallWidget

class WeatherView(var context: Context) {

    /**
     * Built with the object, so initNextHours can submit a list before initRecyclerView, though
     * nothing shows until the adapter is attached.
     */
    private val hoursWeatherListAdapter = HoursWeatherListAdapter()
    /**
     * Assigned only in initRecyclerView, since it needs the click callback; initNextWeek before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var dayWeatherListAdapter: DayWeatherListAdapter

    fun initRecyclerView(
        inflate: View,
        openDayWeather: (value: String) -> Unit
    ) {
        dayWeatherListAdapter = DayWeatherListAdapter(openDayWeather)
        inflate.findViewById<RecyclerView>(R.id.listHourWeather).adapter = hoursWeatherListAdapter
        inflate.findViewById<RecyclerView>(R.id.listHourWeather).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With no item animator, replacing the hourly list redraws items without change
        // animations.
        inflate.findViewById<RecyclerView>(R.id.listHourWeather).itemAnimator = null
        inflate.findViewById<RecyclerView>(R.id.nextDayWeather).adapter = dayWeatherListAdapter
    }

    fun initNextHours(model: WeathersModel, visible: Boolean, weather: View) {
        // When visible is false an empty list clears the row; otherwise the first forecast day's
        // hours are shown, or null if any link is missing. The scroll below uses the clock hour as
        // the index, so at 14:05 it moves to position 14.
        hoursWeatherListAdapter.submitList(
            if (!visible) {
                // An empty forecastday list yields null here instead of throwing.
                arrayListOf<Hour>()
            } else model.forecast?.forecastday?.firstOrNull()?.hour
        )
        // Bring the current hour into view
        weather.findViewById<RecyclerView>(R.id.listHourWeather).scrollToPosition(LocalDateTime.now().hour)
    }

    fun initNextWeek(model: WeathersModel, visible: Boolean, weather: View) {
        // Drops the first day, the one the hour row and the max/min header read: with 3 days
        // subList(1, 3) keeps the 2nd and 3rd, and with 0 days minOf gives subList(0, 0) instead
        // of a start past the end. A missing forecast leaves list null.
        val list = model.forecast?.forecastday?.size?.let {
            model.forecast?.forecastday?.subList(minOf(1, it), it)
        }
        dayWeatherListAdapter.submitList(
            if (!visible) {
                arrayListOf<Forecastday>()
            } else list
        )
    }

    fun initWidgetWeather(model: WeathersModel, weather: View) {
        // The icon is loaded only when this value and the current condition both exist; otherwise
        // the ImageView keeps its old image.
        val lang = getAssetIcon(context)
        model.current?.condition?.let {
            lang?.let { language ->
                Glide.with(context)
                    .load(getCustomIcon(it, context, language))
                    .into(weather.findViewById<ImageView>(R.id.weatherIcon))
            }
        }
        weather.findViewById<TextView>(R.id.weatherCityName).text = getCity(
            model, context
        )
        // This line always shows today's date, while the last-update line shows model.date.
        weather.findViewById<TextView>(R.id.weatherDate).text = LocalDateTime.now().pattern("dd MMMM yyyy")
        weather.findViewById<TextView>(R.id.weatherText).text = model.current?.condition?.text
        weather.findViewById<TextView>(R.id.weatherTemperature).text = "${model.current?.temp_c}°C"

        // get(0) throws on an empty forecast day list; the catch then leaves the max/min text as
        // it was.
        try {
            weather.findViewById<TextView>(R.id.weatherTemperatureMaxMin).text =
                model.forecast?.forecastday?.get(0)?.day?.maxtemp_c?.format()
                    .toString() + "°C / " + model.forecast?.forecastday?.get(0)?.day?.mintemp_c?.format() + "°C"
        } catch (e: Exception) {

        }
        setDateLastUpdate(model, weather)
    }

    private fun setDateLastUpdate(
        model: WeathersModel,
        weather: View
    ) {
        weather.findViewById<TextView>(R.id.weatherLastUpdate).text = model.date.pattern("dd-MM-yyyy, HH:mm")
    }

    fun initSmallWidget(data: WeathersModel, weather: View) {
        // The tiles are filled only when the first forecast day and current readings both exist;
        // otherwise none is touched. Precipitation and wind come from that day's total and
        // maximum, the other four from current readings.
        data.forecast?.forecastday?.firstOrNull()?.let { forecastday ->
            data.current?.let { current ->
                context.setSmallWidget(
                    context.getString(R.string.precipitation),
                    weather.findViewById<View>(R.id.precipitation),
                    R.drawable.icn_precipitation,
                    forecastday.day.totalprecip_mm.toString() + "mm"
                )
                context.setSmallWidget(
                    context.getString(R.string.wind),
                    weather.findViewById<View>(R.id.wind),
                    R.drawable.ic_wind,
                    forecastday.day.maxwind_kph.format() + "km/h"
                )
                context.setSmallWidget(
                    context.getString(R.string.pressure),
                    weather.findViewById<View>(R.id.pressure),
                    R.drawable.icn_pressure,
                    current.pressure_mb?.format().toString() + "hPa"
                )
                context.setSmallWidget(
                    context.getString(R.string.humidity),
                    weather.findViewById<View>(R.id.humidity),
                    R.drawable.ic_humidity,
                    current.humidity.toString() + "%"
                )
                context.setSmallWidget(
                    context.getString(R.string.wind_direction),
                    weather.findViewById<View>(R.id.windDirection),
                    R.drawable.ic_winddirection,
                    current.wind_dir.toString()
                )
                context.setSmallWidget(
                    context.getString(R.string.clouds),
                    weather.findViewById<View>(R.id.clouds),
                    R.drawable.icn_clouds,
                    current.cloud.toString() + "%"
                )
            }
        }
    }
}
