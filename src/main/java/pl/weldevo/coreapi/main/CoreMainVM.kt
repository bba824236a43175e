/*
 * Joins the payments, ads and consent interfaces behind ICoreMainVM. Owned purchases feed
 * noAdsActive. A coroutine in init turns that state into the banner's enabled flag, and
 * interstitialAd reads it on every call. Purchase and consent calls pass straight through to the
 * injected objects.
 */
package pl.weldevo.coreapi.main

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pl.weldevo.coreapi.ads.IAds
import pl.weldevo.coreapi.ads.IInterstitialAd
import pl.weldevo.coreapi.gdpr.IGDPRConsent
import pl.weldevo.coreapi.payments.IPayments
import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails

/**
 * Shared by the activity and its fragments: payments decide the no-ads state, which turns the ads
 * off and makes the interstitial skip straight to its continuation.
 */
class CoreMainVM(
    application: Application,
    private val payments: IPayments,
    private val ads: IAds,
    private val gdprConsent: IGDPRConsent
) : AndroidViewModel(application), ICoreMainVM {

    override val packageName: String = application.packageName

    /**
     * Every product the app sells removes the ads, so owning any of them is enough.
     */
    override val noAdsActive: StateFlow<Boolean> =
        payments.ownedPurchasesSku.map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Reads the current value at call time. Before payments report, that value is the initial
     * false, so the request goes on to the provider's interstitial.
     */
    override val interstitialAd: IInterstitialAd = object : IInterstitialAd {
        override fun showIfCanBeShowed(onFinished: () -> Unit) {
            if (noAdsActive.value) onFinished()
            else ads.interstitialAd.showIfCanBeShowed(onFinished)
        }
    }

    /**
     * This block has to stay below noAdsActive, because initializers run in textual order and
     * above it the property would not be set yet. The first value collected is the initial false,
     * which enables the banner. Every later change flips it, and collection stops when
     * viewModelScope is cleared.
     */
    init {
        viewModelScope.launch { noAdsActive.collect { ads.bannerAd.enabled = !it } }
    }

    override val skuDetailsLD: LiveData<List<WeldevoSkuDetails>> = payments.skuDetails.asLiveData()

    override val ownedPurchasesSkuLD: LiveData<List<String>> = payments.ownedPurchasesSku.asLiveData()

    override fun makePurchase(activity: Activity, sku: String) {
        payments.makePurchase(activity, sku)
    }

    override fun makeNoAdsPayment(activity: Activity) {
        // The no-ads product id is the package name plus the suffix; for example, com.example.app
        // gives com.example.app.noads.
        makePurchase(activity, packageName + NO_ADS_SUFFIX)
    }

    override fun checkConsent(onPay: () -> Unit, onFinished: () -> Unit) {
        gdprConsent.checkConsent(onPay, onFinished)
    }

    override fun resetAdsPreferences() {
        gdprConsent.resetConsent()
    }

    companion object {
        const val NO_ADS_SUFFIX = ".noads"
    }
}
