/*
 * Holds one thumbnail size as Gson parses it: the image URL with its pixel width and height.
 */
package pl.weldevo.compass.feature.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThumbnailsItemRemote(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
