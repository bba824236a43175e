package pl.weldevo.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Navigates only by an action of the current destination (or its graph), or to a destination of
 * the graph other than the current one, so a repeated tap after the screen has already changed
 * does nothing instead of throwing.
 */
fun NavController.safeNavigate(@IdRes actionId: Int, args: Bundle? = null) {
    val current = currentDestination ?: return
    if (current.getAction(actionId) != null || (current.id != actionId && graph.findNode(actionId) != null)) {
        navigate(actionId, args)
    }
}
