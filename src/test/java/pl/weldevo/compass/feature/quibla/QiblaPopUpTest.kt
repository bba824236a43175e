package pl.weldevo.compass.feature.quibla

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class QiblaPopUpTest {

    private lateinit var activity: MainActivity
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    // The billing cache outlives the test: a live activity would react to the next test's start.
    @After
    fun close() = App.close()

    @Test
    fun unpaidUserWithQiblaOnIsOfferedTheQiblaAppAndCanPutItOff() {
        // This start is the second run (even: no subscribe offer first), with the qibla needle on.
        prefs.edit().putInt("run_count_key_sub", 1).putBoolean("qibla", true).commit()
        activity = App.start()
        assertEquals("mainFragment", App.destination(activity))
        val main = App.fragment(activity)
        val popUp = main.childFragmentManager.findFragmentByTag("QiblaAdFragment") as DialogFragment
        val later = popUp.requireView().findViewById<TextView>(R.id.firstBtn)
        assertEquals(activity.getString(R.string.later_weldevo), later.text.toString())
        later.performClick()
        App.idle()
        assertEquals(-1, prefs.getInt("qibla_pop_up", 0))
        assertTrue(main.childFragmentManager.findFragmentByTag("QiblaAdFragment") == null)
    }
}
