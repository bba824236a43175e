/*
 * A domain tag with title, tagKeyId and an isChoose flag.
 */
package pl.weldevo.compass.feature.youtube.domain.model

data class Tag(
    val id: String,
    val title: String,
    val tagKeyId: String,
    val isChoose: Boolean
)
