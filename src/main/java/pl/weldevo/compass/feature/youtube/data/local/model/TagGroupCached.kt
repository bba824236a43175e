/*
 * Room entity mirroring a domain TagGroup field for field, with a mapper to the domain type and a
 * constructor from it.
 */
package pl.weldevo.compass.feature.youtube.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.weldevo.compass.feature.youtube.domain.model.TagGroup

@Entity
data class TagGroupCached(
    @PrimaryKey
    val idTagGroup: String,
    val title: String,
    val order: Int,
) {
    fun toTagGroup() = TagGroup(
        idTagGroup = idTagGroup,
        title = title,
        order = order
    )

    /**
     * Lets a TagGroup be passed straight into storage.
     */
    constructor(tagGroup: TagGroup) : this(
        idTagGroup = tagGroup.idTagGroup,
        title = tagGroup.title,
        order = tagGroup.order
    )
}
