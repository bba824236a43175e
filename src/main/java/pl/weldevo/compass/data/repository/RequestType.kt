/*
 * Two-value enum that separates weather requests from air-quality requests.
 */
package pl.weldevo.compass.data.repository

enum class RequestType {
    WEATHER, AIR_QUALITY
}
