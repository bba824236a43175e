/*
 * Domain model pairing a category's identifier with its name.
 */
package pl.weldevo.compass.feature.youtube.domain.model

data class Categories(
    val id: String,
    val name: String
)
