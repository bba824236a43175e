/*
 * Top-level helpers for the main compass screen. They turn touch points into angles, fade the
 * compass face near north, and build the default widget list. They also size the compass to fit
 * between the longitude row and the info list, show or hide groups of views, and find air-quality
 * measurements from the nearest station. Each view helper looks its views up through
 * requireView(), so it may only run while the fragment has a view.
 */
package pl.weldevo.compass.feature.main.utils

import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.Measurement
import pl.weldevo.compass.data.roommodels.WidgetModel
import pl.weldevo.compass.feature.main.fragment.MainFragment
import pl.weldevo.compass.utils.visible
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Gives the touch angle around the view's centre: 0 to the right, 90 up, and a range of -180 to
 * 180. dy is flipped because screen y grows downward. For example, (100, 0) in a 200×200 view
 * gives dx 0 and dy 100, so 90.
 */
fun getDegreesFromTouchEvent(x: Float, y: Float, v: View): Float {
        val dx: Double = x.toDouble() - v.width / 2.0
        val dy: Double = (v.height / 2).toDouble() - y
        return Math.toDegrees(atan2(dy, dx)).toFloat()
}

/**
 * Sets the blur from a heading string. Headings 6–353 give 0, 4–5 and 354–355 give 0.5, 3 and
 * 356–357 give 0.75, and anything else, including negatives, gives 1. A non-numeric string throws
 * inside the try, so the alpha stays as it was.
 */
fun showCompassFaceBlur(it: String, compassFaceBlur: ImageView) {
    try {
        val state = it.toInt()
        if (state in 3 until 358) {
            if (state in 4 until 356) {
                if (state in 6 until 354) {
                    compassFaceBlur.alpha = 0F
                } else {
                    compassFaceBlur.alpha = 0.5F
                }
            } else {
                compassFaceBlur.alpha = 0.75F
            }
        } else {
            compassFaceBlur.alpha = 1F
        }
    } catch (e: Exception) {
    }
}

fun createWidgetList(): MutableList<WidgetModel> {
    val tagList = arrayOf("sunrise", "sunset", "altitude", "speed", "magnetic",
        "maxmintemperature", "rain", "maxwind", "pressure", "humidity",
        "winddirection", "cloudy", "magnetictrueheading", "moonphase",
        "moonrise", "moonset").toList()
    val widgets = mutableListOf<WidgetModel>()
    tagList.forEachIndexed { index, tag  ->
        val positionWidget = if(!isActiveWidget(tag)) index +1000 else index + 1
        widgets.add(WidgetModel(active = isActiveWidget(tag), tag = tag, sortOrder = positionWidget))
    }
    return widgets
}

/**
 * Only the listed tags count as active; every other tag is inactive.
 */
fun isActiveWidget(tag: String):Boolean{
    return tag == "qibla" ||
            tag == "sunrise" ||
            tag == "sunset" ||
            tag == "altitude" ||
            tag == "speed" ||
            tag == "magnetic"
}

@Suppress("unused")
fun addEmptyWidgetsList(mainFragment: Context, color: Int):MutableList<WidgetModel>{
    return mutableListOf()
}

/**
 * Reads view positions, so it must run after layout; before layout y and height are 0 and the
 * space is misjudged.
 */
fun getSizeCompass(dm: DisplayMetrics , infoRecyclerView:RecyclerView, iconLongitude:ImageView):Int{
    val widthScreenPixels = dm.widthPixels
    val heightScreenPixels = dm.heightPixels
    val widthDpi = dm.xdpi
    val heightDpi = dm.ydpi
    // Physical inches come from pixels per axis dpi. For example, 1080×2340 at 420 dpi is about
    // 2.57×5.57, a diagonal near 6.1, so scale stays 1.0.
    val widthScreenInches = widthScreenPixels.toDouble() / widthDpi
    val heightScreenInches = heightScreenPixels.toDouble() / heightDpi
    val diagonalScreenInches =
        sqrt(widthScreenInches.pow(2.0) + heightScreenInches.pow(2.0))
    val scale: Double = if (diagonalScreenInches >= 9.0) {
        0.7
    } else {
        1.0
    }
    val compassSizeHeight = (scale * dm.widthPixels).toInt()
    val rv: RecyclerView = infoRecyclerView
    val rvFinish = rv.y.toInt()
    val iconLong: ImageView = iconLongitude
    val iconLongFinish = iconLong.y.toInt()+ iconLong.height
    // This is the vertical gap between the bottom of the longitude icon and the top of the info
    // list, scaled.
    val maxCompassHeight = (scale*(rvFinish-iconLongFinish)).toInt()
    var compassSizeWidth = (dm.widthPixels*scale).toInt()
    // If the gap is narrower than the width, the compass uses the gap. It subtracts the margin
    // only when the surplus per side is under 100 px. For example, width 1080 and gap 800 give
    // (280)/2=140, so the result is 800. Otherwise the result is width minus margin.
    if(maxCompassHeight < compassSizeWidth) {
        if((compassSizeWidth-maxCompassHeight)/2 >= 100)compassSizeWidth =
            maxCompassHeight
        else  compassSizeWidth = maxCompassHeight - iconLongitude.resources.getInteger(R.integer.margin)
    }
    else compassSizeWidth = compassSizeHeight - iconLongitude.resources.getInteger(R.integer.margin)

    return compassSizeWidth
}

