/*
 * Registers a global layout listener that runs a callback, by default only on the first layout
 * pass. It returns the listener so that the caller can remove it.
 */
package pl.weldevo.extensions

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

fun View.onLayoutMeasured(onGlobalLayout: () -> Any, measureOnlyOnce: Boolean = true): OnGlobalLayoutListener {
    val listener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onGlobalLayout.invoke()
            if (measureOnlyOnce)
                // Removal reads viewTreeObserver again at callback time rather than using the
                // observer captured at registration.
                this@onLayoutMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    this.viewTreeObserver.addOnGlobalLayoutListener(listener)
    // With measureOnlyOnce false, the callback runs on every layout pass until the caller removes
    // this listener.
    return listener
}
