/*
 * Callbacks that the location list uses to report item actions to its host fragment.
 */
package pl.weldevo.compass.feature.listLocation

import android.view.View

import pl.weldevo.compass.data.db.entity.LocationPoint

interface ListLocationClickListener {
	fun openMapsOrShareLocation(location: LocationPoint, view: View)
	fun openEditMenu(location: LocationPoint)
}
