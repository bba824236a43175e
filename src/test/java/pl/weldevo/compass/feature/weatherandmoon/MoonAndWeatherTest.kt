/*
 * Checks moon helpers and the moon view without starting the app; the Config swaps in a plain
 * Application, so the app's own application class is not created. getTitleFromText maps phase
 * names to string resources, changeTimeTo24 converts 12-hour times whatever the default locale,
 * and a MoonView bound to an inflated layout limits what its list shows when the month arrow steps
 * back.
 */
package pl.weldevo.compass.feature.weatherandmoon

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.feature.weatherandmoon.adapter.MoonPhaseAdapter
import pl.weldevo.compass.feature.weatherandmoon.fragment.MoonView
import pl.weldevo.compass.feature.weatherandmoon.utils.changeTimeTo24
import pl.weldevo.compass.feature.weatherandmoon.utils.getTitleFromText

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoonAndWeatherTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun lastQuarterIsNamedLastQuarter() {
        assertEquals(context.getString(R.string.lastquarter), getTitleFromText("Last Quarter", context))
        assertEquals(context.getString(R.string.waxingcrescent), getTitleFromText("Waxing Crescent", context))
    }

    @Test
    fun moonriseTimeIsReadInAnyDeviceLocale() {
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale.KOREA)
            // 07:30 PM must become 19:30 even under Locale.KOREA, whose AM/PM markers differ from
            // the English ones; finally restores the default locale.
            assertEquals("19:30", changeTimeTo24("07:30 PM"))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun monthArrowsKeepTheMoonListHiddenForFreeUsers() {
        val now = LocalDateTime.now()
        // Three full-moon phases dated one month back, now and one month ahead; index 0 belongs to
        // the previous month.
        val phases = (-1L..1L).map { MoonPhase(0, now.plusMonths(it), MoonPhase.FULLMOON) }
        fun previousMonthShown(subscriber: Boolean): List<MoonPhase> {
            val view = LayoutInflater.from(context).inflate(R.layout.moon_layout, null)
            // Each call builds a fresh view and MoonView, so the free and subscriber runs share no
            // state.
            MoonView(context).apply { initRecyclerView(view); initClickListener(view) }.initMoonData(phases, true, view, subscriber)
            view.findViewById<ImageView>(R.id.arrowLeft).performClick()
            // ListAdapter diffs a non-empty change on a background thread and posts the result.
            repeat(40) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            return (view.findViewById<RecyclerView>(R.id.moonPhaseRecyclerView).adapter as MoonPhaseAdapter).currentList
        }

        // After stepping back, a free user's list is empty while a subscriber sees only the
        // previous month's phase.
        assertTrue(previousMonthShown(false).isEmpty())
        assertEquals(listOf(phases[0]), previousMonthShown(true))
    }
}
