/*
 * Drives the settings menu of MainActivity under Robolectric from end to end. Each test opens the
 * menu, through the menu icon for paid starts or by navigation for unpaid ones, clicks preference
 * rows as a user would, and checks stored preferences, view-model flags, started intents, dialogs
 * and destinations. RecordingAnalytics shadows FirebaseAnalytics.logEvent, so event names collect
 * in one shared list; the list is cleared before each test and read by position. Setup also
 * registers accelerometer and magnetic-field sensors, and teardown restores the process-wide
 * locale and night mode that the language and colour tests change.
 */
package pl.weldevo.compass.feature.menu

import android.content.Intent
import android.os.Bundle
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URL
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSensor
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import standin.survey.SurveyPageServer

/** Records the analytics events the app logs. */
@Implements(FirebaseAnalytics::class)
class RecordingAnalytics {
    /**
     * Robolectric sends FirebaseAnalytics.logEvent here because this class is registered as a
     * shadow and the analytics package is instrumented in the test's Config. Only the event name
     * is kept; params are dropped.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name
    }

    companion object {
        /**
         * Lives in the companion, so it is shared across every shadowed instance and every test;
         * SettingsTest clears it in its Before step so that takeLast and last see only the current
         * test's events.
         */
        val events = mutableListOf<String>()
    }
}

