/*
 * Room relation result pairing one cached tag group with every TagCached whose tagGroupId equals
 * its idTagGroup.
 */
package pl.weldevo.compass.feature.youtube.data.local.model

import androidx.room.Embedded
import androidx.room.Relation

data class TagGroupCachedWithTagCached(
    @Embedded val tagGroupCached: TagGroupCached,
    @Relation(
        parentColumn = "idTagGroup",
        entityColumn = "tagGroupId"
    )
    val tagList: List<TagCached>
)
