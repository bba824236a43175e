/*
 * Round-trips rows through the DAOs and repositories of an in-memory CompassDatabase. JUnit
 * creates a new instance, and so a new empty database, for each test, and close runs after every
 * test. Each test writes through the DAO or repository under test and then reads the first
 * emission of the matching Flow. The checks cover ordering, replacement of rows and which fields
 * are kept.
 */
package pl.weldevo.compass.data

import android.app.Application
import androidx.room.Room
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.data.repository.CompassRepository
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.roommodels.Condition
import pl.weldevo.compass.data.roommodels.Current
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.data.roommodels.WidgetModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoRoundTripTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), CompassDatabase::class.java
    ).build()

    @After
    fun close() = db.close()

    @Test
    fun locationPointsInsertListDelete() = runBlocking {
        // Points are expected in insertion order, and deleting the first returned entity removes
        // only that row.
        val repository = LocationRepository(db.locationModelDao(), db.locationPointDao())
        repository.insertPointToDatabase(LocationPoint("Home", 21.0, 52.2, "Street 1"))
        repository.insertPointToDatabase(LocationPoint("Work", 21.1, 52.3, "Street 2"))
        val points = repository.getAllLocationPoint().first()
        assertEquals(listOf("Home", "Work"), points.map { it.locationName })

        repository.deletePoint(points.first())
        assertEquals(listOf("Work"), repository.getAllLocationPoint().first().map { it.locationName })
    }

    @Test
    fun lastLocationIsTheNewestRow() = runBlocking {
        val repository = LocationRepository(db.locationModelDao(), db.locationPointDao())
        // An empty table gives an empty list, not null. After two inserts, the newer row at
        // 3.0,4.0 with speed 1.5 is what getLastLocation and getLastLocationFlow return.
        // getActualLocation then returns that row alone.
        assertEquals(emptyList<LocationModel>(), repository.getActualLocation().first())
        repository.insertLocationToDatabase(LocationModel(latitude = 1.0, longitude = 2.0))
        repository.insertLocationToDatabase(LocationModel(latitude = 3.0, longitude = 4.0, speed = 1.5F))
        assertEquals("3.0,4.0", repository.getLastLocation()?.getLatLong())
        assertEquals(1.5F, repository.getLastLocationFlow().first()?.speed)
        assertEquals(listOf("3.0,4.0"), repository.getActualLocation().first().map { it.getLatLong() })
    }

    @Test
    fun widgetsInsertIfEmptyUpdateAndOrder() = runBlocking {
        val dao = db.widgetDao()
        // insertIfEmpty writes only into an empty table. This call stores three widgets, and the
        // CLOUDY call below leaves them untouched. The expected read order of speed, sunrise, rain
        // matches ascending sortOrder: 1, 2, 1001.
        dao.insertIfEmpty(listOf(
            WidgetModel(tag = WidgetModel.SUNRISETAG, active = true, sortOrder = 2),
            WidgetModel(tag = WidgetModel.RAIN, sortOrder = 1001),
            WidgetModel(tag = WidgetModel.SPEEDTAG, active = true, sortOrder = 1)
        ))
        dao.insertIfEmpty(listOf(WidgetModel(tag = WidgetModel.CLOUDY)))
        var widgets = dao.getWidgetList().first()
        assertEquals(listOf("speed", "sunrise", "rain"), widgets.map { it.tag })

        // Giving rain sortOrder 0 and active true moves it ahead of speed (1) and sunrise (2).
        // This shows that update rewrites the stored row and that the list is re-sorted.
        dao.update(widgets.last().copy(active = true, sortOrder = 0))
        widgets = dao.getWidgetList().first()
        assertEquals(listOf("rain", "speed", "sunrise"), widgets.map { it.tag })
        assertTrue(widgets.first().active)

        // After rain is removed from the choose list and clearToFree runs, the three widgets read
        // back as inactive, active, active in the same order.
        dao.removeFromChooseList(widgets.first().idWidget)
        dao.clearToFree()
        assertEquals(listOf(false, true, true), dao.getWidgetList().first().map { it.active })
    }

    @Test
    fun weatherCacheKeepsTheJsonParts() = runBlocking {
        val dao = db.weatherDao()
        // Current and its Condition are nested inside WeathersModel. Reading back the second
        // insert's temperature of 14.0 and the condition text shows they survive storage. The
        // expected null shows that forecast stays null when none was given.
        val current = Current(12.5, Condition("Sunny", "//cdn/day/113.png", 1000), 9.0, "NW", 1013.0, 55, 10)
        dao.insert(WeathersModel(current = current, locationLong = 21.0, locationLat = 52.2))
        dao.insert(WeathersModel(current = current.copy(temp_c = 14.0), locationLong = 21.0, locationLat = 52.2))
        val last = dao.getLastWeather().first()
        assertEquals(14.0, last?.current?.temp_c)
        assertEquals("Sunny", last?.current?.condition?.text)
        assertEquals(null, last?.forecast)
    }

    @Test
    fun moonPhasesAreReplacedNotDuplicated() = runBlocking {
        val dao = db.moonPhaseDao()
        val phases = listOf(
            MoonPhase(0, LocalDateTime.of(2024, 1, 25, 17, 54), MoonPhase.FULLMOON),
            MoonPhase(0, LocalDateTime.of(2024, 1, 11, 11, 57), MoonPhase.NEWMOON)
        )
        // Calling replaceAll twice with the same two phases must still leave exactly two rows.
        // They are read back by date, so the earlier new moon comes first with its date and time
        // intact.
        dao.replaceAll(phases)
        dao.replaceAll(phases)
        val stored = dao.getMoonPhaseList().first()
        assertEquals(listOf(MoonPhase.NEWMOON, MoonPhase.FULLMOON), stored.map { it.phase })
        assertEquals(LocalDateTime.of(2024, 1, 11, 11, 57), stored.first().dateMoonPhase)
    }

    @Test
    fun compassParametersKeepOneRow() = runBlocking {
        val repository = CompassRepository(db.compassParametersDao())
        // Two separate setters must update the same single row, so one read sees both accuracy 3
        // and geomagnetic 48.5.
        repository.setAccuracy(3)
        repository.setGeomagnetic(48.5F)
        val params = repository.getCompassParams().first()
        assertEquals(3, params.accuracy)
        assertEquals(48.5F, params.geomagnetic)
    }
}
