/*
 * Supplies the AdRequest for AdMob loads; AdMobAds passes itself to its banner as one.
 */
package pl.weldevo.gms.ads

import com.google.android.gms.ads.AdRequest

interface IAdMobRequest {
    fun getAdRequest(): AdRequest
}
