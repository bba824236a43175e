package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.ui.layout.Placeable

/**
 * One row of placeables; width and height stay mutable after construction.
 */
private data class MeasuredRow(
    val items: List<Placeable>,
    var width: Int,
    var height: Int,
)
