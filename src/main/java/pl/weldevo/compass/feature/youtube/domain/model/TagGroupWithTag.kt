package pl.weldevo.compass.feature.youtube.domain.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills tagList with every Tag whose groupId matches the group's "idTagGroup" column.
 */
data class TagGroupWithTag(
    @Embedded
    val tagGroup : TagGroup,
    @Relation(
        parentColumn = "idTagGroup",
        entityColumn = "groupId"
    )
    val tagList : List<Tag>
)
