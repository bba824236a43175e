/*
 * Two singleton search states, VIDEO and TEXT, that carry no data.
 */
package pl.weldevo.compass.feature.youtube.utils

sealed class SearchState {
    object VIDEO:SearchState()
    object TEXT:SearchState()
}
