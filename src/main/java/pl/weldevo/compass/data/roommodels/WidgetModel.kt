/*
 * Stores each widget as a Room row in widget_model and maps its tag string to display resources.
 * The tag, compared against the companion constants, picks the drawable from getIcon, the
 * localized label from getTitle and the unit-bearing placeholder from getText; a tag outside those
 * constants yields 0 or an empty string. The stored title and text fields sit alongside, but none
 * of the three lookups reads them.
 */
package pl.weldevo.compass.data.roommodels

import android.content.Context
import android.graphics.Color
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.weldevo.compass.R

/**
 * With idWidget left at 0 Room generates the key on insert; sortOrder starts at 1000 and textColor
 * at Color.WHITE.
 */
@Entity(tableName = "widget_model")
data class WidgetModel(
    @PrimaryKey(autoGenerate = true)
    var idWidget: Int = 0,
    var title: String = "",
    var text: String = "-.--",
    var active: Boolean = false,
    var tag: String = "",
    var textColor: Int = Color.WHITE,
    var sortOrder: Int = 1000,
) {
    /**
     * Prints only id, tag and sort order, ending in a newline so a printed list shows one widget
     * per line.
     */
    override fun toString(): String {
        return "id: $idWidget tag: $tag  sort: $sortOrder \n "
    }


    /**
     * Returns the drawable resource id for the tag, e.g. tag "rain" gives
     * R.drawable.icn_precipitation; any other tag returns 0.
     */
    fun getIcon(): Int {
        return when (tag) {
            SUNRISETAG -> R.drawable.icn_sunrise
            CLOUDY -> R.drawable.cloudy
            PRESSURE -> R.drawable.icn_pressure
            SUNSETTAG -> R.drawable.icn_sunset
            MOONPHASE -> R.drawable.ic_icn_moonset
            MOONRISE -> R.drawable.icn_moonrise
            "magnetic" -> R.drawable.icn_signal
            RAIN -> R.drawable.icn_precipitation
            QIBLA -> R.drawable.btn_qibla
            SPEEDTAG -> R.drawable.icn_speed
            HUMIDITY -> R.drawable.ic_humidity
            MAXWIND -> R.drawable.ic_wind
            WINDDIRECTION -> R.drawable.ic_winddirection
            MAGNETICTRUEHEADING -> R.drawable.ic_icn_heading
            MOONSET-> R.drawable.icn_moonset
            MAXMINTEMPERATURE -> R.drawable.ic_icn_temp
            ALTITUDETAG-> R.drawable.icn_altitude
            else -> 0
        }
    }

    /**
     * Looks the label up through context.getString, so it follows the device locale; unknown tags
     * give an empty string.
     */
    fun getTitle(context: Context): String {
        return when (tag) {
            SUNRISETAG -> context.getString(R.string.sunrise)
            CLOUDY -> context.getString(R.string.cloudy)
            PRESSURE -> context.getString(R.string.pressure)
            SUNSETTAG -> context.getString(R.string.sunset)
            MOONPHASE -> context.getString(R.string.moonphase)
            MOONRISE -> context.getString(R.string.moonrise)
            MAGNETICTAG -> {
                context.getString(R.string.magnetic_field)
            }
            RAIN -> {
                context.getString(R.string.rain)
            }
            QIBLA -> {
                context.getString(R.string.qibla_name)
            }
            SPEEDTAG -> {
                context.getString(R.string.speed)
            }
            HUMIDITY -> {
                context.getString(R.string.humidity)
            }
            MAXWIND -> {
                context.getString(R.string.maxwind)
            }
            WINDDIRECTION -> {
                context.getString(R.string.winddirection)
            }
            MAGNETICTRUEHEADING -> {
                context.getString(R.string.magnetictrueheading)
            }
            MOONSET-> {
                context.getString(R.string.moonset)
            }
            MAXMINTEMPERATURE -> {
                context.getString(R.string.maxmintemperature)
            }
            ALTITUDETAG-> {
                context.getString(R.string.altitude)
            }
            else -> ""
        }
    }

    /**
     * Returns a fixed dash placeholder carrying the tag's unit, e.g. PRESSURE gives "--- mb"; the
     * result depends only on tag.
     */
    fun getText(context: Context): String {
        return when (tag) {
            SUNRISETAG -> "--:--"
            CLOUDY -> "-- %"
            PRESSURE -> "--- mb"
            SUNSETTAG -> "--:--"
            MOONPHASE -> "---"
            MOONRISE -> "--:--"
            MAGNETICTAG -> "-- uT"
            RAIN -> "-- mm"
            QIBLA -> "--,-- km"
            SPEEDTAG -> "-.-- km/h"
            HUMIDITY -> "-- %"
            MAXWIND -> "--.- km/h"
            WINDDIRECTION -> "---"
            MAGNETICTRUEHEADING -> "---"
            MOONSET-> "--:--"
            // Holds two slots, max and min, split by a slash, in degrees Celsius.
            MAXMINTEMPERATURE -> "--/ -- °C"
            ALTITUDETAG-> "--.-- m"
            else -> ""
        }
    }

    /**
     * These strings are what the tag column stores, so changing one leaves rows saved under the
     * old value unmatched by the lookups.
     */
    companion object {
        const val SUNRISETAG = "sunrise"
        const val SUNSETTAG = "sunset"
        const val CLOUDY = "cloudy"
        const val PRESSURE = "pressure"
        const val MOONPHASE = "moonphase"
        const val MOONRISE = "moonrise"
        const val MAGNETICTAG = "magnetic"
        const val RAIN = "rain"
        const val QIBLA = "qibla"
        const val SPEEDTAG = "speed"
        const val HUMIDITY = "humidity"
        const val MAXWIND = "maxwind"
        const val WINDDIRECTION = "winddirection"
        const val MAGNETICTRUEHEADING = "magnetictrueheading"
        const val MOONSET = "moonset"
        const val MAXMINTEMPERATURE = "maxmintemperature"
        const val ALTITUDETAG = "altitude"
    }
}
