/*
 * Runs the air quality screen inside the whole app. Two local HTTP servers answer the weather and
 * air quality calls, and their base URLs reach ApiModule through system properties. Each test
 * starts the app for a paid or unpaid user, saves a location fix through MainViewModel and opens
 * the screen from the main icon. It then compares the ViewPager2 pages with what the air quality
 * server returns for the same coordinates, read directly with Gson. The error test stops that
 * server first, then restarts it on the same port before pressing try again.
 */
package pl.weldevo.compass.feature.airQuality

import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Result
import pl.weldevo.compass.di.module.ApiModule
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import standin.airquality.AirQualityServer
import standin.weather.WeatherApiServer

@RunWith(RobolectricTestRunner::class)
class AirQualityScreenTest {

    /**
     * Both servers start when the test instance is built, before the test method runs. airServer
     * is a var because the error test replaces it with a new server.
     */
    private val weatherServer = WeatherApiServer().start()
    private var airServer = AirQualityServer().start()

    init {
        // These are set in the constructor, ahead of any App.start call in the tests, so ApiModule
        // finds both base URLs.
        System.setProperty(ApiModule.WEATHER_URL_KEY, weatherServer.baseUrl)
        System.setProperty(ApiModule.AIR_QUALITY_URL_KEY, airServer.baseUrl)
    }

    @After
    fun stop() {
        // Stops both servers and clears the properties. The next test instance starts its own
        // servers and sets its own URLs.
        weatherServer.stop()
        airServer.stop()
        System.clearProperty(ApiModule.WEATHER_URL_KEY)
        System.clearProperty(ApiModule.AIR_QUALITY_URL_KEY)
    }

    private lateinit var activity: MainActivity
    private val pager get() = activity.findViewById<ViewPager2>(R.id.airQualityViewPager)

    /**
     * ViewPager2 holds its pages in an internal RecyclerView, its first child. A page stays null
     * until that RecyclerView has laid it out, which is why callers wait on it.
     */
    private fun page(position: Int) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Follows the ids as a chain, looking each one up inside the view found by the previous id,
     * and reads the last as a TextView. For example, value10 then valueQuality reads the quality
     * class inside the pm10 block.
     */
    private fun text(root: View, vararg ids: Int) = ids.fold(root) { view, id -> view.findViewById(id) }.let { (it as TextView).text.toString() }

    /** Starts the app, saves a location fix as the app does, and opens air quality from the main screen's icon. */
    private fun openAirQuality(paid: Boolean) {
        activity = App.start(paid)
        // An unpaid start shows the subscription offer first; leave it as its close button does.
        if (!paid) App.nav(activity).popBackStack()
        // The fix is stored through the view model, so the screen uses the same coordinates that
        // stations() later sends to the server.
        ViewModelProvider(activity)[MainViewModel::class.java]
            .addLocationToDatabase(Location("gps").apply { latitude = LAT; longitude = LON })
        // The main screen shows the fix's coordinates once it has read the location back.
        assertTrue(App.waitFor { activity.findViewById<TextView>(R.id.textLatitude)?.text?.startsWith("$LAT") == true })
        activity.findViewById<View>(R.id.airQuality).performClick()
        // Waits for both the navigation and the end of loading, which shows as the progress view
        // going GONE, before any page is read.
        assertTrue(App.waitFor { App.destination(activity) == "airQuality" && activity.findViewById<View>(R.id.progress).visibility == View.GONE })
    }

    /** What the stand-in answers for the saved place, nearest station first. */
    private fun stations() = Gson().fromJson(URL("${airServer.baseUrl}latest?coordinates=$LAT,$LON&order_by=distance&limit=15").readText(), Latest::class.java).results

