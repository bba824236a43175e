/*
 * Wraps one Location, which may be null, as a value object.
 */
package pl.weldevo.compass.data.db.entity

import android.location.Location

data class LocationModel(
    val location: Location?
)
