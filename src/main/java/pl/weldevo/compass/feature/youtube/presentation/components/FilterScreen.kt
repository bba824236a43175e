/*
 * Builds a dark filter panel for grouped tags from the list it receives and the callbacks it is
 * given, and holds no selection state of its own. FilterScreen gathers the selected tags of every
 * group and shows them as removable chips. It then lists each group as a title row with a
 * select-all toggle, followed by a wrapping row of tag buttons. Every tap only passes tag ids to
 * the caller's callbacks, so what is shown changes only when the caller supplies a new list.
 * SimpleFlowRow is the custom layout that wraps those tag buttons onto as many rows as the width
 * needs.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.youtube.presentation.model.TagDisplayable
import pl.weldevo.compass.feature.youtube.presentation.taglist.model.TagListDisplayable
import kotlin.math.max

/**
 * Sample data for the preview: three groups built from the same two tags, which differ only in
 * their boolean argument, so each group renders one chip of each kind.
 */
val listTagListDisplayable = listOf(
    TagListDisplayable(
        "tagGroup1",
        "tagGroup1",
        0,
        listOf(TagDisplayable("tag1", "tag1", true), TagDisplayable("tag2", "tag2", false)),
    ),
    TagListDisplayable(
        "tagGroup2",
        "tagGroup2",
        1,
        listOf(TagDisplayable("tag1", "tag1", true), TagDisplayable("tag2", "tag2", false)),
    ),
    TagListDisplayable(
        "tagGroup3",
        "tagGroup3",
        2,
        listOf(TagDisplayable("tag1", "tag1", true), TagDisplayable("tag2", "tag2", false)),
    ),
)

/**
 * The header's reset icon calls clearChoseTag and then onSelectionReset, while the footer button
 * calls only onSelectionReset. onSelectionReset defaults to a no-op, so callers may leave it out.
 */