    @Test
    fun paidUserPagesThroughTheStationsWithTheirClasses() {
        openAirQuality(paid = true)
        val stations = stations()
        // The pager has one page per returned station.
        assertEquals(stations.size, pager.adapter!!.itemCount)
        // Only the first two stations are visited, with smooth scrolling off so each page is
        // placed without animation.
        stations.take(2).forEachIndexed { i, station ->
            pager.setCurrentItem(i, false)
            assertTrue(App.waitFor { page(i) != null })
            val page = page(i)!!
            // The city line joins city and country with a space before the comma, matching how the
            // screen formats it.
            assertEquals("${station.city} , ${station.country}", text(page, R.id.airQualityAddressCity))
            // The street is the second comma-separated part of the station's location string, so
            // the server's location strings must contain a comma.
            assertEquals(station.location!!.split(",")[1], text(page, R.id.airQualityAddressStreet))
            // The expected texts come from the same AirQualityUtils functions the screen uses.
            // This checks the wiring here, while AirQualityTest checks the thresholds.
            assertEquals(AirQualityUtils.getAirQualityPair(station.measurements!!, activity).first, text(page, R.id.airQualityText))
            // first throws if a station lacks a pm10 or no2 measurement, so the server must return
            // both for the first two stations.
            val pm10 = station.measurements!!.first { it.parameter == "pm10" }.value
            assertEquals(AirQualityUtils.qualityClassForPm10(pm10, activity), text(page, R.id.value10, R.id.valueQuality))
            val no2 = station.measurements!!.first { it.parameter == "no2" }.value
            assertEquals(AirQualityUtils.qualityClassForNo2(no2, activity), text(page, R.id.valueNO2, R.id.valueQuality))
            assertEquals(View.GONE, page.findViewById<View>(R.id.subscribeButton).visibility)
        }
    }

    @Test
    fun unpaidUserSeesTheNearestStationAndASubscribePage() {
        openAirQuality(paid = false)
        val stations = stations()
        assertEquals(stations.size, pager.adapter!!.itemCount)
        // An unpaid user still sees the nearest station in full on page 0.
        assertEquals(stations[0].location!!.split(",")[1], text(page(0)!!, R.id.airQualityAddressStreet))

        // Page 1 shows no station data to an unpaid user. The subscribe button is visible, the
        // street reads a dash, and tapping the button navigates to subscribe.
        pager.setCurrentItem(1, false)
        assertTrue(App.waitFor { page(1) != null })
        val subscribe = page(1)!!.findViewById<View>(R.id.subscribeButton)
        assertEquals(View.VISIBLE, subscribe.visibility)
        assertEquals("-", text(page(1)!!, R.id.airQualityAddressStreet))
        subscribe.performClick()
        assertTrue(App.waitFor { App.destination(activity) == "subscribe" })
    }

    @Test
    fun serverErrorShowsTheErrorStateAndTryAgainLoadsTheStations() {
        // The port is kept so that the restarted server answers at the same base URL the app
        // already holds.
        val port = URL(airServer.baseUrl).port
        airServer.stop()
        // With the server down, loading still ends, so the wait in openAirQuality passes and the
        // error views can be checked.
        openAirQuality(paid = true)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.errorText).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.errorIcon).visibility)
        assertEquals(0, pager.adapter!!.itemCount)

        airServer = AirQualityServer(port).start()
        activity.findViewById<View>(R.id.errorButton).performClick()
        // Waits until the retry has filled the adapter and laid out the first page.
        assertTrue(App.waitFor { pager.adapter!!.itemCount > 0 && page(0) != null })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.errorText).visibility)
        assertEquals(stations()[0].location!!.split(",")[1], text(page(0)!!, R.id.airQualityAddressStreet))
    }

    /**
     * Only the results field of the server's JSON is read, and Gson fills it by field name.
     */
    private class Latest(val results: List<Result>)

    private companion object {
        /**
         * These coordinates are shared by the saved fix, the latitude check on the main screen and
         * the query in stations().
         */
        const val LAT = 50.06
        const val LON = 19.94
    }
}
