/*
 * Domain model of one video: its identifier, title, channel, creation date as a string, two
 * thumbnail strings and its user flags.
 */
package pl.weldevo.compass.feature.youtube.domain.model

import org.jetbrains.annotations.NotNull

data class Video(
    @NotNull
    val id:  String,
    val title:  String,
    val channelTitle:  String,
    val dateCreate:  String,
    val thumbnails720H:  String,
    val thumbnails480H:  String,
    val pinned: Boolean,
    val hit:  Boolean,
    val tags: List<String>, // id all tag
    val isLike:  Boolean,
    val isHistory:  Boolean,
    )
