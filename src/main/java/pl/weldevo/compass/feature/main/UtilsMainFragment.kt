/*
 * Builds the placeholder widget list for the main screen, toggles groups of views in the
 * fragment's layout, and sizes the compass from the screen and the current view positions. Every
 * helper reaches its views through mainFragment.view!!, so it must be called only while the
 * fragment has a view; otherwise it throws. getSizeCompass reads y and height of laid-out views,
 * so it gives useful numbers only after layout.
 */
package pl.weldevo.compass.feature.main

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow
import kotlin.math.sqrt
import pl.weldevo.compass.R
import pl.weldevo.compass.data.db.entity.WidgetModel

/**
 * Returns six placeholders in a fixed order, each showing dashes until a reading arrives.
 * WidgetsAdapter.updateWidget finds entries by title, so these localized titles are the lookup
 * key, while tag is what a click reports.
 */
fun addEmptyWidgetsList(mainFragment: MainFragment): List<WidgetModel> {
    val sunrise = WidgetModel().apply {
        this.title = mainFragment.getString(R.string.sunrise)
        this.icon = R.drawable.icn_sunrise
        this.text = "-:--"
        this.tag = "sunrise"
    }
    val sunset = WidgetModel().apply {
        this.title = mainFragment.getString(R.string.sunset)
        this.icon = R.drawable.icn_sunset
        this.text = "-:--"
        this.tag = "sunset"
    }
    val altitude = WidgetModel().apply {
        this.title = mainFragment.getString(R.string.altitude)
        this.icon = R.drawable.icn_altitude
        this.text = "-.--"
        this.tag = "altitude"
    }
    val speed = WidgetModel().apply {
        this.title = mainFragment.getString(R.string.speed)
        this.icon = R.drawable.icn_speed
        this.text = "-.-"
        this.tag = "speed"
    }
    val magneticField = WidgetModel().apply {
        this.title = mainFragment.getString(R.string.magnetic_field)
        this.icon = R.drawable.icn_signal
        this.text = "-.--"
        this.tag = "magnetic"
    }
    val airQuality = WidgetModel().apply {
        this.title = mainFragment.getString(R.string.air_quality)
        this.icon = R.drawable.icn_air
        this.text = "--"
        this.tag = "airquality"
    }
    return listOf(sunrise, sunset, altitude, speed, magneticField, airQuality)
}

/**
 * Only these five views are made visible; the other views that invisibleObject hides keep their
 * current visibility.
 */
fun visibleObject(mainFragment: MainFragment) {
    mainFragment.view!!.findViewById<ImageView>(R.id.iconLatitude).visibility = View.VISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.leftRedLatitude).visibility = View.VISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.titleLatitude).visibility = View.VISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.textLongitude).visibility = View.VISIBLE
    mainFragment.view!!.findViewById<RecyclerView>(R.id.infoRecyclerView).visibility = View.VISIBLE
}

/**
 * INVISIBLE, unlike GONE, keeps each hidden view's layout space, so the views around them do not
 * move.
 */
fun invisibleObject(mainFragment: MainFragment) {
    mainFragment.view!!.findViewById<ImageView>(R.id.backgroundOpenLocationCode).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.iconOpenCode).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.openCodeText).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.airQualityBackground).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.iconAirQuality).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.airQualityText).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.iconCopyOpenCode).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.iconLatitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.leftRedLatitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.titleLatitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.textLatitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.iconLongitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<ImageView>(R.id.leftRedLongitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.titleLongitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<TextView>(R.id.textLongitude).visibility = View.INVISIBLE
    mainFragment.view!!.findViewById<RecyclerView>(R.id.infoRecyclerView).visibility = View.INVISIBLE
}

/**
 * Takes the diagonal in inches from pixel counts and dpi. Example: 1080x2340 px at 420 dpi gives
 * about 2.57 by 5.57 inches, a diagonal of about 6.14, so factor stays 1.0.
 */
fun getSizeCompass(dm: DisplayMetrics, infoRecyclerView: RecyclerView, iconLongitude: ImageView): Int {
    val widthInches: Double = dm.widthPixels.toDouble() / dm.xdpi
    val heightInches: Double = dm.heightPixels.toDouble() / dm.ydpi
    val diagonalInches: Double = sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
    // Large screens (9" diagonal and more) get a smaller compass
    val factor: Double = if (diagonalInches >= 9.0) {
        0.7
    } else {
        1.0
    }
    // Width-limited size, e.g. 1080 px at factor 1.0, or 756 px on a 9-inch-or-larger screen.
    val iconCompassSizeWeight: Int = (dm.widthPixels * factor).toInt()
    // Space available between the longitude row and the widget list
    var iconCompassSizeHeight: Int =
        (((infoRecyclerView.y.toInt()) - (iconLongitude.y.toInt() + iconLongitude.height)) * factor).toInt()
    // The result is the smaller of the free height and the width, less R.integer.margin in some
    // cases. With width 1080, a height of 900 gives (180)/2 = 90 < 100, so the margin is
    // subtracted. A height of 700 gives 190, so 700 is kept as is. Integer division truncates the
    // half difference.
    if (iconCompassSizeHeight < iconCompassSizeWeight) {
        if ((iconCompassSizeWeight - iconCompassSizeHeight) / 2 < 100) {
            iconCompassSizeHeight -= iconLongitude.resources.getInteger(R.integer.margin)
        }
    } else {
        // The free height is at least the width, so the width limits the compass and the margin is
        // always taken off.
        iconCompassSizeHeight =
            iconCompassSizeWeight - iconLongitude.resources.getInteger(R.integer.margin)
    }
    return iconCompassSizeHeight
}

/**
 * Passes visibility straight to all four banner views, so View.VISIBLE, INVISIBLE or GONE all
 * work.
 */
fun showTopBanner(visibility: Int, mainFragment: MainFragment) {
    mainFragment.view!!.findViewById<TextView>(R.id.addressText).visibility = visibility
    mainFragment.view!!.findViewById<ImageView>(R.id.iconLocation).visibility = visibility
    mainFragment.view!!.findViewById<ImageView>(R.id.iconMenuLocation).visibility = visibility
    mainFragment.view!!.findViewById<ImageView>(R.id.backgroundAddress).visibility = visibility
}
