package pl.weldevo.extensions

import android.content.res.Resources

/**
 * Density-independent pixels to pixels, on the system's display density.
 */
fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("intToPx")
fun Int.toPx(): Int = toPx(this)
