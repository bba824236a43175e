/*
 * Room entity caching a domain Tag, with conversions both ways; the selection flag isChoose is
 * never stored.
 */
package pl.weldevo.compass.feature.youtube.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.weldevo.compass.feature.youtube.domain.model.Tag

@Entity
data class TagCached(
    @PrimaryKey
    val idTag: String,
    val title: String,
    val tagGroupId: String,
) {
    /**
     * isChoose has no column, so the caller supplies it; it defaults to false.
     */
    fun toTag(isChoose: Boolean = false) = Tag(
        id = idTag,
        title = title,
        tagKeyId = tagGroupId,
        isChoose = isChoose
    )

    constructor(tag: Tag) : this(
        idTag = tag.id,
        title = tag.title,
        tagGroupId = tag.tagKeyId
    )
}
