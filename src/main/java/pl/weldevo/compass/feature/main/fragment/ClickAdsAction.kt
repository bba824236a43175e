/*
 * Adapts MainFragment.clickAds into a no-argument function usable as a callback.
 */
package pl.weldevo.compass.feature.main.fragment

internal class ClickAdsAction(private val fragment: MainFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.clickAds()
  }
}
