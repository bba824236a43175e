/*
 * Collects the flavour-specific wiring in one object: product-id suffixes, plus factory functions
 * that build the fuse provider, AdMob ads, Google Play payments, GDPR consent and the
 * location-settings prompt. Callers get their implementations from these functions rather than
 * constructing them, so the concrete classes are chosen in this one place.
 */
package pl.weldevo.bestlevel.flavour

import android.content.Context
import androidx.activity.ComponentActivity
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.provider.FuseProvider
import pl.weldevo.compass.feature.main.provider.IFuseProvider
import pl.weldevo.compass.feature.main.utils.IShowEnableLocationSetting
import pl.weldevo.compass.feature.main.utils.ShowEnableLocationSettings
import pl.weldevo.core.config.AppConfig
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.coreapi.payments.IPayments
import pl.weldevo.gms.ads.AdMobAds
import pl.weldevo.gms.gdpr.GDPRConsentImpl
import pl.weldevo.gms.payments.GMSPayments

object FlavoursConst {

    const val BANNER_ID = "YOUR_BANNER_AD_UNIT_ID"
    const val FULL_SCREEN_ID = "YOUR_FULL_SCREEN_AD_UNIT_ID"

    /**
     * Each suffix begins with a dot and is appended to the package name in getPaymentsImpl, so for
     * package a.b the no-ads id becomes a.b.noads.
     */
    const val NO_ADS_KEY = ".noads"
    const val NO_ADS_INFO_KEY = ".noads_info"
    const val SUBSCRIPTION_1 = ".subs_01"
    const val SUBSCRIPTION_12 = ".subs_12_not_test"


    fun getFuseProvider(context: Context): IFuseProvider = FuseProvider(context)

    fun getAdsImpl(coreMainActivity: CoreMainActivity, appConfig: AppConfig) =
        AdMobAds(coreMainActivity, appConfig)

    fun getPaymentsImpl(
        coreMainActivity: CoreMainActivity,
        appConfig: AppConfig
    ): IPayments {

        // The product ids are the activity's package name followed by each suffix, in the same
        // order as the constants above.
        val featureIds = listOf(
            coreMainActivity.packageName + NO_ADS_KEY,
            coreMainActivity.packageName + NO_ADS_INFO_KEY,
            coreMainActivity.packageName + SUBSCRIPTION_1,
            coreMainActivity.packageName + SUBSCRIPTION_12
        )

        // This list holds the same four ids as featureIds, so each product is registered both as a
        // feature and as a subscription.
        val subscriptionIds = listOf(
            coreMainActivity.packageName + NO_ADS_KEY,
            coreMainActivity.packageName + NO_ADS_INFO_KEY,
            coreMainActivity.packageName + SUBSCRIPTION_1,
            coreMainActivity.packageName + SUBSCRIPTION_12
        )


        // Consumables reuse the very same list object as featureIds, so all four ids are passed to
        // GMSPayments in all three roles.
        val consumableItems = featureIds

        return GMSPayments(
            coreMainActivity,
            featureIds,
            subscriptionIds,
            consumableItems
        )
    }


    fun getGDPRConsentImpl(application: ComponentActivity, appConfig: AppConfig) =
        GDPRConsentImpl(application)

    fun addLocation(activity: MainActivity, gpsListener: Unit): IShowEnableLocationSetting {
        return ShowEnableLocationSettings(activity, gpsListener)
    }
}
