/*
 * Answers only CoreMainVM requests and builds a new one each time from the subclass's getters.
 * ViewModelProvider decides whether that instance is reused.
 */
package pl.weldevo.core.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import pl.weldevo.core.config.AppConfig
import pl.weldevo.coreapi.ads.IAds
import pl.weldevo.coreapi.gdpr.IGDPRConsent
import pl.weldevo.coreapi.main.CoreMainVM
import pl.weldevo.coreapi.main.ICoreViewModelsFactory
import pl.weldevo.coreapi.payments.IPayments

/**
 * Subclasses supply the payments, ads and consent of their flavour; this builds CoreMainVM from
 * them.
 */
abstract class CoreViewModelsFactory(
    private val activity: CoreMainActivity
) : ICoreViewModelsFactory {

    /**
     * Open so a subclass can supply a different activity, whose application is then passed to
     * CoreMainVM.
     */
    open fun getCoreMainActivity(): CoreMainActivity = activity

    abstract fun getPayments(): IPayments

    abstract fun getAds(): IAds

    abstract fun getGdprConsent(): IGDPRConsent

    abstract fun getAppConfig(): AppConfig

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself and returns a
        // CoreMainVM for it. Any other class reaches the throw below.
        if (modelClass.isAssignableFrom(CoreMainVM::class.java)) {
            return CoreMainVM(
                getCoreMainActivity().application,
                getPayments(),
                getAds(),
                getGdprConsent()
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
