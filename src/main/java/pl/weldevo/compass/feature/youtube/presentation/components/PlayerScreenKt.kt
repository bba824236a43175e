/*
 * Builds the dark header and video list shown on a YouTube player screen. TitleYoutubePlayer
 * stacks a title row with a like icon, a faded subtitle, a divider and a section heading, then
 * hands the video list to ListMovie. State is not held here: the liked flag, current video id and
 * player flag come from the caller, and taps leave through the clickLike and openPlayer callbacks.
 * PreviewPlayerScreen calls it with fixed sample data and no-op callbacks.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable

/**
 * Passes six sample entries, the same three repeated twice, so the list receives repeated ids such
 * as "qwe". Both callbacks do nothing, isLiked is true and showPlayer is false.
 */
@Composable
fun PreviewPlayerScreen() {
    TitleYoutubePlayer(
        "title",
        "subtitle",
        listOf(
            VideoDisplayable(
                "qwe", "title1", "chanel1",
                "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:18:48.943Z", true
            ),
            VideoDisplayable(
                "qsdfe", "title2", "chanel2",
                "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:18:48.943Z", false
            ),
            VideoDisplayable(
                "qfg", "title3", "chanel3",
                "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:18:48.943Z", true
            ),
            VideoDisplayable(
                "qwe", "title1", "chanel1",
                "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:18:48.943Z", true
            ),
            VideoDisplayable(
                "qsdfe", "title2", "chanel2",
                "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:18:48.943Z", false
            ),
            VideoDisplayable(
                "qfg", "title3", "chanel3",
                "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:18:48.943Z", true
            )
        ),
        {},
        { _, _, _ -> },
        true,
        "asd",
        false
    )
}

/**
 * Only clickLike is called here, with videoId when the icon is tapped. The caller must change
 * isLiked for the icon to switch. openPlayer is never called in this function and is passed
 * unchanged to ListMovie.
 */
@Composable
fun TitleYoutubePlayer(
    title: String,
    subtitle: String,
    videoList: List<VideoDisplayable>,
    clickLike: (String) -> Unit,
    openPlayer: (String, List<String>, String) -> Unit,
    isLiked: Boolean,
    videoId: String,
    showPlayer: Boolean
) {
    // Fixed dark background that fills the width; children are laid out top to bottom in the order
    // written.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFF1E1E1E))
    ) {
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth()) {
            // Weight 1f gives the title the width left after the fixed 8 dp spacer, 24 dp icon and
            // 16 dp spacer. A long title wraps instead of pushing the icon off screen.
            Column(Modifier.weight(1f)) {
                Text(
                    title,
                    Modifier.padding(start = 16.dp, end = 16.dp),
                    color = colorResource(2131100447),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontsYoutube,
                    textAlign = TextAlign.Center
                )
            }
            // Gap between the title column and the like icon.
            Spacer(Modifier.width(8.dp))
            // Like / not-liked icon toggles the like state of the current video
            Image(
                painter = painterResource(if (isLiked) 2131231425 else 2131231410),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { clickLike(videoId) }
                    .clip(RoundedCornerShape(4.dp))
            )
            // Right margin after the icon, matching the title's 16 dp start padding.
            Spacer(Modifier.width(16.dp))
        }
        // Uses the same colour resource as the title, at half alpha, so the subtitle reads as
        // secondary.
        Text(
            subtitle,
            Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
            color = colorResource(2131100447).copy(alpha = 0.5f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontsYoutube,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(14.dp))
        // No padding is applied, so the 0.2 dp line runs the full width of the column.
        Divider(
            color = colorResource(2131100443),
            thickness = 0.2.dp
        )
        Spacer(Modifier.height(14.dp))
        // Section heading text comes from a string resource. It is start-aligned with only start
        // padding, unlike the centred title and subtitle.
        Text(
            stringResource(2132017712),
            Modifier.padding(start = 16.dp),
            color = colorResource(2131100448),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontsYoutube,
            textAlign = TextAlign.Start
        )
        // The list state is remembered by this composable, so scroll position survives
        // recomposition but resets when it leaves composition. showPlayer is passed on as is45.
        ListMovie(
            videoList,
            clickLike,
            rememberLazyListState(),
            openPlayer,
            is45 = showPlayer
        )
    }
}