/**
 * instrumentedPackages lets Robolectric apply the shadow to the analytics class, which is not an
 * Android framework class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default shared preferences, where tests read back the menu's values and seed run
     * counters by key.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Captured when the test instance is built, so restore() can put back the locale that the
     * language test changes to German.
     */
    private val locale = Locale.getDefault()
    /**
     * Assigned by openSettings or App.start in each test and replaced after App.recreate, so later
     * lookups go to the live activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun magnetometer() {
        RecordingAnalytics.events.clear()
        // Both sensor types are added to the shadow SensorManager before any test starts the
        // activity, so they are present when the app queries them.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
    }

    @After
    fun restore() {
        // Locale and default night mode are process-wide and would leak into the next test; night
        // mode is reset to FOLLOW_SYSTEM whatever the test set.
        Locale.setDefault(locale)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Paid: through the main screen's menu icon; unpaid users start on the offer, so by navigation. */
    private fun openSettings(paid: Boolean = true) {
        activity = App.start(paid)
        if (paid) App.view<View>(activity, R.id.iconMenu).performClick()
        else App.nav(activity).navigate(R.id.settingsFragment)
        // Both entry paths must end on the destination named settingsFragment, or the test fails
        // here.
        assertTrue(App.waitFor { App.destination(activity) == "settingsFragment" })
    }

    /**
     * Looks the MenuFragment up by destination id in the current nav fragment's child manager; the
     * cast throws if another fragment is there.
     */
    private fun menu() = App.fragment(activity).childFragmentManager.findFragmentById(R.id.settingsFragment) as MenuFragment

    /** Clicks the preference's row as the user would. */
    private fun click(key: String) {
        val menu = menu()
        // Scrolling first makes the preference's row bound in the RecyclerView, and idling lets
        // that scroll lay it out.
        menu.scrollToPreference(key)
        App.idle()
        // The title is the only link between a preference and its row view, so a row is matched by
        // title text. first throws if no bound row shows the title, and with duplicate titles the
        // upper row wins.
        val title = menu.findPreference<Preference>(key)!!.title.toString()
        val list: RecyclerView = menu.listView
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(android.R.id.title)?.text?.toString() == title }.performClick()
        // Idles again so the click's effects (a stored value, navigation or a dialog) have run
        // before the caller asserts.
        App.idle()
    }

    /**
     * Searches both the activity's fragments and the current destination's child fragments, since
     * either manager may show the dialog. Only a dialog whose view exists is accepted, so
     * requireView works. found is set inside the wait condition; if the wait fails, assertTrue
     * fails before the uninitialised value is read.
     */
    private inline fun <reified T : DialogFragment> dialog(): T {
        lateinit var found: T
        assertTrue(App.waitFor {
            (activity.supportFragmentManager.fragments + App.fragment(activity).childFragmentManager.fragments)
                .filterIsInstance<T>().firstOrNull { it.view != null }?.also { found = it } != null
        })
        return found
    }

    @Test
    fun switchesAreStoredAndReadByTheCompass() {
        openSettings()
        // Four switches are clicked but only three events are expected at the tail of the list, in
        // click order, so the screen-on switch must log nothing after simple_mode_on.
        click("heading")
        click("rotate_compass")
        click("simple_mode")
        click("dont_blank_screen")
        // ViewModelProvider on the activity returns the activity-scoped MainViewModel the compass
        // already uses, so its flags show what the menu wrote.
        val mainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        assertTrue(mainViewModel.isHeading)
        assertTrue(mainViewModel.isFaceRotating)
        assertTrue(mainViewModel.isSimpleMode)
        // With heading on, the preference summary changes to the true-heading string.
        assertEquals(app.getString(R.string.true_heading), menu().findPreference<Preference>("heading")!!.summary)
        // Reading with a default of true proves that false was actually written.
        assertFalse(prefs.getBoolean("dont_blank_screen", true))
        assertEquals(listOf("geographic_pole_on", "rotation_dial_on", "simple_mode_on"), RecordingAnalytics.events.takeLast(3))
        // Back on the compass, the screen is no longer kept on.
        App.view<View>(activity, R.id.backImageView).performClick()
        assertTrue(App.waitFor { App.destination(activity) == "mainFragment" })
        // Masking the window flags with FLAG_KEEP_SCREEN_ON gives 0 only when that flag is
        // cleared.
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun colourModeDialogSavesAndAppliesDarkMode() {
        openSettings()
        click("color_mode")
        dialog<ColorModeDialog>().requireView().apply {
            // Picks dark and confirms with OK; the stored int 2 and MODE_NIGHT_YES are then
            // checked without idling.
            findViewById<View>(R.id.dark).performClick()
            findViewById<View>(R.id.buttonColorModeOk).performClick()
        }
        // Read before the looper runs the recreations: activities left over from other tests'
        // apps would apply their own stored mode again.
        assertEquals(2, prefs.getInt("color_mode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun languageDialogStoresAndAppliesTheChosenLocale() {
        openSettings()
        click("language")
        val view = dialog<pl.weldevo.core.language.ChangeLanguageDialogFragment>().requireView()
        val languages: RecyclerView = view.findViewById(R.id.recyclerView_languages)
        (0 until languages.childCount).map { languages.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.languageName).text.toString() == "Deutsch" }.performClick()
        // Language rows are matched by display name. OK returns to the main screen, after which
        // both the stored preference and the activity's resources must read de.
        view.findViewById<View>(R.id.button_change_language_ok).performClick()
        assertTrue(App.waitFor { App.destination(activity) == "mainFragment" })
        assertEquals("de", ChangeLanguageHelper.getPreferencesLocale())
        // Checks the locale the activity's resources actually use, not only the stored choice.
        assertEquals("de", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun languageDialogOpenOnRotationClosesAndCanBeOpenedAgain() {
        openSettings()
        click("language")
        dialog<pl.weldevo.core.language.ChangeLanguageDialogFragment>()
        // App.recreate returns the new activity; the field is reassigned so that menu() and
        // dialog() search the new activity's managers.
        activity = App.recreate()
        // The restored dialog has lost the menu's listener, so an OK there would change nothing.
        assertNull(activity.supportFragmentManager.findFragmentByTag(pl.weldevo.core.language.ChangeLanguageDialogFragment.TAG))
        // Opening again shows that no leftover dialog blocks a second one.
        click("language")
        dialog<pl.weldevo.core.language.ChangeLanguageDialogFragment>()
    }

    @Test
    fun aboutUsLinksOpenTheirPages() {
        openSettings()
        click("about_us")
        assertTrue(App.waitFor { App.destination(activity) == "aboutUsFragment" })
        // Each link is clicked in turn and the data of the ACTION_VIEW intent it starts is
        // collected, so this order must match the string resources below.
        val opened = listOf(R.id.aboutUsPrivacyLinkTV, R.id.website, R.id.facebook, R.id.tweeter, R.id.youtube).map {
            App.view<View>(activity, it).performClick()
            // nextStartedActivity takes the intent off the shadow's queue, so each click's intent
            // is read once; if a click started nothing it is null and .action throws.
            shadowOf(app).nextStartedActivity.also { intent -> assertEquals(Intent.ACTION_VIEW, intent.action) }.dataString
        }
        assertEquals(
            listOf(R.string.weldevo_privacy_policy_url, R.string.www_weldevo, R.string.facebook_url_weldevo,
                R.string.twitter_url_weldevo, R.string.youtube_weldevo).map { app.getString(it) },
            opened
        )
        // Back leads to settings, because about-us was entered from the menu.
        App.view<View>(activity, R.id.backImageView).performClick()
        assertTrue(App.waitFor { App.destination(activity) == "settingsFragment" })
    }

    @Test
    fun rateUsAndMoreAppsOpenTheStore() {
        openSettings()
        click("rate_us")
        // The store link is a market URI built from the app's own package name.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        click("more_apps")
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun surveyPageLoadsAndItsExitMessageLeavesTheSurvey() {
        // The local server must run, and its URL must be published as a system property, before
        // the survey fragment reads it; the finally block clears both so later tests never see a
        // stopped server's URL.
        val server = SurveyPageServer().start()
        System.setProperty(SurveyFragment.SURVEY_URL_KEY, server.surveyUrl)
        try {
            openSettings()
            click("rate_us_survey")
            assertTrue(App.waitFor { App.destination(activity) == "surveyFragment" })
            val webView: WebView = App.view(activity, R.id.webView)
            val url = shadowOf(webView).lastLoadedUrl
            // The loaded URL carries the package name, a fixed app version, the platform and the
            // locale en as query parameters.
            assertEquals("${server.surveyUrl}?packageName=${app.packageName}&appVersion=8.9.1&platform=android&locale=en", url)
            // The page's close button posts this message through the bridge.
            val page = URL(url).readText()
            // Pulls the EXIT action's JSON object out of the page's
            // postMessage(JSON.stringify(...)) call. [^)]* stops at the first closing parenthesis,
            // so the object must contain none, and !! fails if the page has no such call.
            val exit = Regex("postMessage\\(JSON.stringify\\((\\{\"action\":\"EXIT\"[^)]*)\\)\\)").find(page)!!.groupValues[1]
            val bridge = shadowOf(webView).getJavascriptInterface("Android") as SurveyFragment.SurveyInterface
            // The bridge is called on a separate thread, as a WebView calls JavaScript interfaces
            // off the main thread, and join ensures the call returned before the navigation is
            // awaited.
            Thread { bridge.postMessage(exit) }.apply { start(); join() }
            assertTrue(App.waitFor { App.destination(activity) == "settingsFragment" })
            assertEquals("survey_exit", RecordingAnalytics.events.last())
        } finally {
            System.clearProperty(SurveyFragment.SURVEY_URL_KEY)
            server.stop()
        }
    }

    @Test
    fun sixthRunAsksForTheSurveyAndYesOpensIt() {
        // commit writes synchronously, so the count of 5 is stored before App.start reads it, and
        // the ask-for-survey dialog is expected on this start.
        prefs.edit().putInt("run_count_key_sub", 5).commit()
        activity = App.start(paid = true)
        dialog<pl.weldevo.core.survey.AskForSurveyFragment>().requireView()
            .findViewById<View>(R.id.surveyFragmentSendTextView).performClick()
        assertTrue(App.waitFor { App.destination(activity) == "surveyFragment" })
        // Accepting stores SURVEY as true, which the next test sets to show that the question is
        // not asked again.
        assertTrue(prefs.getBoolean("SURVEY", false))
    }

    @Test
    fun surveyIsNotAskedOnOtherRunsNorOnceTaken() {
        prefs.edit().putInt("run_count_key_sub", 6).commit()
        activity = App.start(paid = true)
        assertNoAsk()
        // A count of 6 alone, and a count of 11 with SURVEY already true, must both start without
        // the dialog.
        prefs.edit().putInt("run_count_key_sub", 11).putBoolean("SURVEY", true).commit()
        activity = App.start(paid = true)
        assertNoAsk()
    }

    private fun assertNoAsk() {
        // Idles twice so that a dialog posted after start has had time to appear before its
        // absence is checked.
        App.idle(2)
        assertTrue(activity.supportFragmentManager.fragments.none { it is pl.weldevo.core.survey.AskForSurveyFragment })
    }

    @Test
    fun unpaidSettingsOfferNoAdsAndResetAdsPreferences() {
        openSettings(paid = false)
        // The unpaid menu keeps the reset-ads row, while the paid test below expects it to be
        // absent.
        assertNotNull(menu().findPreference<Preference>("reset_ads_preferences"))
        click("reset_ads_preferences")
        // After reset, the no-ads button must be visible and must lead to the subscribe
        // destination.
        assertEquals(View.VISIBLE, App.view<View>(activity, R.id.noAdsButton).visibility)
        App.view<View>(activity, R.id.noAdsButton).performClick()
        assertTrue(App.waitFor { App.destination(activity) == "subscribe" })
    }

    @Test
    fun paidSettingsHideResetAdsPreferences() {
        openSettings()
        assertNull(menu().findPreference<Preference>("reset_ads_preferences"))
    }
}
