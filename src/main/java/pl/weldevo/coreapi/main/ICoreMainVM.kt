package pl.weldevo.coreapi.main

import android.app.Activity
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import pl.weldevo.coreapi.ads.IInterstitialAd
import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails

interface ICoreMainVM {
    /**
     * True while the user owns a purchase that removes the ads.
     */
    val noAdsActive: Flow<Boolean>
    val interstitialAd: IInterstitialAd
    val skuDetailsLD: LiveData<List<WeldevoSkuDetails>>
    val ownedPurchasesSkuLD: LiveData<List<String>>
    val packageName: String

    fun makePurchase(activity: Activity, sku: String)
    fun makeNoAdsPayment(activity: Activity)
    /**
     * Asks for the ads consent where needed; onPay runs when the user picks the paid, ad-free
     * option instead.
     */
    fun checkConsent(onPay: () -> Unit, onFinished: () -> Unit)
    fun resetAdsPreferences()
}
