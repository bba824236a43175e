/*
 * Shared Compose font family that maps three bundled font resources to the normal, medium and bold
 * weights.
 */
package pl.weldevo.compass.feature.youtube.presentation.components

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pl.weldevo.compass.R

val fontsYoutube: FontFamily = FontFamily(
  Font(R.font.ws_normal, FontWeight.Normal),
  Font(R.font.ws_medium, FontWeight.Medium),
  Font(R.font.ws_bold, FontWeight.Bold)
)
