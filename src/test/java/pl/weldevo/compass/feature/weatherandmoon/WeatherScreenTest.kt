/*
 * Runs the weather and moon screens against local weather and air-quality servers. Their base URLs
 * reach ApiModule through system properties set while the test instance is built, before any test
 * starts the app, and the After step clears them once the servers stop. openWeather starts the
 * app, stores a location through MainViewModel, waits for the main screen to show it and opens the
 * weather destination. forecast() fetches the same JSON the app received and parses it with Gson,
 * so assertions compare against the server's own data.
 */
package pl.weldevo.compass.feature.weatherandmoon

import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.WeathersModelRemote
import pl.weldevo.compass.di.module.ApiModule
import pl.weldevo.compass.feature.listLocation.AddressGeocoder
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.compass.utils.getAssetMoon
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import standin.airquality.AirQualityServer
import standin.weather.WeatherApiServer

@RunWith(RobolectricTestRunner::class)
class WeatherScreenTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts and stops its own pair
     * of servers.
     */
    private val weatherServer = WeatherApiServer().start()
    private val airServer = AirQualityServer().start()

    init {
        System.setProperty(ApiModule.WEATHER_URL_KEY, weatherServer.baseUrl)
        System.setProperty(ApiModule.AIR_QUALITY_URL_KEY, airServer.baseUrl)
    }

    @After
    fun stop() {
        weatherServer.stop()
        airServer.stop()
        System.clearProperty(ApiModule.WEATHER_URL_KEY)
        System.clearProperty(ApiModule.AIR_QUALITY_URL_KEY)
    }

    private lateinit var activity: MainActivity

    /**
     * Reads the text of a TextView under root, which defaults to the whole window; if the id is
     * absent, findViewById returns null and this throws.
     */
    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()

    /** Starts the app, saves a location fix as the app does, and opens the weather from the main screen's icon. */
    private fun openWeather(paid: Boolean, lat: Double = LAT, lon: Double = LON, start: Boolean = true) {
        // With start false, the running activity is reused, so a second location can be fed to the
        // same app.
        if (start) activity = App.start(paid)
        // An unpaid start shows the subscription offer first; leave it as its close button does.
        if (!paid && start) App.nav(activity).popBackStack()
        // The location goes in through the view-model call the app itself uses, so the repository
        // later reads it from its own storage.
        ViewModelProvider(activity)[MainViewModel::class.java]
            .addLocationToDatabase(Location("gps").apply { latitude = lat; longitude = lon })
        // The main screen shows the fix's coordinates once it has read the location back.
        assertTrue(App.waitFor { activity.findViewById<TextView>(R.id.textLatitude)?.text?.startsWith("$lat") == true })
        activity.findViewById<View>(R.id.weather).performClick()
        // Waits for the weather destination with its progress view GONE, meaning loading has
        // ended, whether it succeeded or failed.
        assertTrue(App.waitFor { App.destination(activity) == "weatherFragment" && activity.findViewById<View>(R.id.loadingProgress).visibility == View.GONE })
    }

    /** What the stand-in answers for the saved place. */
    private fun forecast(): WeathersModelRemote = Gson().fromJson(
        URL("${weatherServer.baseUrl}forecast.json?key=k&q=$LAT,$LON&days=10&lang=${ChangeLanguageHelper.getPreferencesLocale()}").readText(),
        WeathersModelRemote::class.java
    )

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    @Test
    fun weatherTabShowsTheCurrentConditionsHoursAndDaysOfTheSavedPlace() {
        openWeather(paid = true)
        val answer = forecast()
        // forecastday[0] is today; the day list starts at forecastday[1], which is why the first
        // day row shows day 1's precipitation.
        val today = answer.forecast!!.forecastday[0]
        assertEquals("${answer.current!!.temp_c}°C", text(R.id.weatherTemperature))
        assertEquals(answer.current!!.condition!!.text, text(R.id.weatherText))
        // Max and min are rounded to whole degrees by %.0f.
        assertEquals("%.0f°C / %.0f°C".format(today.day.maxtemp_c, today.day.mintemp_c), text(R.id.weatherTemperatureMaxMin))
        assertEquals("%.0fhPa".format(answer.current!!.pressure_mb), text(R.id.text, activity.findViewById(R.id.pressure)))
        assertEquals("${answer.current!!.humidity}%", text(R.id.text, activity.findViewById(R.id.humidity)))
        // A paid user sees 24 hourly rows and 9 daily rows; the request asks for 10 days and the
        // day list skips today.
        assertEquals(24, list(R.id.listHourWeather).adapter!!.itemCount)
        assertEquals(9, list(R.id.nextDayWeather).adapter!!.itemCount)
        // findViewHolderForAdapterPosition is null for a row that has not been laid out, so the !!
        // fails then.
        val firstDay = list(R.id.nextDayWeather).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("${answer.forecast!!.forecastday[1].day.totalprecip_mm}mm", text(R.id.rainPercent, firstDay))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.subscribeButton).visibility)
    }

    @Test
    fun unpaidUserSeesPlaceholderListsAndTheSubscribePrompt() {
        openWeather(paid = false)
        assertEquals("${forecast().current!!.temp_c}°C", text(R.id.weatherTemperature))
        // An unpaid user gets 5 placeholder hour rows showing --:-- and 2 day rows showing --°C,
        // while the current temperature is still real.
        assertEquals(5, list(R.id.listHourWeather).adapter!!.itemCount)
        assertEquals("--:--", text(R.id.hour, list(R.id.listHourWeather).findViewHolderForAdapterPosition(0)!!.itemView))
        assertEquals(2, list(R.id.nextDayWeather).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.subscribeText).visibility)
        assertEquals("--°C", text(R.id.temperature, list(R.id.nextDayWeather).findViewHolderForAdapterPosition(0)!!.itemView))

        activity.findViewById<View>(R.id.subscribeButton).performClick()
        assertTrue(App.waitFor { App.destination(activity) == "subscribe" })
    }

    @Test
    fun moonTabShowsTheSeededPhasesOfAMonthAndTheNextFullMoon() {
        openWeather(paid = true)
        activity.findViewById<View>(R.id.moonButton).performClick()
        val moonList = list(R.id.moonPhaseRecyclerView)
        // Waits until the first row's date is no longer the placeholder -, meaning the phases have
        // loaded.
        assertTrue(App.waitFor { moonList.findViewHolderForAdapterPosition(0)?.itemView?.let { text(R.id.date, it) } != "-" })
        // Step back to November 2026: its full moon is seeded for 2026-11-24 14:53:43 UTC.
        repeat(ChronoUnit.MONTHS.between(YearMonth.of(2026, 11), YearMonth.now()).toInt()) {
            // One left-arrow click per month between November 2026 and the current month.
            activity.findViewById<View>(R.id.arrowLeft).performClick()
        }
        // The month label reads MM-yyyy.
        assertTrue(App.waitFor { text(R.id.dateMoonText) == "11-2026" })
        // The seeded UTC instant is moved to the device zone, because rows show local date and
        // time.
        val fullMoon = LocalDateTime.of(2026, 11, 24, 14, 53, 43).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault())
        assertTrue(App.waitFor {
            (0 until moonList.adapter!!.itemCount).mapNotNull { moonList.findViewHolderForAdapterPosition(it)?.itemView }.any {
                // A row matches when it names a full moon, shows the local day with the English
                // month name, and shows the local 24-hour time.
                text(R.id.moonPhase, it) == activity.getString(R.string.fullmoon) &&
                    text(R.id.date, it) == fullMoon.format(DateTimeFormatter.ofPattern("dd MMMM", Locale.ENGLISH)) &&
                    text(R.id.hour, it) == fullMoon.format(DateTimeFormatter.ofPattern("HH:mm"))
            }
        })

        val now = LocalDateTime.now()
        // Phase 2 entries feed the next-full-moon label. Asset dates are UTC with a space, which
        // is replaced by T so LocalDateTime.parse accepts them. If no seeded full moon lies ahead,
        // now is used.
        val nextFullMoon = getAssetMoon(activity)!!.filter { it.Phase == 2 }
            .map { LocalDateTime.parse(it.Date.replace(' ', 'T')).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
            .firstOrNull { it.isAfter(now) } ?: now
        assertEquals(nextFullMoon.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)), text(R.id.text, activity.findViewById(R.id.nextFullMoon)))
    }

    @Test
    fun tappingADayOpensTheDayForecastOnThatDay() {
        openWeather(paid = true)
        // forecastday[3] is the third day row, at position 2, since rows start at forecastday[1].
        val day = forecast().forecast!!.forecastday[3]
        list(R.id.nextDayWeather).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val pager = { activity.findViewById<ViewPager2>(R.id.weatherDayViewPager) }
        // The day pager must open on the tapped position, 2.
        assertTrue(App.waitFor { App.destination(activity) == "dayWeatherFragment" && pager().currentItem == 2 })
        // ViewPager2's first child is its internal RecyclerView, from which page 2's view is read.
        val page = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(LocalDate.parse(day.date).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)), text(R.id.dateDay, page))
        // The minimum is shown with a leading slash.
        assertEquals("/%.0f°C".format(day.day.mintemp_c), text(R.id.minTemperature, page))
    }

    @Test
    fun withTheServerDownTheCachedWeatherStillShows() {
        openWeather(paid = true)
        // Temperature and last-update text are captured as a pair, so both must stay unchanged.
        val cached = text(R.id.weatherTemperature) to text(R.id.weatherLastUpdate)
        activity.findViewById<View>(R.id.backImageView).performClick()
        // With the server stopped, the next forecast request fails.
        weatherServer.stop()

        // A fix 250 km away makes the repository fetch again, which fails.
        openWeather(paid = true, lat = 50.06, lon = 19.94, start = false)
        // Idles so the failed request has finished before the comparison.
        App.idle(5)
        assertEquals(cached, text(R.id.weatherTemperature) to text(R.id.weatherLastUpdate))
        // The weather icon stays visible after the failure.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.weather).visibility)
    }

    @Test
    fun offlineWithNothingCachedTheLoadingIndicatorGoes() {
        // Stopped before the app starts, so the first request fails with nothing cached; the
        // loading text must still end up GONE.
        weatherServer.stop()
        openWeather(paid = true)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingText).visibility)
    }

    /** AddressGeocoder answers with an address line only, as for many places. */
    @Test
    @Config(shadows = [AddressGeocoder::class])
    fun anAddressWithoutASubAdminAreaStillShowsTheWeather() {
        // Under the AddressGeocoder shadow, the city name is empty but the temperature still
        // loads.
        openWeather(paid = true)
        assertEquals("${forecast().current!!.temp_c}°C", text(R.id.weatherTemperature))
        assertEquals("", text(R.id.weatherCityName))
    }

    private companion object {
        /**
         * The default location; forecast() queries the server with these same values.
         */
        const val LAT = 52.23
        const val LON = 21.01
    }
}
