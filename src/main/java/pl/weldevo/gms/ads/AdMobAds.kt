package pl.weldevo.gms.ads

import com.google.android.gms.ads.AdRequest
import pl.weldevo.core.config.AppConfig
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.coreapi.ads.IAds
import pl.weldevo.coreapi.ads.IBannerAd
import pl.weldevo.coreapi.ads.IInterstitialAd

/**
 * AdMob behind IAds: the banner goes into the activity's adsLayout, with the tablet unit on
 * screens at least 600 dp wide.
 */
class AdMobAds(
    coreMainActivity: CoreMainActivity,
    appConfig: AppConfig
) : IAds, IAdMobRequest {

    override val bannerAd: IBannerAd = AdMobBanner(
        activity = coreMainActivity,
        adMobRequest = this,
        adId = if (coreMainActivity.resources.configuration.smallestScreenWidthDp >= 600)
            appConfig.bannerAdIdTablet else appConfig.bannerAdIdPhone,
        bannerLayoutIdName = BANNER_LAYOUT_ID_NAME
    )

    /**
     * AppConfig names no interstitial unit, so none is loaded and the continuation runs at once.
     */
    override val interstitialAd: IInterstitialAd = object : IInterstitialAd {
        override fun showIfCanBeShowed(onFinished: () -> Unit) {
            onFinished()
        }
    }

    override fun getAdRequest(): AdRequest = AdRequest.Builder().build()

    companion object {
        const val BANNER_LAYOUT_ID_NAME = "adsLayout"
    }
}
