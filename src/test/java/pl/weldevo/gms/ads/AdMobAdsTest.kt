/*
 * Checks that AdMobAds, on an activity under Robolectric where no ad can load, still calls the
 * interstitial continuation once, so callers waiting on it go on.
 */
package pl.weldevo.gms.ads

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.weldevo.core.config.AppConfig
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.coreapi.main.ICoreViewModelsFactory
import pl.weldevo.coreapi.main.Store

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdMobAdsTest {

    /**
     * getViewModelFactory throws if called; buildActivity(...).get() creates the activity without
     * running onCreate or any other lifecycle step, and the test never drives it further.
     */
    class TestActivity : CoreMainActivity() {
        override fun getViewModelFactory(): ICoreViewModelsFactory = throw UnsupportedOperationException()
    }

    @Test
    fun interstitialThatCannotShowStillRunsItsContinuation() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).get()
        val ads = AdMobAds(activity, AppConfig("phone", "tablet", Store.GOOGLE_PLAY))
        var continued = 0
        // Counted, so both a missing call and a doubled call fail the assert.
        ads.interstitialAd.showIfCanBeShowed { continued++ }
        assertEquals(1, continued)
    }
}
