/*
 * Checks safeNavigate against a small hand-built graph in which FIRST is the start and holds
 * action TO_SECOND to SECOND, and SECOND holds no actions. A request the current destination
 * cannot take is dropped instead of moving or throwing. A destination id navigates directly, but a
 * repeat while already there adds no entry. Back stack sizes are counted without the graph's own
 * entry.
 */
package pl.weldevo.extensions

import android.app.Application
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeNavigateTest {

    /**
     * NavigatorProvider registers a navigator under the name given by this annotation, so the
     * class needs it before it can be added.
     */
    @Navigator.Name("test")
    class TestNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun ignoresATapTheCurrentDestinationCannotTake() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        val navigator = TestNavigator()
        navController.navigatorProvider.addNavigator(navigator)
        // NavController registers a NavGraphNavigator itself, so the graph can be built from the
        // provider before it is set.
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(navigator.createDestination().apply {
            id = FIRST
            putAction(TO_SECOND, NavAction(SECOND))
        })
        graph.addDestination(navigator.createDestination().apply { id = SECOND })
        graph.setStartDestination(FIRST)
        navController.graph = graph

        navController.safeNavigate(TO_SECOND)
        assertEquals(SECOND, navController.currentDestination?.id)

        // A second tap arrives after the screen changed: SECOND has no such action.
        navController.safeNavigate(TO_SECOND)
        assertEquals(SECOND, navController.currentDestination?.id)
        // Still only FIRST and SECOND, because the ignored tap pushed nothing.
        assertEquals(2, navController.currentBackStack.value.count { it.destination.id != graph.id })

        // A destination of the graph is reached by its own id, once.
        navController.safeNavigate(FIRST)
        navController.safeNavigate(FIRST)
        assertEquals(FIRST, navController.currentDestination?.id)
        // FIRST, SECOND, FIRST: the repeated call to FIRST added no entry.
        assertEquals(3, navController.currentBackStack.value.count { it.destination.id != graph.id })
    }

    companion object {
        /**
         * The action id differs from both destination ids, so TO_SECOND can only resolve as an
         * action.
         */
        const val FIRST = 1
        const val SECOND = 2
        const val TO_SECOND = 10
    }
}
