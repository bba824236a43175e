/*
 * Holds one tag as Gson reads it from JSON and maps it to the domain Tag, with the last flag fixed
 * to false.
 */
package pl.weldevo.compass.feature.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pl.weldevo.compass.feature.youtube.domain.model.Tag

@Keep
data class TagRemote(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tagKeyId")
    val tagKeyId: String
        ) {
    fun toTag(): Tag {
        return Tag(id, title, tagKeyId, false)
    }
}
