/*
 * Builds the dark movies screen from a YoutubeListState and reports every user action through
 * callback lambdas, never changing that state itself. MoviesScreen stacks TopBar, a tag row and a
 * video list. It creates one LazyListState and one coroutine scope, passes both to TopBar (which
 * forwards them to ListCategory), and passes the list state to ListMovie. TopBar lays its back
 * button, title, search icon and category row over a 118 dp header image. A preview renders the
 * screen with sample videos and tags.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope

import pl.weldevo.compass.R
import pl.weldevo.compass.feature.youtube.presentation.model.TagDisplayable
import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable
import pl.weldevo.compass.feature.youtube.presentation.model.YoutubeContract.YoutubeListState
import pl.weldevo.compass.feature.youtube.utils.Category

import timber.log.Timber

/**
 * Remembers only the list state and scope; anything shown changes only when the caller passes in a
 * new value, usually in response to one of these callbacks.
 */
@Composable
fun MoviesScreen(
    value: YoutubeListState,
    clickCategory: (Category) -> Unit,
    clearTag: (String) -> Unit,
    clearAllTag: () -> Unit,
    clickLike: (String) -> Unit,
    openTagFragment: () -> Unit,
    openPlayer: (videoId: String, listVideo: List<String>, title: String) -> Unit,
    openSearch: () -> Unit,
    onBack: () -> Unit,
) {
    // Logs the id of every video on each recomposition, so output grows with the list length.
    Timber.d("quillan ${value.videoList.map { it.id }}")
    // Survives recomposition. ListCategory and ListMovie receive this same object, so both work
    // against one list position.
    val listState = rememberLazyListState()
    // Coroutines launched in this scope are cancelled when MoviesScreen leaves the composition;
    // only the top bar receives it.
    val scope = rememberCoroutineScope()
    // The background uses a hard-coded color literal, while the title text color comes from a
    // resource.
    Column(
        Modifier
            .background(Color(0xFF1E1E1E))
    ) {
        TopBar(value, clickCategory, listState, scope, openSearch, onBack)

        Spacer(modifier = Modifier.height(12.dp))

        ListTag(value.tagList, clearAllTag, clearTag, openTagFragment)
        // value.clickCategory is passed here as the chosen category, the same field TopBar hands
        // ListCategory as chooseCategory, so both parts see one selection.
        ListMovie(
            value.videoList,
            clickLike,
            listState,
            openPlayer,
            value.clickCategory,
            value.isPremium
        )
    }
}

/**
 * Sample data only: three videos appear twice, giving six items with repeated ids, and every
 * callback is a no-op.
 */
@Preview
@Composable
fun PreviewMoviesScreen() {
    MoviesScreen(
        value = YoutubeListState(
            videoList = listOf(
                VideoDisplayable(
                    "qwe",
                    "title1",
                    "chanel1",
                    "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg",
                    "2022-11-22T18:18:48.943Z",
                    true
                ),
                VideoDisplayable(
                    "qsdfe",
                    "title2",
                    "chanel2",
                    "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg",
                    "2022-11-22T18:18:48.943Z",
                    false
                ),

                VideoDisplayable(
                    "qfg",
                    "title3",
                    "chanel3",
                    "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg",
                    "2022-11-22T18:18:48.943Z",
                    true
                ),
                VideoDisplayable(
                    "qwe",
                    "title1",
                    "chanel1",
                    "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg",
                    "2022-11-22T18:18:48.943Z",
                    true
                ),
                VideoDisplayable(
                    "qsdfe",
                    "title2",
                    "chanel2",
                    "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg",
                    "2022-11-22T18:18:48.943Z",
                    false
                ),

                VideoDisplayable(
                    "qfg",
                    "title3",
                    "chanel3",
                    "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg",
                    "2022-11-22T18:18:48.943Z",
                    true
                )
            ),
            tagList = listOf(
                TagDisplayable("tag1", "tag1", true),
                TagDisplayable("tag2", "tag2", true)
            )
        ),
        clickCategory = { },
        clearTag = { },
        clickLike = { },
        openTagFragment = { },
        openPlayer = { _, _, _ ->

        },
        clearAllTag = { },
        onBack = { },
        openSearch = { }
    )
}

/**
 * Stateless header. The back and search taps go straight to the lambdas, and the category taps are
 * forwarded through ListCategory.
 */
@Composable
fun TopBar(
    value: YoutubeListState,
    clickCategory: (Category) -> Unit,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    openSearch: () -> Unit,
    onBack: () -> Unit,
) {
    // Box draws its children in order, so the Column lies on top of the image. The Box takes the
    // size of its larger child, so the category row can extend below the 118 dp image.
    Box {
        // FillHeight scales the image to the 118 dp height while keeping its aspect ratio, so the
        // sides may be cropped or left uncovered on wide screens.
        Image(
            painter = painterResource(id = R.drawable.header_background),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(118.dp)
        )
        Column {
            Spacer(modifier = Modifier.height(22.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                // The click handler is passed in as IconList's modifier, so the whole icon area is
                // the back target.
                IconList(Modifier.clickable { onBack() }, R.drawable.back)
                // weight(1f) gives the title all the width left after the fixed items, which
                // pushes the search icon and its 24 dp end gap to the right edge.
                Text(
                    text = stringResource(id = R.string.movies),
                    textAlign = TextAlign.Start,
                    color = colorResource(id = R.color.main_text_color),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontsYoutube,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f)

                )
                Image(
                    painter = painterResource(id = R.drawable.search),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { openSearch() }
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
            Spacer(modifier = Modifier.height(36.dp))
            // The selected category comes from value.clickCategory. The list state and scope are
            // the ones created in MoviesScreen.
            ListCategory(
                chooseCategory = value.clickCategory,
                clickCategory = clickCategory,
                listState = listState,
                coroutineScope = coroutineScope
            )
        }
    }
}
