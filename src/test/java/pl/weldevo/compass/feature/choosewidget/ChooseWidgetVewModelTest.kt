/*
 * Checks ChooseWidgetVewModel against an in-memory Room database. Rows inserted directly must be
 * split by their active flag into chosen and not-chosen lists, and updateList must write back the
 * chosen order shown on screen. Results arrive through LiveData after background work, so
 * awaitValue polls by draining the main looper and sleeping until a value passes.
 */
package pl.weldevo.compass.feature.choosewidget

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.data.repository.WidgetRepository
import pl.weldevo.compass.data.roommodels.WidgetModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseWidgetVewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The database is in memory, so each test instance starts empty, and close() releases it after
     * the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, CompassDatabase::class.java).build()
    private val viewModel = ChooseWidgetVewModel(FirebaseAnalytics.getInstance(app), WidgetRepository(db.widgetDao()))

    @After
    fun close() = db.close()

    /** Waits (IO work, then the main looper) until the live data holds a value that passes. */
    private fun <T> LiveData<T>.awaitValue(passes: (T) -> Boolean): T {
        // Waits at most 200 rounds of 10 ms, about two seconds, then fails and reports the last
        // value seen.
        repeat(200) {
            // Draining the main looper delivers any value posted from the background work to the
            // LiveData.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (passes(it)) return it }
            Thread.sleep(10)
        }
        error("no matching value: $value")
    }

    @Test
    fun splitsByChoiceAndStoresTheShownOrder() {
        runBlocking {
            db.widgetDao().insert(
                listOf(
                    WidgetModel(tag = "a", active = true, sortOrder = 1),
                    WidgetModel(tag = "b", active = true, sortOrder = 2),
                    WidgetModel(tag = "c", active = false, sortOrder = 3)
                )
            )
        }
        // getChooseWidget starts the load, and getWidgetList then yields a pair of chosen and
        // not-chosen lists in sortOrder.
        viewModel.getChooseWidget()
        val (chosen, notChosen) = viewModel.getWidgetList().awaitValue { true }
        assertEquals(listOf("a", "b"), chosen.map { it.tag })
        assertEquals(listOf("c"), notChosen.map { it.tag })

        // "a" removed, "c" added and dragged above "b": chosen shows c, b.
        viewModel.updateList(listOf(notChosen[0], chosen[1]), listOf(chosen[0]))

        // updateList takes the new chosen list in its shown order and the not-chosen list. The
        // wait passes only once the reloaded chosen list reads c, b.
        val (storedChosen, storedNotChosen) =
            viewModel.getWidgetList().awaitValue { it.first.map { w -> w.tag } == listOf("c", "b") }
        assertEquals(listOf("a"), storedNotChosen.map { it.tag })
        // Also reads straight from the DAO, whose active rows must come out as c then b.
        assertEquals(listOf("c", "b"), runBlocking { db.widgetDao().getWidgetList().first() }
            .filter { it.active }.map { it.tag })
        assertEquals(2, storedChosen.size)
    }
}
