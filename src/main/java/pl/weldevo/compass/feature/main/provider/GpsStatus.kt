/*
 * A GPS state that is either Enabled or Disabled, each a single object.
 */
package pl.weldevo.compass.feature.main.provider

sealed class GpsStatus {
    object Enabled : GpsStatus()
    object Disabled : GpsStatus()
}
