/*
 * Builds the guide rows for a hemisphere as pairs of title and text resources, then turns them
 * into GuideModel items in that order.
 */
package pl.weldevo.compass.feature.guide

import android.content.res.Resources
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.guide.recycler.GuideModel

/**
 * Methods of finding north for the hemisphere; both hemispheres' variants when it is unknown (null),
 * which puts the two watch methods (rows 0 and 1) first. Row 0 starts open.
 */
fun initializeGuideList(resources: Resources, isNorth: Boolean?): ArrayList<GuideModel> {
    val items = arrayListOf<Pair<Int, Int>>()
    // A null isNorth passes both the != false and the != true checks, so both variants are kept.
    // true gives 9 rows, false gives 9, and null gives 11.
    if (isNorth != false) items.add(R.string.guide_clock_north_title to R.string.guide_clock_north_text)
    if (isNorth != true) items.add(R.string.guide_clock_south_title to R.string.guide_clock_south_text)
    if (isNorth != false) items.add(R.string.guide_north_star_title to R.string.guide_north_star_text)
    if (isNorth != true) items.add(R.string.guide_southern_cross_title to R.string.guide_southern_cross_text)
    items.add(R.string.guide_shadow_title to R.string.guide_shadow_text)
    items.add(R.string.guide_sun_title to R.string.guide_sun_text)
    items.add(R.string.guide_moon_title to R.string.guide_moon_text)
    items.add(R.string.guide_needle_title to R.string.guide_needle_text)
    items.add(R.string.guide_dish_title to R.string.guide_dish_text)
    items.add(R.string.guide_church_title to R.string.guide_church_text)
    items.add(R.string.guide_nature_title to R.string.guide_nature_text)
    // Resolves both strings of each pair. Only the item at index 0 gets true as its last argument.
    return items.mapIndexedTo(ArrayList()) { index, (title, text) ->
        GuideModel(resources.getString(title), null, resources.getString(text), index == 0)
    }
}
