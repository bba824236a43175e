/*
 * Tint helpers that resolve a color resource through ContextCompat for the given context and apply
 * it as a color filter in the chosen PorterDuff mode, to an ImageView's image, its background
 * drawable, or any Drawable.
 */
package pl.weldevo.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ImageView.setBackgroundTint(@ColorRes color: Int, porterDuff: PorterDuff.Mode) {
    background.setColorFilter(ContextCompat.getColor(context, color), porterDuff)
}

fun ImageView.setTint(@ColorRes color: Int, porterDuff: PorterDuff.Mode) {
    setColorFilter(ContextCompat.getColor(context, color), porterDuff)
}

fun Drawable.setTint(context: Context, @ColorRes color: Int, porterDuff: PorterDuff.Mode) {
    setColorFilter(ContextCompat.getColor(context, color), porterDuff)
}
