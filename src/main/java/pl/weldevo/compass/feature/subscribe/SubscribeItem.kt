/*
 * An immutable row model holding an id, a title and an image resource.
 */
package pl.weldevo.compass.feature.subscribe

data class SubscribeItem(
    val id: Long = 0,
    val title: String = "",
    val image: Int = 0
)
