/*
 * Domain model of a tag group: its identifier, title and order value.
 */
package pl.weldevo.compass.feature.youtube.domain.model

import org.jetbrains.annotations.NotNull

data class TagGroup(
    @NotNull
    val idTagGroup: String,
    @NotNull
    val title: String,
    val order: Int
)
