/*
 * Draws a 32dp-high row of tag filters: an add-tag icon that calls openTagFragment, then a
 * horizontally scrolling list of chips built by TagItem. When the list is not empty, a "clear all"
 * caption follows the chips as the last item. Neither composable holds state; the caller owns the
 * tag list and reacts to the three callbacks. Tapping a chip sends that tag's id to clearOneTag,
 * and tapping the caption calls clearAllTag, so any change to the list has to come back in through
 * tagList.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.youtube.presentation.model.TagDisplayable

@Composable
internal fun ListTag(
    tagList: List<TagDisplayable>,
    clearAllTag: () -> Unit,
    clearOneTag: (id: String) -> Unit,
    openTagFragment: () -> Unit,
) {
    // Read once here, outside the lazy scope, and used only by the clear-all caption.
    val textColor = colorResource(id = R.color.title)
    Row(
        modifier = Modifier
            .height(32.dp)
    ) {
        // The 16dp spacers on both sides set the add icon apart from the screen edge and from the
        // first chip.
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription means screen readers announce nothing for this clickable
            // icon.
            Image(
                painter = painterResource(R.drawable.ic_add_tag),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        openTagFragment()
                    }
                    .size(24.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Scrolls on its own, apart from the fixed add icon, with 8dp between neighbouring
        // entries, including before the clear-all caption.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip gets clearOneTag unchanged, and TagItem calls it with its own tag's id.
            items(tagList) { item ->
                TagItem(
                    tag = item,
                    clickClearTag = clearOneTag
                )
            }
            // With an empty tagList, nothing is emitted here, so only the add icon shows and
            // clearAllTag cannot be reached.
            if (tagList.isNotEmpty()) {
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                clearAllTag()
                            },
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.clear_all_tags),
                            color = textColor,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}

@Suppress("MagicNumber")
@Preview
@Composable
fun PreviewListTag() {
}

/**
 * Shows one tag as an outlined chip with its title and a clear icon, and the whole button reports
 * tag.id when tapped.
 */
@Composable
fun TagItem(
    tag: TagDisplayable,
    clickClearTag: (id: String) -> Unit
) {
    val textColor = colorResource(id = R.color.text)
    // Transparent fill with a 1dp title-coloured border; the 7dp top and bottom content padding
    // sits inside the fixed 32dp height.
    Button(
        modifier = Modifier.height(32.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        ),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(id = R.color.title)
        ),
        shape = RoundedCornerShape(12.dp),
        contentPadding = PaddingValues(start = 12.dp, top = 7.dp, end = 12.dp, bottom = 7.dp),
        onClick = { clickClearTag.invoke(tag.id) }
    ) {
        Text(
            text = tag.title,
            color = textColor,
            style = MaterialTheme.typography.caption
        )
        // Because padding comes after size, the 8dp start gap is taken out of the 20dp box, so the
        // icon is drawn and clipped in a 12dp by 20dp area.
        Image(
            painter = painterResource(id = R.drawable.ic_clear_tag),
            modifier = Modifier
                .size(20.dp)
                .padding(start = 8.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentDescription = null,
        )
    }
}
