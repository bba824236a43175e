/*
 * Builds a dark search screen in Compose: a top search bar, then one of three bodies: a list of
 * query suggestions, a list of video results, or a "nothing found" message followed by fallback
 * videos. SearchScreen gets all data and callbacks from its caller. Apart from the text field
 * value remembered in SearchLabel and the list scroll states, nothing here keeps state. Typing
 * goes out through onSearchQueryChanged, the keyboard search key through changeSearchView, and row
 * taps through chooseVideo and openVideo. The caller must pass back new videoList, searchVideo and
 * searchState values to change which body is drawn, as the three previews at the end show.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.weldevo.compass.R
import pl.weldevo.compass.feature.youtube.presentation.model.VideoDisplayable
import pl.weldevo.compass.feature.youtube.presentation.search.model.VideoSearchDisplayable
import pl.weldevo.compass.feature.youtube.utils.Category
import pl.weldevo.compass.feature.youtube.utils.SearchState
import pl.weldevo.compass.feature.youtube.utils.name

/**
 * Sample results used only by the previews; all three entries are equal, so the preview shows the
 * same video three times.
 */
val videoListDisplayable: List<VideoDisplayable> = listOf(
    VideoDisplayable("asd","Title", "CHTitle", "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:17:56.852Z", true),
    VideoDisplayable("asd","Title", "CHTitle", "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:17:56.852Z", true),
    VideoDisplayable("asd","Title", "CHTitle", "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:17:56.852Z", true)
)

/**
 * Sample suggestions for the previews; all have isHistory false, so every row draws the search
 * icon and the arrow action.
 */
val videoSearchDisplayable: List<VideoSearchDisplayable> = listOf(
    VideoSearchDisplayable("asd","title1", false),
    VideoSearchDisplayable("asd","title2", false),
    VideoSearchDisplayable("asd","title3", false),
    VideoSearchDisplayable("asd","title4", false),
    VideoSearchDisplayable("asd","title4", false)
)

/**
 * Picks the body from three inputs, checked in order. The empty state wins whenever text is
 * non-empty and videoList is empty, whatever searchState is. Otherwise SearchState.TEXT lists the
 * videoList suggestions and any other state lists searchVideo. For example, text "asd" with no
 * suggestions gives the empty state, but text "" with no suggestions in TEXT state gives an empty
 * LazyColumn.
 */
@Composable
fun SearchScreen(
    text: String,
    videoList : List<VideoSearchDisplayable>,
    onSearchQueryChanged: (String) -> Unit,
    openVideo: (String, List<String>, String) -> Unit,
    onBack: () -> Unit,
    topHits : List<VideoDisplayable>,
    chooseVideo: (String) -> Unit,
    clickLike: (String) -> Unit,
    changeSearchView: () -> Unit,
    searchState: SearchState,
    searchVideo: List<VideoDisplayable>,
    isUseBiggerTextEnabled: Boolean
) {
    // The background is a fixed colour rather than a theme value, so it stays the same in light
    // and dark themes.
    Column(
        modifier = Modifier
            .background(Color(0xFF1E1E1E))
    ) {
        // text only seeds the field's first value; later edits live inside SearchLabel and reach
        // the caller through onSearchQueryChanged.
        SearchLabel(text, onSearchQueryChanged, onBack, changeSearchView)
        Divider(thickness = 0.2.dp, color = colorResource(id = R.color.youtube_divider))
        // topHits is shown only on this branch, as the fallback list under the "not found"
        // message.
        if (text.isNotEmpty() && videoList.isEmpty()){
            EmptyState(text, topHits, openVideo, clickLike,isUseBiggerTextEnabled)
        } else {
            if (searchState == SearchState.TEXT) {
                LazyColumn(
                    contentPadding = PaddingValues(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each row gets the ids of all current suggestions, mapped again per row, so
                    // openVideo also receives the rest of the list along with the tapped id.
                    items(videoList) { video ->
                        SearchItem(video, chooseVideo, openVideo, videoList.map { it.id })
                    }
                }
            } else {
                // rememberLazyListState() is remembered at this call site, so the results keep
                // their scroll position across recompositions while this branch stays shown.
                ListMovie(
                    videoList = searchVideo,
                    clickLike = clickLike,
                    rememberLazyListState(),
                    openPlayer = openVideo,
                    is45 = isUseBiggerTextEnabled
                )
            }
        }
    }
}

/**
 * Draws a centered title, a subtitle that repeats the search text, a left-aligned heading, then
 * the fallback videos in a ListMovie. The like and open callbacks pass straight through to that
 * list.
 */
@Composable
fun EmptyState(
    searchText: String,
    videoList: List<VideoDisplayable>,
    openVideo: (String, List<String>, String) -> Unit,
    clickLike: (String) -> Unit,
    isUseBiggerTextEnabled: Boolean
) {
    Column {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.search_screen_empty_state_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontsYoutube,
                color = colorResource(id = R.color.youtube_text_primary),
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Built by concatenation: with searchText "asd" it reads subtitle 1, then " asd. ",
            // then subtitle 2.
            Text(
                text = stringResource(R.string.search_screen_empty_state_subtitle_1) + " " + searchText + ". " +
                        stringResource(R.string.search_screen_empty_state_subtitle_2),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontsYoutube,
                color = colorResource(id = R.color.youtube_text_primary),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    start = 32.dp,
                    end = 32.dp
                )
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.search_screen_empty_state_history_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontsYoutube,
            color = colorResource(id = R.color.youtube_text_secondary),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp
            )
        )

        // This list sits below the fixed texts inside a plain Column, so only the list part
        // scrolls, with its own remembered scroll state.
        ListMovie(
            videoList = videoList,
            clickLike = clickLike,
            rememberLazyListState(),
            openPlayer = openVideo,
            is45 = isUseBiggerTextEnabled
        )
    }
}

