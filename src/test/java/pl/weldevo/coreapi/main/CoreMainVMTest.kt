/*
 * Drives CoreMainVM with hand-made fakes: payments whose owned purchases are a state flow the test
 * sets, a banner whose enabled flag it reads, an interstitial that only counts calls, and a
 * consent check that finishes at once. After each change the main looper is idled so the view
 * model's collection of the owned list runs before the asserts. Owning a purchase id built from
 * the package name turns no-ads on, disables the banner and makes interstitials go straight to
 * their continuation.
 */
package pl.weldevo.coreapi.main

import android.app.Activity
import android.app.Application
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.weldevo.coreapi.ads.IAds
import pl.weldevo.coreapi.ads.IBannerAd
import pl.weldevo.coreapi.ads.IInterstitialAd
import pl.weldevo.coreapi.gdpr.IGDPRConsent
import pl.weldevo.coreapi.payments.IPayments

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreMainVMTest {

    /**
     * Starts empty, so no-ads is off until a test pushes a product id.
     */
    private val owned = MutableStateFlow<List<String>>(emptyList())
    private val payments = object : IPayments {
        override val ownedPurchasesSku = owned
        override val skuDetails = flowOf(emptyList<pl.weldevo.coreapi.payments.model.WeldevoSkuDetails>())
        override fun makePurchase(activity: Activity, sku: String) {}
    }
    private val banner = object : IBannerAd {
        override val adId = "banner"
        override var enabled = true
        override val heightInPixels = 0
    }
    /**
     * Counts calls into the fake interstitial, which never calls onFinished, so a continuation
     * that runs can only come from the view model itself.
     */
    private var adsAsked = 0
    private val ads = object : IAds {
        override val bannerAd = banner
        override val interstitialAd = object : IInterstitialAd {
            override fun showIfCanBeShowed(onFinished: () -> Unit) {
                adsAsked++
            }
        }
    }
    private val consent = object : IGDPRConsent {
        // Always takes the non-paying path and finishes at once, so consent never holds up the
        // view model.
        override fun checkConsent(onPay: () -> Unit, onFinished: () -> Unit) = onFinished()
        override fun resetConsent() {}
    }
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh view model and
     * fresh fakes.
     */
    private val vm = CoreMainVM(RuntimeEnvironment.getApplication(), payments, ads, consent)

    @Test
    fun noAdsStateFollowsOwnedPurchases() {
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.noAdsActive.value)
        assertTrue(banner.enabled)

        // For a package "a.b" this is "a.b.noads"; emptying the list afterwards must restore both
        // flags.
        owned.value = listOf(vm.packageName + ".noads")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.noAdsActive.value)
        assertFalse(banner.enabled)

        owned.value = emptyList()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.noAdsActive.value)
        assertTrue(banner.enabled)
    }

    @Test
    fun withNoAdsTheInterstitialRunsItsContinuationWithoutAnAd() {
        // A subscription id, not the ".noads" one, also turns no-ads on here.
        owned.value = listOf(vm.packageName + ".subs_01")
        shadowOf(Looper.getMainLooper()).idle()
        var continued = 0
        // The continuation must run exactly once and synchronously, while the fake interstitial is
        // never asked.
        vm.interstitialAd.showIfCanBeShowed { continued++ }
        assertEquals(1, continued)
        assertEquals(0, adsAsked)
    }
}
