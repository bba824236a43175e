/*
 * Wraps MainFragment.addPointToDatabase as a one-argument function, so a LocationPoint callback
 * can be passed.
 */
package pl.weldevo.compass.feature.main.fragment

import pl.weldevo.compass.data.roommodels.LocationPoint

internal class AddPointToDatabaseAction(private val fragment: MainFragment) : Function1<LocationPoint, Unit> {
  override fun invoke(point: LocationPoint) {
    fragment.addPointToDatabase(point)
  }
}
