/*
 * Declares the single operation for prompting the user to enable location.
 */
package pl.weldevo.compass.feature.main.utils

interface IShowEnableLocationSetting {

    fun showEnableLocationSetting()
}
