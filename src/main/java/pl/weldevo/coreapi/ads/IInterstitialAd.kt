package pl.weldevo.coreapi.ads

interface IInterstitialAd {
    /**
     * onFinished runs after the ad is closed, or at once when no ad can be shown.
     */
    fun showIfCanBeShowed(onFinished: () -> Unit)
}
