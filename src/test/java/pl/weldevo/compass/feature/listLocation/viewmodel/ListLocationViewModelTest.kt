/*
 * Checks that a point added through ListLocationViewModel appears in its pointList, and that
 * deleting it empties the list again. The view model runs over a LocationRepository backed by a
 * fresh in-memory Room database, which is closed after the test. The list only updates after
 * asynchronous work, so awaitValue observes the LiveData and alternates idling the main looper
 * with short sleeps until the latest value matches a predicate.
 */
package pl.weldevo.compass.feature.listLocation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.roommodels.LocationPoint

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListLocationViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, CompassDatabase::class.java).build()
    private val viewModel = ListLocationViewModel(
        LocationRepository(db.locationModelDao(), db.locationPointDao()), FirebaseAnalytics.getInstance(app)
    )

    @After
    fun close() = db.close()

    /** Waits (IO work, then the main looper) until the observed values pass. */
    private fun <T> LiveData<T>.awaitValue(passes: (T) -> Boolean): T {
        val seen = mutableListOf<T>()
        val observer = Observer<T> { seen.add(it) }
        observeForever(observer)
        try {
            // The loop runs at most 200 rounds with a 10 ms sleep in each, so a value that never
            // passes fails after roughly two seconds.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                // Only the latest value is tested, so an earlier value that matched and was then
                // replaced does not count.
                seen.lastOrNull()?.let { if (passes(it)) return it }
                Thread.sleep(10)
            }
            error("no matching value: $seen")
        } finally {
            removeObserver(observer)
        }
    }

    @Test
    fun deletingTheLastPointEmptiesTheList() {
        val point = LocationPoint("home", 21.0, 52.0, "street 1")
        viewModel.addLocation(point)
        // single() also asserts that the empty database holds exactly one point after the insert.
        val stored = viewModel.pointList.awaitValue { it.isNotEmpty() }.single()
        assertEquals("home", stored.locationName)

        viewModel.deleteItem(stored)
        assertEquals(emptyList<LocationPoint>(), viewModel.pointList.awaitValue { it.isEmpty() })
    }
}