/**
 * Hides the location-code row, latitude and longitude rows and info list; visibleObject reverses
 * exactly this set.
 */
fun invisibleObject(mainFragment: MainFragment){
    mainFragment.requireView().findViewById<ImageView>(R.id.backgroundOpenLocationCode).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<ImageView>(R.id.iconOpenCode).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<TextView>(R.id.openCodeText).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<ImageView>(R.id.iconShareOpenCode).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<ImageView>(R.id.iconLatitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<ImageView>(R.id.leftRedLatitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<TextView>(R.id.titleLatitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<TextView>(R.id.textLatitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<ImageView>(R.id.iconLongitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<ImageView>(R.id.leftRedLongitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<TextView>(R.id.titleLongitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<TextView>(R.id.textLongitude).visibility = View.INVISIBLE
    mainFragment.requireView().findViewById<RecyclerView>(R.id.infoRecyclerView).visibility = View.INVISIBLE
}

/**
 * Returns null when the location or results are missing, or when no station has both coordinates.
 */
fun findNearQuality(airQ: AirQ?, location: LocationModel?): List<Measurement>? {
    var distanceClosestStation = Float.MAX_VALUE
    var result: List<Measurement>? = null
    try {
        val results = airQ?.results
        if (location == null || results == null) return result
        val userLocation = Location("")
        userLocation.longitude = location.longitude
        userLocation.latitude = location.latitude
        // Pick the measurements of the station closest to the user
        results.forEach { result1 ->
            val coordinates = result1.coordinates
            val mLongitude = coordinates?.longitude
            val mLatitude = coordinates?.latitude
            if (mLongitude != null && mLatitude != null) {
                val stationLocation = Location("")
                stationLocation.longitude = mLongitude
                stationLocation.latitude = mLatitude
                val distance = userLocation.distanceTo(stationLocation)
                // distanceTo measures in metres. The strict comparison keeps the earlier station
                // on a tie, and any exception stops the scan and returns the best match found so
                // far.
                if (distance < distanceClosestStation) {
                    result = result1.measurements
                    distanceClosestStation = distance
                }
            }
        }

    } catch (exception: Exception) {
    }
    return result
}

/**
 * Applies one visibility value to the four address-banner views together.
 */
fun showTopBanner(visibility: Int, mainFragment: MainFragment){
    mainFragment.requireView().findViewById<TextView>(R.id.addressText).visibility = visibility
    mainFragment.requireView().findViewById<ImageView>(R.id.iconMenu).visibility = visibility
    mainFragment.requireView().findViewById<ImageView>(R.id.iconMenuLocation).visibility = visibility
    mainFragment.requireView().findViewById<ImageView>(R.id.backgroundAddress).visibility = visibility
}

fun visibleObject(mainFragment: MainFragment){
    mainFragment.requireView().findViewById<ImageView>(R.id.backgroundOpenLocationCode).visible()
    mainFragment.requireView().findViewById<ImageView>(R.id.iconOpenCode).visible()
    mainFragment.requireView().findViewById<TextView>(R.id.openCodeText).visible()
    mainFragment.requireView().findViewById<ImageView>(R.id.iconShareOpenCode).visible()
    mainFragment.requireView().findViewById<ImageView>(R.id.iconLatitude).visible()
    mainFragment.requireView().findViewById<ImageView>(R.id.leftRedLatitude).visible()
    mainFragment.requireView().findViewById<TextView>(R.id.titleLatitude).visible()
    mainFragment.requireView().findViewById<TextView>(R.id.textLatitude).visible()
    mainFragment.requireView().findViewById<ImageView>(R.id.iconLongitude).visible()
    mainFragment.requireView().findViewById<ImageView>(R.id.leftRedLongitude).visible()
    mainFragment.requireView().findViewById<TextView>(R.id.titleLongitude).visible()
    mainFragment.requireView().findViewById<TextView>(R.id.textLongitude).visible()
    mainFragment.requireView().findViewById<RecyclerView>(R.id.infoRecyclerView).visible()
}

/**
 * Converts the configured dp size to pixels, rounding to nearest. For example, 50 at density 2.625
 * gives 131.25+0.5, so 131.
 */
fun getSizeSmallImageView(resources: Resources):Int{
    val scale: Float = resources.displayMetrics.density
    return ((resources.getInteger(R.integer.adsSIze)*scale) + 0.5f).toInt()
}
