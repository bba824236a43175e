/*
 * Room entity for user settings; its id defaults to DefaultId, so settings built with defaults
 * share one row key.
 */
package pl.weldevo.compass.feature.youtube.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity
data class UserSettingsCached(
    @PrimaryKey
    val id: Int = DefaultId,
    val dateUpdateDatabase: LocalDateTime = LocalDateTime.now(),
    val idLikesVideo: List<String> = emptyList(),
    val chooseTag: List<String> = emptyList(),
    val historySearchItem: List<String> = emptyList()
) {
    companion object {
        /**
         * Fixed key used by the id default.
         */
        const val DefaultId = 1
    }
}
