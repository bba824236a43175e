/*
 * Binds the moon screen: today's astronomy from a WeathersModel, a next-full-moon line, and a
 * month-by-month list of phases shown through MoonPhaseAdapter. initRecyclerView must run before
 * initMoonData or any arrow tap, because both reach the lateinit adapter. initMoonData caches the
 * phase list once and sets the subscriber flag. The arrow listeners then shift dateList a month at
 * a time, and changeList re-submits either the filtered month or an empty list, which the adapter
 * shows as placeholder rows.
 */
package pl.weldevo.compass.feature.weatherandmoon.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.feature.weatherandmoon.adapter.MoonPhaseAdapter
import pl.weldevo.compass.feature.weatherandmoon.utils.changeTimeTo24
import pl.weldevo.compass.feature.weatherandmoon.utils.findNextFullMoon
import pl.weldevo.compass.feature.weatherandmoon.utils.getCity
import pl.weldevo.compass.feature.weatherandmoon.utils.getIconFromName
import pl.weldevo.compass.feature.weatherandmoon.utils.getTitleFromText
import pl.weldevo.compass.feature.weatherandmoon.utils.getValueFromList
import pl.weldevo.compass.utils.pattern
import java.time.LocalDateTime

class MoonView(val context: Context) {
    /**
     * Assigned only in initRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moonPhaseAdapter: MoonPhaseAdapter
    /**
     * Month being shown; only its month and year are printed, but the full date and time are kept
     * and shifted by the arrows.
     */
    var dateList: LocalDateTime = LocalDateTime.now()
    /**
     * Filled by the first initMoonData call that finds it empty; later calls leave it unchanged
     * while it holds items.
     */
    var moonPhaseList: MutableList<MoonPhase> = mutableListOf()
    private var showList = false

    private fun changeList(view: View) {
        view.findViewById<TextView>(R.id.dateMoonText).text =
            pattern(dateList, "LL-y").uppercase()
        // The month list stays hidden unless initMoonData allowed it (subscribers only).
        moonPhaseAdapter.submitList(if (showList) getValueFromList(moonPhaseList, dateList) else mutableListOf())
    }

    private fun setDateLastUpdate(
        model: WeathersModel,
        view: View,
    ) {
        view.findViewById<TextView>(R.id.moonLastUpdate).text =
            pattern(model.date, "dd-MM-yyyy, HH:mm")
    }

    // Month navigation is limited to a fixed date range
    fun initClickListener(inflate: View) {
        inflate.findViewById<ImageView>(R.id.arrowLeft).setOnClickListener {
            // Month steps keep day and time, so the lower limit depends on them: from
            // 2020-02-15T10:00 one tap goes to 2020-01-15, where the check fails and further taps
            // stay at January 2020.
            if (dateList.isAfter(LocalDateTime.parse("2020-02-01T00:00:30"))) {
                dateList = dateList.minusMonths(1)
            }
            changeList(inflate)
        }

        inflate.findViewById<ImageView>(R.id.arrowRight).setOnClickListener {
            // Likewise, from 2026-11-15T10:00 one tap reaches 2026-12-15, and further taps do
            // nothing.
            if (dateList.isBefore(LocalDateTime.parse("2026-11-30T23:45:30"))) {
                dateList = dateList.plusMonths(1)
            }
            changeList(inflate)
        }
    }

    fun initElements(inflate: View) {
        inflate.findViewById<TextView>(R.id.dateMoonText).text = pattern(dateList, "LL-y").uppercase()
    }

    fun initMoon(
        data: WeathersModel,
        moon: View,
        isNorth: Boolean,
    ) {
        // Only the first forecast day is used; a null anywhere in the chain skips the whole
        // astronomy block below.
        val astro = data.forecast?.forecastday?.firstOrNull()?.astro

        setDateLastUpdate(data, moon)

        // The date line shows the device's current date, not the forecast's.
        moon.findViewById<TextView>(R.id.moonDate).text = pattern(LocalDateTime.now(), "dd MMMM yyyy")
        // Without astro, the name, percentage, city, icon and rise/set views keep whatever they
        // showed before.
        if (astro != null) {
            moon.findViewById<TextView>(R.id.moonName).text = getTitleFromText(astro.moon_phase, context)
            moon.findViewById<TextView>(R.id.moonPercent).text = "${astro.moon_illumination} %"
            moon.findViewById<TextView>(R.id.moonCityName).text = getCity(data, context)
            Glide.with(context).load(getIconFromName(astro.moon_phase, isNorth)).into(moon.findViewById(R.id.moonIcon))

            moon.findViewById<View>(R.id.moonrise).findViewById<TextView>(R.id.title).text = context.getString(R.string.moonrise)
            Glide.with(context).load(R.drawable.icn_moonrise).into(moon.findViewById<View>(R.id.moonrise).findViewById(R.id.image))
            moon.findViewById<View>(R.id.moonrise).findViewById<TextView>(R.id.text).text = changeTimeTo24(astro.moonrise)

            moon.findViewById<View>(R.id.moonset).findViewById<TextView>(R.id.title).text = context.getString(R.string.moonset)
            Glide.with(context).load(R.drawable.icn_moonset).into(moon.findViewById<View>(R.id.moonset).findViewById(R.id.image))
            moon.findViewById<View>(R.id.moonset).findViewById<TextView>(R.id.text).text = changeTimeTo24(astro.moonset)
        }
    }

    fun initMoonData(
        moonPhase: List<MoonPhase>,
        isNorth: Boolean,
        moon: View,
        showList: Boolean,
    ) {
        moon.findViewById<View>(R.id.nextFullMoon).findViewById<TextView>(R.id.title).text =
            context.getString(R.string.next_full_moon)
        // setIsNorth triggers no rebind by itself; the flag reaches rows as they are next bound.
        moonPhaseAdapter.setIsNorth(isNorth)
        this.showList = showList
        Glide.with(context).load(R.drawable.icn_nextfull).into(moon.findViewById<View>(R.id.nextFullMoon).findViewById(R.id.image))

        if (moonPhaseList.isEmpty()) {
            moonPhaseList.addAll(moonPhase)
        }

        val valueFromList = getValueFromList(moonPhaseList, dateList)
        moonPhaseAdapter.submitList(
            if (showList) {
                valueFromList
            } else {
                mutableListOf()
            },
        )

        // Computed from the moonPhase argument, not the cached moonPhaseList.
        moon.findViewById<View>(R.id.nextFullMoon).findViewById<TextView>(R.id.text).text = moonPhase.findNextFullMoon()
    }

    fun initRecyclerView(inflate: View) {
        moonPhaseAdapter = MoonPhaseAdapter()
        inflate.findViewById<RecyclerView>(R.id.moonPhaseRecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // With no item animator, new months and the full rebinds on entering or leaving
        // placeholders appear without animation.
        inflate.findViewById<RecyclerView>(R.id.moonPhaseRecyclerView).itemAnimator = null
        inflate.findViewById<RecyclerView>(R.id.moonPhaseRecyclerView).adapter = moonPhaseAdapter
    }
}
