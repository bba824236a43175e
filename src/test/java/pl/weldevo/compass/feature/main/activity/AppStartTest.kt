package pl.weldevo.compass.feature.main.activity

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.weldevo.compass.App
import pl.weldevo.compass.R

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var activity: MainActivity

    // The billing cache and the night mode outlive the test: close the activity, then reset the mode.
    @After
    fun close() {
        App.close()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun splashPassesToTheMainScreenForAPaidUser() {
        activity = App.start(paid = true)
        assertEquals("mainFragment", App.destination(activity))
        assertEquals(View.GONE, App.view<View>(activity, R.id.adsLayout).visibility)
        assertEquals(View.GONE, App.view<View>(activity, R.id.adsBorder).visibility)
    }

    @Test
    fun splashOffersTheSubscriptionToAnUnpaidUser() {
        activity = App.start()
        assertEquals("subscribe", App.destination(activity))
        assertEquals(View.VISIBLE, App.view<View>(activity, R.id.adsLayout).visibility)
        assertEquals(View.VISIBLE, App.view<View>(activity, R.id.adsBorder).visibility)
    }

    // A night device: the dark mode then needs no recreation (under Robolectric a recreation ends the
    // splash's animation on its destroyed view).
    @Test
    @Config(qualifiers = "night")
    fun nightModeFollowsTheColorModePreference() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putInt("color_mode", 2).commit()
        activity = App.start(paid = true)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
