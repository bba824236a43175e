/*
 * Abstraction for asking whether the device currently has a network connection.
 */
package pl.weldevo.compass.feature.youtube.network

interface NetworkStateProvider {
    fun isNetworkAvailable(): Boolean
}
