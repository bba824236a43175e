/*
 * Collects UI helpers for number and date formatting in the app's chosen language, loading icon
 * and moon-phase lists from JSON assets with Moshi, mapping weather conditions to drawables,
 * showing or hiding views, sizing images and filling a small widget layout. The list from
 * getAssetIcon is what getCustomIcon searches. Each @JvmName function delegates to its extension
 * or top-level twin.
 */
package pl.weldevo.compass.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Condition
import pl.weldevo.compass.data.roommodels.IconName
import pl.weldevo.compass.data.roommodels.MoonPhaseJson
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import timber.log.Timber

/**
 * Rounds to a whole number in the default locale, so 12.5f gives "13".
 */
fun Float.format(): String = String.format("%.0f", this)

fun getAssetIcon(context: Context): List<IconName>? {
    // Each call builds a new Moshi instance, and KotlinJsonAdapterFactory lets it fill Kotlin
    // classes by reflection.
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val adapter: JsonAdapter<List<IconName>> = moshi.adapter(Types.newParameterizedType(List::class.java, IconName::class.java))
    // The whole asset is read as text and `use` closes the reader. A missing asset or malformed
    // JSON throws, and a literal JSON null returns null.
    return adapter.fromJson(context.assets.open("icon.json").bufferedReader().use { it.readText() })
}

/**
 * The extension and the top-level function would both compile to getAssetIcon(Context), so the JVM
 * name keeps them apart.
 */
@JvmName("getAssetIconOf") fun Context.getAssetIcon(): List<IconName>? = getAssetIcon(this)

fun getAssetMoon(context: Context): List<MoonPhaseJson>? {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val adapter: JsonAdapter<List<MoonPhaseJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MoonPhaseJson::class.java))
    return adapter.fromJson(context.assets.open("moon.json").bufferedReader().use { it.readText() })
}

fun getCustomIcon(code: Condition, context: Context, list: List<IconName>): Int {
    // Falls back to clear_day when no entry matches the condition's code.
    val icon = list.firstOrNull { it.code == code.code } ?: return R.drawable.clear_day
    // The night drawable is used when the condition's icon string contains "night". getIdentifier
    // returns 0 if no drawable has that name.
    return if (code.icon.contains("night")) context.resources.getIdentifier(
        icon.night,
        "drawable",
        context.packageName
    )
    else context.resources.getIdentifier(icon.day, "drawable", context.packageName)

}

@JvmName("getCustomIconOf") fun Condition.getCustomIcon(context: Context, list: List<IconName>): Int = getCustomIcon(this, context, list)

fun LocalDateTime.pattern(pattern: String): String {
    // The locale comes from the saved language preference, so month and day names follow the app
    // setting, not the device.
    return DateTimeFormatter.ofPattern(pattern, Locale(ChangeLanguageHelper.getPreferencesLocale()))
        .format(this)
}

@JvmName("patternOf") fun pattern(date: LocalDateTime, pattern: String): String = date.pattern(pattern)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("goneView") fun gone(view: View) = view.gone()

@JvmName("visibleView") fun visible(view: View) = view.visible()

fun setSizeImageView(minHeight: Int, image: ImageView, size: Double) {
    // This cast throws unless the image sits in a ConstraintLayout.
    val params = image.layoutParams as ConstraintLayout.LayoutParams
    // The result is truncated, so minHeight 100 and size 1.5 give a 150 by 150 square.
    params.width = (minHeight * size).toInt()
    params.height = (minHeight * size).toInt()
    Timber.d(" size ${params.height} ${params.width} $image ${image.id}")
    // Reassigning layoutParams makes the new size take effect.
    image.layoutParams = params
}

fun setSmallWidget(context: Context, title: String, view: View, image: Int, data: String) {
    // The view must contain title, image and text children.
    view.findViewById<TextView>(R.id.title).text = title
    Glide.with(context).load(image).into(view.findViewById(R.id.image))
    view.findViewById<TextView>(R.id.text).text = data
}

@JvmName("setSmallWidgetOf") fun Context.setSmallWidget(title: String, view: View, image: Int, data: String) = setSmallWidget(this, title, view, image, data)

fun LocalDate.pattern(pattern: String): String {
    return DateTimeFormatter.ofPattern(pattern, Locale(ChangeLanguageHelper.getPreferencesLocale()))
        .format(this)
}

/**
 * Uses the same rounding as Float.format.
 */
fun Double.format(): String = String.format("%.0f", this)
