/*
 * Hosts the navigation graph and controls the ad banner, the keep-screen-on flag, the night mode
 * and the survey prompt. onCreate sets the lateinit navController, so navigation calls before it
 * would fail. Every destination change reapplies banner visibility from noAdsBought, which the
 * overridden showAds and hideAds keep opposite to showResetAds. The survey prompt is gated by
 * values in SharedPreferencesHelper. askSurveyShowed stops further prompts in the same activity
 * instance once one has been shown.
 */
package pl.weldevo.compass.feature.main.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import pl.weldevo.compass.R
import pl.weldevo.compass.di.SharedPreferencesHelper
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.visible
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.core.survey.AskForSurveyFragment
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel>(), NavController.OnDestinationChangedListener {

    private lateinit var navController: NavController
    /**
     * Preference key for keeping the screen on; a missing value reads as true.
     */
    private val DONT_SLEEP = "dont_blank_screen"

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * True while the banner is shown through showAds, false after hideAds.
     */
    var showResetAds = false
    private var noAdsBought = false
    private var askSurveyShowed = false

    private fun isDontSleep(): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getBoolean(DONT_SLEEP, true)
    }

    private fun setDontSleep(value: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs.edit().putBoolean(DONT_SLEEP, value).apply()
    }

    override fun checkSurvey() {
        Timber.d("()")
        // Each call raises the stored run count by one, whether or not the survey is shown.
        sharedPreferencesHelper.updateAppRunCount(sharedPreferencesHelper.appRunCount() + 1)
        if (sharedPreferencesHelper.getShowSurvey() && !askSurveyShowed) {
            // launchWhenStarted waits until the activity is at least STARTED before showing the
            // dialog and marking it shown.
            lifecycleScope.launchWhenStarted {
                showAskSurvey()
                askSurveyShowed = true
            }
        }
    }

    private fun openSurvey() {
        Timber.d("()")
        lifecycleScope.launchWhenStarted {
            navController.navigate(R.id.surveyFragment)
            // The survey is recorded as shown only after navigation to it has run.
            sharedPreferencesHelper.setSurveyShowed(true)
        }
    }

    private fun showAskSurvey() {
        Timber.d("()")
        // The first callback opens the survey; the second, for declining, does nothing.
        AskForSurveyFragment.newInstance(
            ::openSurvey,
            {}
        ).show(supportFragmentManager, "AskForSurveyDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController(R.id.nav_host_fragment)
        Navigation.findNavController(this, R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener(this)

        // Values other than 0, 1 and 2 leave the current night mode unchanged.
        when (sharedPreferencesHelper.getColorMode()) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    fun resetAdsPreferences() {
        coreMainVM.resetAdsPreferences()
    }

    fun initiateNoAdsPayment() {
        coreMainVM.makeNoAdsPayment(this)
    }

    fun dontSleep() {
        // dontSleep and sleep are both gated by the same preference, so with it off neither one
        // touches the window flag.
        if (isDontSleep()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun sleep() {
        if (isDontSleep()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun showAds() {
        findViewById<RelativeLayout>(R.id.adsLayout).visible()
        findViewById<View>(R.id.adsBorder).visible()
        // Clearing noAdsBought makes later destination changes keep showing the banner.
        showResetAds = true
        noAdsBought = false
        Timber.d("showResetAds $showResetAds")
    }

    override fun hideAds() {
        findViewById<RelativeLayout>(R.id.adsLayout).gone()
        findViewById<View>(R.id.adsBorder).gone()
        showResetAds = false
        noAdsBought = true
        Timber.d("showResetAds $showResetAds")
    }

    /**
     * Hides the views without changing the flags, so the next destination change shows the banner
     * again unless noAdsBought is set.
     */
    fun hideBanner() {
        findViewById<RelativeLayout>(R.id.adsLayout).gone()
        findViewById<View>(R.id.adsBorder).gone()
    }

    fun navigateBack(): Job =
        lifecycleScope.launchWhenStarted { navController.popBackStack() }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The survey screen always hides the banner without touching the flags; other destinations
        // follow noAdsBought.
        when {
            destination.id == R.id.surveyFragment -> {
                findViewById<RelativeLayout>(R.id.adsLayout).gone()
                findViewById<View>(R.id.adsBorder).gone()
            }

            noAdsBought -> hideAds()
            else -> showAds()
        }
    }
}