@Composable
internal fun FilterScreen(
    tagListDisplayable: List<TagListDisplayable>,
    addOneTag: (String) -> Unit,
    clearOneTag: (String) -> Unit,
    clearAllTag: () -> Unit,
    addGroupTag: (List<String>) -> Unit,
    clearGroupTag: (List<String>) -> Unit,
    onSelectionReset: () -> Unit = {},
    clearChoseTag: () -> Unit,
) {
    // Flattens the selected tags of all groups into one list, ordered by group and then by tag
    // position. For the sample data this yields the first tag of each group, giving three chips.
    // It is recomputed on every recomposition from the incoming list.
    val listChoseTag = tagListDisplayable.map {
        it.listTag.filter { it.isChoose }
    }.flatten()

    // The footer is drawn inside the same Box, aligned to the bottom, on top of the scrolling
    // content rather than below it.
    Box(
        modifier = Modifier
            .background(Color(0xFF1E1E1E)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 84 dp bottom padding equals the footer's height, so the last groups of the list are
        // not hidden behind the footer.
        Column(
            modifier = Modifier
                .padding(bottom = 84.dp),
        ) {
            Column {
                Spacer(modifier = Modifier.height(22.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = stringResource(R.string.filters),
                        color = colorResource(R.color.cs_text_primary_dark),
                        fontFamily = fontsYoutube,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(1f),
                    )

                    Image(
                        painter = painterResource(id = R.drawable.reset_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(4.dp)
                            .clickable {
                                // The selection is cleared before the caller is told about the
                                // reset, so the reset callback runs after the clear request has
                                // been issued.
                                clearChoseTag()
                                onSelectionReset()
                            },
                    )

                    Spacer(modifier = Modifier.width(16.dp))
                }

                Spacer(modifier = Modifier.height(16.dp))

                Divider(
                    color = colorResource(R.color.main_border),
                    thickness = 0.2.dp,
                )

                Spacer(modifier = Modifier.height(24.dp))
            }

            // When nothing is selected, the chip strip and the spacer after it are left out
            // entirely, and the group list moves up by their height.
            if (listChoseTag.isNotEmpty()) {
                Row {
                    Spacer(modifier = Modifier.width(16.dp))

                    LazyRow(
                        modifier = Modifier
                            .height(32.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each selected tag becomes a chip that is given clearOneTag as its clear
                        // action, so removing a chip goes through the same callback as tapping a
                        // selected tag button.
                        items(listChoseTag) {
                            TagItem(
                                tag = it,
                                clickClearTag = clearOneTag,
                            )
                        }

                        // The clear-all entry is always the last item of the strip, after every
                        // chip. It fills the strip's 32 dp height so that its text is centred
                        // vertically.
                        item {
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .clickable { clearAllTag() },
                                verticalArrangement = Arrangement.Center,
                            ) {
                                Text(
                                    text = stringResource(R.string.clear_all),
                                    color = colorResource(R.color.main_dark_gray),
                                    style = MaterialTheme.typography.body1,
                                    modifier = Modifier
                                        .padding(end = 16.dp),
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }

            // Each group emits its title row and its tag row inside one lazy item. As a result,
            // the 8 dp spacing falls between groups, not between a title and its own tags.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(tagListDisplayable) { tag ->
                    TitleTagRow(
                        title = tag.title,
                        listTag = tag.listTag,
                        addGroupTag = addGroupTag,
                        clearGroupTag = clearGroupTag,
                    )

                    TagRow(
                        tag.listTag,
                        addOneTag,
                        clearOneTag,
                    )
                }
            }
        }

        // The footer is a fixed 84 dp tall and is pinned to the bottom of the Box. It begins with
        // a divider that separates it from the scrolling content.
        Column(
            modifier = Modifier
                .height(84.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        ) {
            Divider(
                color = colorResource(R.color.main_border),
                thickness = 0.2.dp,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Unlike the header's reset icon, this button does not call clearChoseTag; it only
            // reports the reset to the caller.
            Button(
                onClick = { onSelectionReset() },
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth()
                    .padding(start = 48.dp, end = 48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.main_dark_gray)),
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.refresh_sign),
                        contentDescription = "refresh icon",
                        modifier = Modifier.size(24.dp),
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = stringResource(R.string.reset),
                        color = colorResource(R.color.cs_text_primary_dark),
                        fontFamily = fontsYoutube,
                        fontSize = 14.sp,
                    )
                }
            }
        }

    }
}

@Preview
@Composable
fun PreviewFilterScreen() {
    // The trailing lambda binds to clearChoseTag, since that is the last parameter of
    // FilterScreen.
    FilterScreen(
        tagListDisplayable = listTagListDisplayable,
        addOneTag = {},
        clearOneTag = {},
        clearAllTag = {},
        addGroupTag = {},
        clearGroupTag = {},
        onSelectionReset = {},
    ) {}
}

/**
 * Places children from left to right and starts a new row whenever the next child would pass the
 * maximum width. The default vertical gap is negative, so each row starts 4 dp above the bottom of
 * the previous one unless the caller passes another gap.
 */
@Composable
fun SimpleFlowRow(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalGap: Dp = (-4).dp,
    horizontalGap: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The policy is rebuilt only when a gap or the alignment changes. The content is not a key,
    // because the policy only reads the measurables passed to it.
    val measurePolicy = remember(horizontalGap, verticalGap, horizontalAlignment) {
        MeasurePolicy { measurables, constraints ->
            val verticalGapPx = verticalGap.roundToPx()
            val horizontalGapPx = horizontalGap.roundToPx()
            val contentWidth = constraints.maxWidth

            // Grupowanie elementów na wiersze.
            var currentRowWidth = 0

            val rows = mutableListOf<MeasuredRow>()
            // Children may be narrower than the parent's minimum width but keep its maximum width,
            // so no single child is measured wider than the layout's limit.
            val containerConstraints = constraints.copy(minWidth = 0)

            measurables.forEach { measurable ->
                val currentRow = rows.lastOrNull()
                val placeable = measurable.measure(containerConstraints)

                // With a maximum width of 100, a gap of 8 and three children 40 wide: the first
                // child opens row one at 40. The second fits, since 40 + 8 + 40 = 88 is not above
                // 100. The third would need 88 + 8 + 40 = 136, so it opens row two.
                if (currentRow == null || currentRowWidth + horizontalGapPx + placeable.width > contentWidth) {
                    rows.add(
                        MeasuredRow(
                            items = mutableListOf(placeable),
                            width = placeable.width,
                            height = placeable.height,
                        ),
                    )
                    // currentRowWidth always holds the same value as the last row's width,
                    // restarting from the width of the child that opened the row.
                    currentRowWidth = placeable.width
                } else {
                    currentRow.items.add(placeable)
                    currentRow.width += (placeable.width + horizontalGapPx)
                    // A row is as tall as its tallest child.
                    currentRow.height = currentRow.height.coerceAtLeast(placeable.height)
                    currentRowWidth += (placeable.width + horizontalGapPx)
                }
            }

            // The layout is as wide as its widest row, or 0 when there are no children.
            val cWidth = rows.maxOfOrNull { it.width } ?: 0
            // With a negative vertical gap the gap term is negative, so it is clamped to 0 and the
            // height is the plain sum of the row heights. The result is then capped at the maximum
            // height.
            val cHeight = ((rows.sumOf { it.height }) + max((rows.size - 1) * verticalGapPx, 0))
                .coerceAtMost(constraints.maxHeight)

            val contentHeight = cHeight.coerceAtLeast(constraints.minHeight)
            // The width is clamped into the incoming range, so a parent with a fixed width still
            // receives exactly that width, even when every row is narrower.
            val contentCWidth = cWidth.coerceIn(constraints.minWidth, constraints.maxWidth)

            layout(contentCWidth, contentHeight) {
                var yPos = 0
                // Each row gets its own start offset. In a 100 px layout, a row 88 px wide starts
                // at 0 for Start, at 6 for CenterHorizontally and at 12 for End.
                rows.forEach { row ->
                    var xPos = when (horizontalAlignment) {
                        Alignment.Start -> 0
                        Alignment.CenterHorizontally -> (contentCWidth - row.width).div(2)
                        // Any horizontal alignment other than these three throws during layout.
                        Alignment.End -> contentCWidth - row.width
                        else -> throw Exception("unsupported alignment")
                    }
                    // Children are placed with the horizontal gap after each one. placeRelative
                    // mirrors these positions in right-to-left layouts.
                    row.items.forEach { placeable ->
                        placeable.placeRelative(x = xPos, y = yPos)
                        xPos += placeable.width + horizontalGapPx
                    }
                    // The next row starts below this row's tallest child, moved by the vertical
                    // gap, which may be negative.
                    yPos += row.height + verticalGapPx
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
internal fun TagRow(
    tags: List<TagDisplayable>,
    addOneTag: (String) -> Unit,
    clearOneTag: (String) -> Unit,
) {
    // The 12 dp start padding matches the group title's 12 dp start padding, so the tags line up
    // under the title text.
    SimpleFlowRow(
        modifier = Modifier
            .padding(start = 12.dp, end = 16.dp),
        horizontalAlignment = Alignment.Start,
        horizontalGap = 8.dp,
    ) {
        tags.forEach {
            // The border colour is the only visual sign of whether a tag is selected; the button
            // background stays transparent in both states.
            val borderColor = if (!it.isChoose) {
                colorResource(R.color.cs_text_secondary_dark)
            } else {
                colorResource(R.color.main_dark_gray)
            }

            // A tap toggles the tag. A selected tag sends its id to clearOneTag, and an unselected
            // one sends it to addOneTag.
            Button(
                onClick = {
                    if (it.isChoose) {
                        clearOneTag(it.id)
                    } else {
                        addOneTag(it.id)
                    }
                },
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, borderColor),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The button's content padding is zero, so this text's padding alone sets the
                // chip's size around the title. Long titles are cut to one line with an ellipsis.
                Text(
                    text = it.title,
                    color = colorResource(R.color.cs_text_tag),
                    fontFamily = fontsYoutube,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(start = 12.dp, end = 12.dp, top = 4.dp, bottom = 4.dp),
                )
            }
        }
    }
}

@Composable
fun TitleTagRow(
    title: String,
    listTag: List<TagDisplayable>,
    addGroupTag: (List<String>) -> Unit,
    clearGroupTag: (List<String>) -> Unit,
) {
    // all returns true for an empty list. An empty group therefore shows the unselect label, and
    // tapping it calls clearGroupTag with an empty list.
    val hasAllChose = listTag.all {
        it.isChoose
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = colorResource(R.color.cs_secondary),
            fontFamily = fontsYoutube,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .weight(1f)
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(start = 12.dp),
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The label reflects the group's state: unselect-all when every tag is selected,
        // select-all when at least one tag is not.
        Text(
            text = if (hasAllChose) {
                stringResource(R.string.unselect_all)
            } else {
                stringResource(R.string.select_all)
            },
            color = colorResource(R.color.main_dark_gray),
            fontFamily = fontsYoutube,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(end = 16.dp)
                .clickable(
                    onClick = {
                        val listId = listTag.map { it.id }

                        if (hasAllChose) {
                            // The tap sends every id in the group, selected or not. When all tags
                            // are selected they are all cleared; otherwise all of them are added,
                            // including the ones already selected.
                            clearGroupTag(listId)
                        } else {
                            addGroupTag(listId)
                        }
                    },
                ),
        )
    }
}
