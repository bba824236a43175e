/*
 * Extends the shared view-model factory with app-specific services. Payments, ads and GDPR consent
 * are each built by FlavoursConst from the owning activity and one AppConfig. That AppConfig holds
 * the phone and tablet banner ad IDs and the store. It is created on first use and then reused by
 * every getter. Each service getter calls FlavoursConst again, and the factory keeps no copy of
 * the results.
 */
package pl.weldevo.compass.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import pl.weldevo.bestlevel.flavour.FlavoursConst
import pl.weldevo.core.config.AppConfig
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.core.main.CoreViewModelsFactory
import pl.weldevo.coreapi.ads.IAds
import pl.weldevo.coreapi.gdpr.IGDPRConsent
import pl.weldevo.coreapi.main.Store
import pl.weldevo.coreapi.payments.IPayments

class ViewModelFactoryWeldevo(
    private val coreMainActivity: CoreMainActivity
) : CoreViewModelsFactory(coreMainActivity) {

    override fun getCoreMainActivity() = coreMainActivity
    override fun getPayments(): IPayments = FlavoursConst.getPaymentsImpl(
        coreMainActivity = getCoreMainActivity(),
        appConfig = getAppConfig()
    )

    override fun getAds(): IAds {
        return FlavoursConst.getAdsImpl(
            coreMainActivity = getCoreMainActivity(),
            appConfig = getAppConfig()
        )
    }

    override fun getGdprConsent(): IGDPRConsent {
        return FlavoursConst.getGDPRConsentImpl(
            application = getCoreMainActivity(),
            appConfig = getAppConfig()
        )
    }

    override fun getAppConfig(): AppConfig {
        return appConfig
    }

    @get:JvmName("appConfigLazy") private val appConfig by lazy {
        val bannerId = "<BANNER_AD_UNIT_ID_PHONE>"
        val bannerIdTablet = "<BANNER_AD_UNIT_ID_TABLET>"

        AppConfig(
            bannerAdIdPhone = bannerId,
            bannerAdIdTablet = bannerIdTablet,
            store = store()
        )
    }

    /**
     * Passes the call straight to the base factory and adds no behavior of its own.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        return super.create(modelClass, extras)
    }

    companion object {
        /**
         * Kept in the companion so it can be called without an instance; the lazy AppConfig uses
         * it for its store field.
         */
        fun store(): Store = Store.GOOGLE_PLAY
    }

}
