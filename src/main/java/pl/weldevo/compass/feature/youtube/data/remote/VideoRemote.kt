/*
 * Holds one video as Gson parses it and maps it to a domain Video. toVideo fills the two thumbnail
 * fields from two helpers, each walking the sizes from large to small and returning the first
 * present. The helpers differ only in their starting size, so the second URL never comes from
 * maxres. Any exception during mapping yields a placeholder Video with empty strings, false flags
 * and no tags.
 */
package pl.weldevo.compass.feature.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pl.weldevo.compass.feature.youtube.domain.model.Video
import timber.log.Timber

@Keep
data class VideoRemote(
    @SerializedName("channelTitle")
    val channelTitle: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("tags")
    val tags : List<String>,
    @SerializedName("thumbnails")
    val thumbnailsRemote: ThumbnailsRemote,
    @SerializedName("title")
    val title: String,
    @SerializedName("pinned")
    val pinned: Boolean,
    @SerializedName("hit")
    val hit: Boolean,
    @SerializedName("updatedAt")
    val updatedAt: String
) {

    // Gson may leave thumbnail sizes null despite the non-null types
    private fun getFirstUrl(): String {
        // Checks maxres, standard, high, medium, then default; if only high and default exist,
        // high's URL is returned.
        return if (thumbnailsRemote.maxres != null)
            return thumbnailsRemote.maxres.url
        else if (thumbnailsRemote.standard != null)
            return thumbnailsRemote.standard.url
        else if (thumbnailsRemote.high != null)
            return thumbnailsRemote.high.url
        else if (thumbnailsRemote.medium != null)
            return thumbnailsRemote.medium.url
        else return thumbnailsRemote.default.url
    }

    /**
     * Same chain as getFirstUrl but starting at standard.
     */
    private fun getSecondUrl(): String {
        return if (thumbnailsRemote.standard != null)
            return thumbnailsRemote.standard.url
        else if (thumbnailsRemote.high != null)
            return thumbnailsRemote.high.url
        else if (thumbnailsRemote.medium != null)
            return thumbnailsRemote.medium.url
        else return thumbnailsRemote.default.url
    }

    fun toVideo(): Video {
        return try {
            // isLike and isHistory always start false, since neither comes from the JSON.
            Video(
                id = id,
                title = title,
                channelTitle = channelTitle,
                dateCreate = createdAt,
                thumbnails720H = getFirstUrl(),
                thumbnails480H = getSecondUrl(),
                pinned = pinned,
                hit = hit,
                tags=tags,
                isLike = false,
                isHistory = false
            )
        } catch (e: Exception) {
            // Logs the title and exception before the placeholder is returned.
            Timber.d("jdoe $title $e")
            Video("", "", "", "", "", "", false, false, emptyList(), false, false)
        }
    }
}
