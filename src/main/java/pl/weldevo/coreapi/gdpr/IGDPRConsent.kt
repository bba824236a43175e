package pl.weldevo.coreapi.gdpr

interface IGDPRConsent {
    /**
     * onPay runs instead of onFinished when the user chooses to pay for the ad-free version.
     */
    fun checkConsent(onPay: () -> Unit, onFinished: () -> Unit)

    /**
     * Forgets the given consent, so it is asked for again.
     */
    fun resetConsent()
}
