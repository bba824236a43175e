package pl.weldevo.gms.gdpr

import androidx.activity.ComponentActivity
import pl.weldevo.coreapi.gdpr.IGDPRConsent

/**
 * Stand-in: no consent SDK is served, so no consent form is shown and the flow goes on as if
 * the user had closed it; the paid option is never chosen here.
 */
class GDPRConsentImpl(
    @Suppress("unused") private val activity: ComponentActivity
) : IGDPRConsent {

    override fun checkConsent(onPay: () -> Unit, onFinished: () -> Unit) {
        onFinished()
    }

    /**
     * Nothing is stored, so there is nothing to reset.
     */
    override fun resetConsent() {
    }
}
