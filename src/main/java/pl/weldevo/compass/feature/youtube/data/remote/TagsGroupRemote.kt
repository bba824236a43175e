/*
 * Holds one tag group read by Gson from JSON and maps it to the domain TagGroup, passing id, title
 * and order by name.
 */
package pl.weldevo.compass.feature.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pl.weldevo.compass.feature.youtube.domain.model.TagGroup

@Keep
data class TagsGroupRemote(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
     @SerializedName("order")
    val order: Int
) {
    fun toTagGroup(): TagGroup {
        return TagGroup(
            idTagGroup = id,
            title = title,
            order = order
        )
    }
}
