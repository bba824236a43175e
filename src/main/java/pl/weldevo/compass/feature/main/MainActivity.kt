/*
 * Hosts the navigation graph and controls the ad banner, screen sleep and a one-time rate prompt.
 * The destination listener is attached in onResume and removed in onPause, so the rate prompt can
 * start only while the activity is in the foreground. It starts at most once per activity
 * instance, because shouldShowRateUs is cleared after the first call. dontSleep adds the
 * keep-screen-on flag and sleep clears it, and both are gated by the same preference, which
 * defaults to true.
 */
package pl.weldevo.compass.feature.main

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import pl.weldevo.compass.R
import pl.weldevo.compass.architecture.base.BaseActivity
import pl.weldevo.core.rateus.RateUs

class MainActivity : BaseActivity<MainViewModel>() {

    private lateinit var navController: NavController

    private var noAdsBought: Boolean = false
    private var shouldShowRateUs = true

    private val navigationListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            navDestination: NavDestination,
            bundle: Bundle?
        ) {
            // Fires on each arrival at mainFragment, including returns from other screens; the
            // flag limits the prompt to the first arrival.
            if (navDestination.id == R.id.mainFragment && shouldShowRateUs) {
                showRateUs()
            }
        }
    }
    /**
     * Mirrors the banner state: true after showAds, false after hideAds.
     */
    var showResetAds: Boolean = true

    private fun isDontSleep(): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as true, so keeping the screen awake is the default.
        return prefs.getBoolean(DONT_SLEEP, true)
    }

    private fun setDontSleep(bool: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // apply writes in the background without blocking, and later reads in this process see the
        // new value at once.
        prefs.edit().putBoolean(DONT_SLEEP, bool).apply()
    }

    // Is turned on by default, to turn off add "dont_blank_screen" - false item to sharedPrefs
    private val DONT_SLEEP: String = "dont_blank_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController(R.id.nav_host_fragment)
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    private fun showRateUs() {
        // openRateDialogIfNeeded decides whether a dialog actually appears; the flag below is
        // cleared either way.
        RateUs
            .Builder(this)
            .createRateUs().openRateDialogIfNeeded()

        shouldShowRateUs = false
    }

    fun dontSleep() {
        if (isDontSleep()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    fun initiateNoAdsPayment() {
        coreMainVM.makeNoAdsPayment(this)
    }

    /**
     * Both adsLayout and adsBorder must be in the current layout, or setting visibility on the
     * missing view throws.
     */
    override fun hideAds() {
        findViewById<RelativeLayout>(R.id.adsLayout).visibility = View.GONE
        findViewById<View>(R.id.adsBorder).visibility = View.GONE
        showResetAds = false
        noAdsBought = true
        timber.log.Timber.d("showResetAds $showResetAds")
    }

    override fun showAds() {
        findViewById<RelativeLayout>(R.id.adsLayout).visibility = View.VISIBLE
        findViewById<View>(R.id.adsBorder).visibility = View.VISIBLE
        showResetAds = true
        noAdsBought = false
        timber.log.Timber.d("showResetAds $showResetAds")
    }

    override fun onPause() {
        // Removed before super so no destination callbacks arrive while paused; onResume adds the
        // listener back.
        navController.removeOnDestinationChangedListener(navigationListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(navigationListener)
    }

    fun resetAdsPreferences() {
        coreMainVM.resetAdsPreferences()
    }

    fun sleep() {
        // Gated like dontSleep: when the preference is false, the flag was never added, so there
        // is nothing to clear.
        if (isDontSleep()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
