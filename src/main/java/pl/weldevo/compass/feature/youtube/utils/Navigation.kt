/*
 * These extensions navigate only when this fragment is the controller's current destination,
 * judged by comparing its class name with the destination's. Otherwise the call is silently
 * ignored.
 */
package pl.weldevo.compass.feature.youtube.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

fun Fragment.navigate(directions: NavDirections) {
    val navController = findNavController()
    // A fragment destination is checked first, then a dialog destination. Any other destination
    // type gives null, which never matches, so no navigation happens.
    val fragmentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        .takeIf { it != null }
        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    if (fragmentClassName == this::class.java.name) {
        navController.navigate(directions)
    }
}

/**
 * Uses the same guard, then navigates by destination or action id with the given arguments.
 */
fun Fragment.navigate(@IdRes resId: Int, bundle: Bundle) {
    val navController = findNavController()
    val fragmentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        .takeIf { it != null }
        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    if (fragmentClassName == this::class.java.name) {
        navController.navigate(resId, bundle)
    }
}
