/*
 * Sizes a DialogFragment's window in one of three ways: as fractions of the display size, filling
 * the parent, or as fixed sizes passed through toPx. Every function does nothing while the dialog
 * or its window is null, so each only takes effect once the dialog exists.
 */
package pl.weldevo.extensions

import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

/**
 * A fraction of 0.0 means WRAP_CONTENT on that axis. For example, on a 1080x1920 display,
 * widthFraction 0.9 and heightFraction 0.0 give a width of 972 and a wrapped height. Integer
 * arguments select the Int overload below, so fractions must be passed as Doubles.
 */
fun DialogFragment.setDialogSize(widthFraction: Double, heightFraction: Double) {
    val window: Window? = dialog?.window
    val size = Point()
    if (window != null) {
        val display = window.windowManager.defaultDisplay
        display.getSize(size)
        val width = size.x
        val height = size.y
        // Each fraction either is or is not 0.0, so exactly one of these four branches runs.
        when {
            heightFraction == 0.0 && widthFraction == 0.0 ->
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            widthFraction != 0.0 && heightFraction != 0.0 ->
                window.setLayout((width * widthFraction).toInt(), (height * heightFraction).toInt())
            widthFraction != 0.0 ->
                window.setLayout((width * widthFraction).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            heightFraction != 0.0 ->
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, (height * heightFraction).toInt())
        }
        // Centring applies in every branch, including the fully wrapped one.
        window.setGravity(Gravity.CENTER)
    }
}

fun DialogFragment.setDialogSizeAsMatchParent() {
    val window: Window? = dialog?.window
    if (window != null) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
    }
}

/**
 * Unlike the fraction overload, this one leaves gravity unchanged.
 */
fun DialogFragment.setDialogSize(width: Int, height: Int) {
    dialog?.window?.setLayout(width.toPx(), height.toPx())
}
