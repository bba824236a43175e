/*
 * Pairs the banner and interstitial that CoreMainVM drives, one of each.
 */
package pl.weldevo.coreapi.ads

interface IAds {
    val bannerAd: IBannerAd
    val interstitialAd: IInterstitialAd
}
