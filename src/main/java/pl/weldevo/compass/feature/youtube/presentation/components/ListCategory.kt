/*
 * Draws a horizontally scrolling row of category chips from a fixed list, with the chip equal to
 * the chosen category drawn filled and bold. ListCategory lays out the row and decides which chip
 * is selected, and CategoryItem draws a single chip. Tapping a chip only passes its category back
 * through clickCategory, so the caller must update chooseCategory for the highlight to move.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import pl.weldevo.compass.R as ProR
import pl.weldevo.compass.feature.youtube.utils.Category
import pl.weldevo.compass.feature.youtube.utils.name

@Composable
fun CategoryItem(
    isClick: Boolean,
    category: Category,
    clickCategory: (Category) -> Unit,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // These colors are read from app resources on every composition, so a theme or resource change
    // takes effect without touching this code.
    val primaryColor = colorResource(ProR.color.z_primary_800)
    val onPrimaryColor = colorResource(ProR.color.z_on_primary500)
    val textColor = colorResource(ProR.color.z_on_primary600)
    // Selected category gets a filled background, the others stay transparent
    val colors = if (isClick) {
        ButtonDefaults.buttonColors(backgroundColor = primaryColor)
    } else {
        ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
    }
    // remember keeps the same onClick lambda across recompositions until clickCategory or category
    // changes, so the Button is not handed a fresh lambda each time.
    Button(
        onClick = remember(clickCategory, category) { { clickCategory(category) } },
        modifier = Modifier.height(32.dp),
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        contentPadding = PaddingValues(12.dp, 7.dp, 12.dp, 7.dp)
    ) {
        // Text styling also follows isClick: the selected chip uses onPrimaryColor and bold, and
        // the others use textColor and normal weight.
        Text(
            category.name(),
            textAlign = TextAlign.Center,
            color = if (isClick) onPrimaryColor else textColor,
            fontFamily = fontsYoutube,
            fontSize = 16.sp,
            fontWeight = if (isClick) FontWeight.Bold else FontWeight.Normal
        )
    }
}

@Composable
fun ListCategory(
    chooseCategory: Category,
    clickCategory: (Category) -> Unit,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // The list order sets the on-screen order, left to right: All, New, Liked, TopHits.
    val listCategory = listOf(Category.All, Category.New, Category.Liked, Category.TopHits)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A chip is selected only when it equals chooseCategory. If chooseCategory matches none of
        // the four, every chip is drawn unselected.
        items(listCategory) { category: Category ->
            CategoryItem(
                isClick = category == chooseCategory,
                category = category,
                clickCategory = clickCategory,
                listState = listState,
                coroutineScope = coroutineScope
            )
        }
    }
}
