/*
 * Turns a domain tag group and its tags into the display model used by the tag list screen.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist.model

import pl.weldevo.compass.feature.youtube.domain.model.TagGroupWithTag
import pl.weldevo.compass.feature.youtube.presentation.model.TagDisplayable

data class TagListDisplayable(
    val id: String,
    val title: String,
    val order: Int,
    val listTag: List<TagDisplayable>
) {
    /**
     * Copies id, title and order from the nested tag group and wraps each tag in a TagDisplayable,
     * keeping the order of the source list.
     */
    constructor(tagGroupWithTag: TagGroupWithTag) : this(
        id = tagGroupWithTag.tagGroup.idTagGroup,
        title = tagGroupWithTag.tagGroup.title,
        order = tagGroupWithTag.tagGroup.order,
        listTag = tagGroupWithTag.tagList.map { TagDisplayable(it) }
    )
}
