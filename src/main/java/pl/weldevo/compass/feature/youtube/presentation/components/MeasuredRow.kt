/*
 * Groups one row's placeables with that row's mutable total width and height.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.ui.layout.Placeable

internal data class MeasuredRow(
    val items: MutableList<Placeable>,
    var width: Int,
    var height: Int,
)
