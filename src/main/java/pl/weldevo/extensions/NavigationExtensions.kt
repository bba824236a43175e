package pl.weldevo.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Navigates only when the current destination (or its graph) has the action, so a repeated tap
 * after the screen has already changed does nothing instead of throwing.
 */
fun NavController.safeNavigate(@IdRes actionId: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, args)
    }
}
