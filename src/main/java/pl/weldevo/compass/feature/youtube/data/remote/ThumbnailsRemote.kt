/*
 * Groups the five thumbnail sizes from the JSON thumbnails object; VideoRemote takes one URL from
 * them, preferring larger sizes and falling back to smaller ones.
 */
package pl.weldevo.compass.feature.youtube.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThumbnailsRemote(
    @SerializedName("default")
    val default: ThumbnailsItemRemote,
    @SerializedName("high")
    val high: ThumbnailsItemRemote,
    @SerializedName("maxres")
    val maxres: ThumbnailsItemRemote,
    @SerializedName("medium")
    val medium: ThumbnailsItemRemote,
    @SerializedName("standard")
    val standard: ThumbnailsItemRemote
)
