/*
 * Renders a scrollable list of video rows in Jetpack Compose, plus a small View helper for fading
 * a view in. ListMovie passes each VideoDisplayable to ItemMovie. ItemMovie draws the thumbnail
 * through ImageUrl, the title, the channel, a date reformatted by formatDate, and a like icon.
 * Tapping a row calls openPlayer with the video id, the ids of the whole list and the category
 * name. Tapping the icon calls clickLike with only that id. The LazyListState passed in is reset
 * to the top whenever the category changes.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.google.android.material.transition.MaterialFade
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import pl.weldevo.compass.R
import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable
import pl.weldevo.compass.feature.youtube.utils.Category
import pl.weldevo.compass.feature.youtube.utils.name

/**
 * Lays out the list between two 16dp spacers, with 16dp side padding and 16dp gaps between rows.
 * The caller owns listState, so scroll position survives recomposition.
 */
@Composable
internal fun ListMovie(
    videoList: List<VideoDisplayable>,
    clickLike: (videoId: String) -> Unit,
    listState: LazyListState,
    openPlayer:(videoId:String, videos:List<String>, type : String) -> Unit,
    category: Category = Category.Other,
    is45: Boolean,
    ) {
    Spacer(
        modifier = Modifier.height(16.dp)
    )
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Every row receives the ids of the full list, in list order, so openPlayer gets the
        // complete id list along with the tapped id.
        itemsIndexed(
            items = videoList,
        ) { index, item ->
            ItemMovie(
                video = item,
                clickLike = clickLike,
                openPlayer = openPlayer,
                listId = videoList.map { it.id },
                category = category,

            )
        }
    }
    // Keyed on category, so it runs on first composition and again whenever the category changes,
    // cancelling any earlier run. Switching categories therefore jumps back to the first item
    // instead of keeping the old offset.
    LaunchedEffect(category) {
        listState.scrollToItem(0)
    }
    Spacer(
        modifier = Modifier.height(16.dp)
    )
}

@Composable
fun ItemMovie(
    video: VideoDisplayable,
    clickLike: (videoId: String) -> Unit,
    openPlayer: (videoId: String, videos: List<String>, type: String) -> Unit,
    listId: List<String>,
    category: Category,
    ) {
    // The whole row is the tap target for opening the player. The category is turned into the
    // string openPlayer expects.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { openPlayer(video.id, listId, category.name()) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageUrl(video.thumbnails)
        // weight(1f) gives the text column whatever width is left after the fixed 180dp thumbnail,
        // the 8dp spacer and the 24dp icon. Long titles are therefore ellipsized rather than
        // pushing the icon off the row.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,


            ) {
            Text(
                text = video.title,
                style = MaterialTheme.typography.titleMedium,
                color = Color.Gray,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = video.channelTitle,
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray.copy(alpha = 0.5f),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = formatDate(video.dateCreate),
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray.copy(alpha = 0.5f)
            )

        }
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // The drawable follows isLike. This clickable sits inside the row's clickable, so a tap on
        // the icon goes to clickLike and does not open the player.
        Image(
            painter = painterResource(
                id = if (video.isLike) R.drawable.ic_like else R.drawable.ic_unlike
            ),
            modifier = Modifier
                .size(24.dp)
                .clickable { clickLike(video.id) }
                .clip(RoundedCornerShape(CornerSize(4.dp))),
            contentDescription = null,
        )
    }
}

@Composable
fun ImageUrl(
    url: String,
) {
    // Every thumbnail gets the same 180 by 100dp box. Crop fills that box and trims any overflow
    // around the centre, so rows keep a uniform height whatever the image's aspect ratio.
    CoilImage(
        imageModel = { url },
        modifier = Modifier
            .width(180.dp)
            .height(100.dp)
            .clip(RoundedCornerShape(10.dp)),
        imageOptions = ImageOptions(
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
        ),
    )
}

@Preview(showSystemUi = true)
@Composable
internal fun PreviewListMovies(
) {
}

/**
 * Expects a zoned ISO date-time string and returns day.month.year with a two-digit day and month.
 * Input that ZonedDateTime.parse cannot read throws DateTimeParseException, which is not caught
 * here.
 */
fun formatDate(date: String): String {
    val zonedDateTime = ZonedDateTime.parse(date)
    val formatter = DateTimeFormatter.ofPattern("dd.MM.uuuu")

    return zonedDateTime.format(formatter)

}

/**
 * The transition must begin before visibility changes so the change is captured and animated.
 * Without animation, the view simply appears.
 */
fun View.visible(withAnimation: Boolean = false) {
    if (withAnimation) {
        addDefaultTransition()
    }
    visibility = View.VISIBLE
}

/**
 * Starts a 300ms MaterialFade limited to this view. The cast means the view must have a ViewGroup
 * parent, otherwise it throws.
 */
private fun View.addDefaultTransition() {
    val transition: Transition = MaterialFade()
    transition.duration = 300
    transition.addTarget(this)

    TransitionManager.beginDelayedTransition(
        parent as ViewGroup,
        transition
    )
}
