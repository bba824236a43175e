package pl.weldevo.compass.feature.youtube.domain.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills tagList with every Tag whose groupId matches the group's "id" column.
 */
data class TagGroupWithTag(
    @Embedded
    val tagGroup : TagGroup,
    @Relation(
        parentColumn = "id",
        entityColumn = "groupId"
    )
    val tagList : List<Tag>
)
