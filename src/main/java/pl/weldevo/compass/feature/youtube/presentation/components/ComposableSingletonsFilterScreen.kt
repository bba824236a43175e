/*
 * Holds a composable lambda for a RowScope slot. It draws the localized "all" label centered, at
 * 16sp in medium weight, with the on_surface_medium color and the fontsYoutube family.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.weldevo.compass.R

object ComposableSingletonsFilterScreen {
  /**
   * Declared as var, so it can be reassigned at runtime, and every later read gets the new lambda.
   */
  var lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.all),
      color = colorResource(id = R.color.on_surface_medium),
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = fontsYoutube,
      textAlign = TextAlign.Center
    )
  }
}