/**
 * One 48dp suggestion row with a leading icon, the title, and a trailing action icon. isHistory
 * switches the icons, the tint and the title colour, and decides which callbacks the row and the
 * trailing icon fire.
 */
@Composable
fun SearchItem(
    video: VideoSearchDisplayable,
    chooseVideo: (String) -> Unit,
    openVideo: (String, List<String>, String) -> Unit, searchIdList: List<String>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable {
                // A row tap calls chooseVideo first, and only for non-history items. It then
                // always calls openVideo with the tapped id and the ids of all suggestions.
                if (!video.isHistory) {
                    chooseVideo.invoke(video.id)
                }
                openVideo.invoke(video.id, searchIdList, Category.Other.name())
            }
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // The 12dp top and bottom padding sit outside IconList's 24dp size, so 12 + 24 + 12 fills
        // the 48dp row height.
        IconList(
            iconModifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
            iconRes = if (video.isHistory) R.drawable.ic_history else R.drawable.ic_search,
            isSelected = video.isHistory
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = video.title,
                style = MaterialTheme.typography.body1,
                color = if (video.isHistory) colorResource(id = R.color.youtube_text_secondary) else Color.White,
                fontWeight = FontWeight.Normal,
                fontFamily = fontsYoutube,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The trailing icon's clickable comes before its padding, so the whole 48dp tall padded
        // area takes the tap and not the parent row's click.
        IconList(
            iconModifier = Modifier
                .clickable {
                    // For a non-history item the icon opens the video and then calls chooseVideo.
                    // For a history item, drawn with the close icon, it calls only chooseVideo.
                    if (!video.isHistory) openVideo.invoke(
                        video.id,
                        searchIdList,
                        Category.Other.name()
                    )

                    chooseVideo.invoke(video.id)
                }
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
            iconRes = if (video.isHistory) R.drawable.ic_close_delete else R.drawable.ic_vertical_arrow,
            isSelected = video.isHistory
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Top bar with a back icon and a rounded field. The typed value lives in a local TextFieldValue
 * and is mirrored to the caller on every change. The keyboard's Search action runs
 * changeSearchView and then hides the soft keyboard. The controller may be null, so the hide call
 * is skipped then.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchLabel(
    text: String,
    onSearchQueryChanged: (String) -> Unit,
    onBack: () -> Unit,
    changeSearchView: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // remember has no key, so if the caller later passes a different text the field keeps its own
    // value; clearing and typing are the only ways it changes.
    var searchQuery by remember {
        mutableStateOf(
            TextFieldValue(
                text = if (text.isEmpty()) "" else text
            )
        )
    }

    // Empty input uses the primary colour at half alpha and non-empty input uses full alpha, so
    // the colour tracks searchQuery on each recomposition.
    val textColor = if (searchQuery.text.isEmpty()) {
        colorResource(id = R.color.youtube_text_primary).copy(alpha = 0.5f)
    } else {
        colorResource(id = R.color.youtube_text_primary)
    }

    val textCursor = TextStyle(
        color = textColor,
        fontSize = 16.sp,
        fontFamily = FontFamily.Default
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {
            // The 22dp spacer places the 24dp back icon between 22 and 46dp in the 62dp bar; the
            // field box below spans 16 to 52dp.
            Spacer(modifier = Modifier.height(22.dp))
            IconList(
                iconModifier = Modifier.clickable { onBack() },
                iconRes = R.drawable.ic_back
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        //Search bar
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .height(36.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White.copy(alpha = 0.1f)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onValueChange updates the local state before notifying the caller. Without the
                // local assignment the field would not show what was typed, because its value
                // comes only from searchQuery.
                BasicTextField(
                    value = searchQuery,
                    onValueChange = {
                        searchQuery = it
                        onSearchQueryChanged(it.text)
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            changeSearchView()
                            keyboardController?.hide()
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp),
                    cursorBrush = SolidColor(Color.White),
                    singleLine = true,
                    maxLines = 1,
                    textStyle = textCursor,
                ) { innerTextField ->
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The placeholder row, with hint text and search icon, is drawn only while
                        // the field is empty. Otherwise a clear icon is drawn at the end of the
                        // box.
                        if (searchQuery.text.isEmpty()) {
                            Row {
                                Text(
                                    text = stringResource(id = R.string.search_screen_empty_state_search_label),
                                    color = colorResource(id = R.color.youtube_text_primary).copy(alpha = 0.5f),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    modifier = Modifier.weight(1f)
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.ic_search),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(24.dp, 24.dp),
                                    colorFilter = ColorFilter.tint(colorResource(id = R.color.youtube_icon_selected)),
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        } else {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End
                            ) {
                                // size comes before padding here, so the 24dp box keeps 4dp top
                                // and bottom padding inside it and the icon draws 16dp tall.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_search_remove),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(24.dp, 24.dp)
                                        .padding(top = 4.dp, bottom = 4.dp)
                                        .clickable {
                                            // Clearing resets the local value and reports "" to
                                            // the caller, so both sides agree the query is empty.
                                            searchQuery = TextFieldValue("")
                                            onSearchQueryChanged("")
                                        }
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                        // innerTextField is drawn last in the Box, so the typed text and cursor
                        // sit above the placeholder and clear icon.
                        innerTextField()
                    }
                }
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Draws a 24dp icon added after the caller's modifier, so caller padding or clicks wrap around the
 * 24dp size. It is tinted with the selected colour when isSelected is true and white otherwise.
 */
@Composable
fun IconList(
    iconModifier: Modifier = Modifier,
    iconRes: Int,
    isSelected: Boolean = false
) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = iconModifier
            .size(24.dp, 24.dp),
        colorFilter = ColorFilter.tint(
            if (isSelected) colorResource(id = R.color.youtube_icon_selected) else Color.White
        ),
    )
}

/**
 * Suggestions branch: empty text and TEXT state show the five sample suggestions.
 */
@Preview
@Composable
fun PreviewSearchScreenText() {
    SearchScreen(
        text = "",
        videoList = videoSearchDisplayable,
        onSearchQueryChanged = {},
        openVideo = { _, _, _ -> Unit },
        onBack = {},
        topHits = emptyList(),
        chooseVideo = {},
        clickLike = {},
        changeSearchView = {},
        searchState = SearchState.TEXT,
        searchVideo = emptyList(),
        isUseBiggerTextEnabled = false
    )
}

/**
 * Results branch: VIDEO state shows the sample results while videoList is ignored.
 */
@Preview
@Composable
fun PreviewSearchScreenVideo() {
    SearchScreen(
        text = "",
        videoList = videoSearchDisplayable,
        onSearchQueryChanged = {},
        openVideo = { _, _, _ -> Unit },
        onBack = {},
        topHits = emptyList(),
        chooseVideo = {},
        clickLike = {},
        changeSearchView = {},
        searchState = SearchState.VIDEO,
        searchVideo = videoListDisplayable,
        isUseBiggerTextEnabled = false
    )
}

/**
 * Empty-state branch: non-empty text with no suggestions shows the message and the sample videos
 * as top hits.
 */
@Preview
@Composable
fun PreviewSearchScreenEmpty() {
    SearchScreen(
        text = "asd",
        videoList = emptyList(),
        onSearchQueryChanged = {},
        openVideo = { _, _, _ -> Unit },
        onBack = {},
        topHits = videoListDisplayable,
        chooseVideo = {},
        clickLike = {},
        changeSearchView = {},
        searchState = SearchState.TEXT,
        searchVideo = emptyList(),
        isUseBiggerTextEnabled = false
    )
}
