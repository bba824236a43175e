/*
 * Copies a domain Tag into a UI model that keeps the same id, title and chosen flag.
 */
package pl.weldevo.compass.feature.youtube.presentation.model

import pl.weldevo.compass.feature.youtube.domain.model.Tag

data class TagDisplayable(
    val id: String,
    val title: String,
    val isChoose: Boolean
) {
    constructor(tag: Tag) : this(
        id = tag.id,
        title = tag.title,
        isChoose = tag.isChoose
    )
}
