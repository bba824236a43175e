/*
 * Declares a single callback that shows the location setting.
 */
package pl.weldevo.compass.feature.main

interface IShowEnableLocationSetting {
    fun showEnableLocationSetting()
}
