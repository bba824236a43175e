/*
 * Turns an ISO zoned date-time like 2021-03-05T10:00:00Z into 05.03.2021, using the string's own
 * zone.
 */
@file:JvmName("YoutubePlayerFragmentKt")

package pl.weldevo.compass.feature.youtube.presentation.player

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun formatDate(date: String): String {
    val current = ZonedDateTime.parse(date)
    val formatter =
        DateTimeFormatter.ofPattern("dd.MM.uuuu")
    return current.format(formatter)
}
