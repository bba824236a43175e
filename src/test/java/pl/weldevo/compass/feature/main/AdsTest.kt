package pl.weldevo.compass.feature.main

import android.view.View
import android.widget.ImageView
import java.util.Locale
import androidx.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.menu.MenuFragment
import pl.weldevo.cross_ads.PromotedAppViewModel
import standin.crossads.PromotedAppServer

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private fun mainScreen(paid: Boolean): MainActivity {
        val activity = App.start(paid)
        if (App.destination(activity) == "subscribe") {
            activity.findViewById<View>(R.id.closeButton).performClick()
            App.idle()
        }
        assertEquals("mainFragment", App.destination(activity))
        return activity
    }

    @Test
    fun theIconAndTheAdBarFollowTheNoAdsState() {
        val paid = mainScreen(paid = true)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.weldevoAds).visibility)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.noAds).visibility)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.adsLayout).visibility)

        val free = mainScreen(paid = false)
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.weldevoAds).visibility)
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.adsLayout).visibility)
    }

    private fun resetAdsEntry(activity: MainActivity): Preference? {
        val menu = App.fragment(activity).childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        return menu.findPreference("reset_ads_preferences")
    }

    @Test
    fun theMenuOpensPastTheInterstitialAndOffersTheAdsResetOnlyWithAds() {
        val free = mainScreen(paid = false)
        free.findViewById<View>(R.id.iconMenu).performClick()
        App.idle()
        assertEquals("settingsFragment", App.destination(free))
        assertNotNull(resetAdsEntry(free))

        val paid = mainScreen(paid = true)
        paid.findViewById<View>(R.id.iconMenu).performClick()
        App.idle()
        assertEquals("settingsFragment", App.destination(paid))
        assertNull(resetAdsEntry(paid))
    }

    private fun opensAtOnce(activity: MainActivity, icon: ImageView): String? {
        icon.performClick()
        return shadowOf(activity).nextStartedActivity?.dataString
    }

    /**
     * Taps the icon until it opens the store page of [app] (the answer arrives on IO, and the
     * listener of an earlier call may still be in place until it does).
     */
    private fun opens(activity: MainActivity, icon: ImageView, app: String) = App.waitFor {
        icon.performClick()
        generateSequence { shadowOf(activity).nextStartedActivity }.any { it.dataString == "market://details?id=$app" }
    }

    @Test
    fun meccaAppForItsLanguagesElseThePromotedAppOrTheFallback() {
        val server = PromotedAppServer(listOf(RuntimeEnvironment.getApplication().packageName, "com.example.level")).start()
        System.setProperty(PromotedAppViewModel.PROMOTED_APP_URL_KEY, server.url)
        val saved = Locale.getDefault()
        try {
            // Each screen starts in the language under test, so its own calls take the same path.
            Locale.setDefault(Locale("id"))
            val activity = mainScreen(paid = false)
            val noAds = activity.findViewById<ImageView>(R.id.noAds)
            val icon = activity.findViewById<ImageView>(R.id.weldevoAds)
            for (locale in listOf(Locale("id"), Locale("tr"), Locale("ar"), Locale("ar", "EG"))) {
                Locale.setDefault(locale)
                showAds(activity, noAds, icon) {}
                assertEquals(locale.toString(), "market://details?id=$MECCA", opensAtOnce(activity, icon))
            }

            // Other languages show the app the promotion service names (never the app itself).
            Locale.setDefault(Locale.ENGLISH)
            // (The main screen shows the icon too, with its own analytics callback: which of the two
            // answers lands last is a race, so the callback is not checked here.)
            showAds(activity, noAds, icon) {}
            assertTrue(opens(activity, icon, "com.example.level"))

            // Without an answer from the service (a closed port here) the fallback app shows.
            System.setProperty(PromotedAppViewModel.PROMOTED_APP_URL_KEY, "http://127.0.0.1:9/promoted")
            val offline = mainScreen(paid = false)
            val offlineIcon = offline.findViewById<ImageView>(R.id.weldevoAds)
            showAds(offline, offline.findViewById(R.id.noAds), offlineIcon) {}
            assertTrue(opens(offline, offlineIcon, "pl.weldevo.notepad"))
        } finally {
            Locale.setDefault(saved)
            System.clearProperty(PromotedAppViewModel.PROMOTED_APP_URL_KEY)
            server.stop()
        }
    }

    companion object {
        const val MECCA = "com.weldevo.wayto.mecca.qibla.salat.athan"
    }
}
