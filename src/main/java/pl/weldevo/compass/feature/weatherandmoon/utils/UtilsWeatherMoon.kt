/*
 * Helpers for the weather and moon screens: a place label from coordinates, filtering and
 * searching moon phase lists, and mapping English phase names to drawables and localized titles.
 * The two name mappers accept the same eight names and fall back to 0 or an empty string for
 * anything else.
 */
package pl.weldevo.compass.feature.weatherandmoon.utils

import android.content.Context
import android.location.Geocoder
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Locale
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.utils.pattern
import pl.weldevo.core.newlanguage.ChangeLanguageHelper

/**
 * Asks the Geocoder, set to the app's chosen language, for one address at the model's coordinates
 * and returns "AREA,CC" in upper case; a null or empty result or a missing subAdminArea gives an
 * empty string.
 */
fun getCity(
    model: WeathersModel,
    context: Context
): String = Geocoder(context, Locale(ChangeLanguageHelper.getPreferencesLocale()))
    .getFromLocation(
        model.locationLat,
        model.locationLong, 1
    )?.let { addresses ->
        if (addresses.isEmpty() || addresses[0].subAdminArea == null) {
            ""
        } else {
            // Locale.ROOT keeps the upper-casing the same in every device language, so for example
            // Turkish rules never change the letter i.
            addresses[0].subAdminArea.uppercase(Locale.ROOT) + "," + (addresses[0].countryCode).uppercase(
                Locale.ROOT
            )
        }
    } ?: ""

/**
 * Keeps, in their original order, the phases in the same month and year as dateList; its day and
 * time are ignored.
 */
fun getValueFromList(moonPhaseList: List<MoonPhase>, dateList: LocalDateTime): List<MoonPhase> = moonPhaseList.map {
    it.takeIf {
        it.dateMoonPhase.monthValue == dateList.monthValue
                && it.dateMoonPhase.year == dateList.year
    }
}.filterNotNull()

/**
 * Returns the first full moon strictly after now in list order, so the list must be sorted by date
 * to get the nearest one; with none, or a null list, today's date is returned.
 */
fun List<MoonPhase>?.findNextFullMoon(): String {
    val now = LocalDateTime.now()
    this?.forEach { moonPhase ->
        if (moonPhase.phase == MoonPhase.FULLMOON && moonPhase.dateMoonPhase.isAfter(now)) {
            return moonPhase.dateMoonPhase.pattern("dd MMM")
        }
    }
    return now.pattern("dd MMM")
}

/**
 * north picks the first drawable, the _2 variant otherwise; Waning Crescent has one drawable for
 * both, and an unknown name returns 0.
 */
fun getIconFromName(name: String, north: Boolean): Int = when (name) {
    "Waning Crescent" -> R.drawable.moon_waning_crescent
    "Last Quarter" -> if (north) R.drawable.moon_last_quarter else R.drawable.moon_last_quarter_2
    "Waxing Crescent" -> if (north) R.drawable.moon_waxing_crescent else R.drawable.moon_waxing_crescent_2
    "First Quarter" -> if (north) R.drawable.moon_first_quarter else R.drawable.moon_first_quarter_2
    "Waxing Gibbous" -> if (north) R.drawable.moon_waxing_gibbous else R.drawable.moon_waxing_gibbous_2
    "Full Moon" -> if (north) R.drawable.moon_full else R.drawable.moon_full_2
    "New Moon" -> if (north) R.drawable.moon_new else R.drawable.moon_new_2
    "Waning Gibbous" -> if (north) R.drawable.moon_waning_gibbous else R.drawable.moon_waning_gibbous_2
    else -> 0
}

fun getTitleFromText(name: String, context: Context): String = when (name) {
    "Waning Crescent" -> context.getString(R.string.waningcrescent)
    "Last Quarter" -> context.getString(R.string.lastquarter)
    "Waxing Crescent" -> context.getString(R.string.waxingcrescent)
    "First Quarter" -> context.getString(R.string.firstquarter)
    "Waxing Gibbous" -> context.getString(R.string.waxinggibbous)
    "Full Moon" -> context.getString(R.string.fullmoon)
    "New Moon" -> context.getString(R.string.newmoon)
    "Waning Gibbous" -> context.getString(R.string.waninggibbous)
    else -> ""
}

/**
 * The weather service writes English AM/PM markers, so "07:30 PM" becomes "19:30" in any device
 * locale. Unparseable input gives "-:-".
 */
fun changeTimeTo24(time: String): String {
    val formatInput = SimpleDateFormat("hh:mm a", Locale.US)
    val formatOutput = SimpleDateFormat("HH:mm")
    return try {
        formatOutput.format(formatInput.parse(time))
    } catch (e: java.lang.Exception) {
        "-:-"
    }
}
