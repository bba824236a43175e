/*
 * Computes responsive layout values from bands of the current screen width in dp. Each getter
 * reads LocalConfiguration, so callers recompose when the configuration changes; bodyWidth
 * combines the max width with centering and system bar padding.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.composed
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Layout {

  @Composable
  fun getBodyMargin(): Dp {
    // Example: a 700dp screen falls in 600..904 and gets 32dp. The 905..1239 band and widths of
    // 1440 or more get 0dp, where getBodyMaxWidth caps the width instead.
    return when (LocalConfiguration.current.screenWidthDp) {
      in 0..599 -> 16.dp
      in 600..904 -> 32.dp
      in 905..1239 -> 0.dp
      in 1240..1439 -> 200.dp
      else -> 0.dp
    }
  }

  @Composable
  fun getBodyMaxWidth(): Dp {
    // Dp.Infinity means no cap, and bodyWidth then skips widthIn. Example: 1000dp gives 840dp and
    // 1500dp gives 1040dp.
    return when (LocalConfiguration.current.screenWidthDp) {
      in 0..599 -> Dp.Infinity
      in 600..904 -> Dp.Infinity
      in 905..1239 -> 840.dp
      in 1240..1439 -> Dp.Infinity
      else -> 1040.dp
    }
  }

  @Composable
  fun getColumns(): Int {
    // The column count steps 4, 8, 12 at the 600 and 905 boundaries.
    return when (LocalConfiguration.current.screenWidthDp) {
      in 0..599 -> 4
      in 600..904 -> 8
      else -> 12
    }
  }

  @Composable
  fun getGutter(): Dp {
    // Example: 1300dp falls in 1240..1439 and gets 32dp, the same as the widest band.
    return when (LocalConfiguration.current.screenWidthDp) {
      in 0..599 -> 8.dp
      in 600..904 -> 16.dp
      in 905..1239 -> 16.dp
      in 1240..1439 -> 32.dp
      else -> 32.dp
    }
  }
}

// Centers the content, caps its width on wide screens and keeps it clear of horizontal system bars.
fun Modifier.bodyWidth(): Modifier = this
  .fillMaxWidth()
  .wrapContentWidth(align = Alignment.CenterHorizontally)
  .composed {
    // Read inside composed because getBodyMaxWidth is composable, and a plain Modifier chain
    // cannot call it.
    val bodyMaxWidth = Layout.getBodyMaxWidth()
    if (bodyMaxWidth != Dp.Infinity) {
      this.widthIn(max = bodyMaxWidth)
    } else {
      this
    }
  }
  .composed { padding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal).asPaddingValues()) }
