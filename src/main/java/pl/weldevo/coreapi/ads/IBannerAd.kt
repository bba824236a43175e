package pl.weldevo.coreapi.ads

interface IBannerAd {
    val adId: String
    /**
     * A disabled banner loads nothing and leaves the screen.
     */
    var enabled: Boolean
    val heightInPixels: Int
}
