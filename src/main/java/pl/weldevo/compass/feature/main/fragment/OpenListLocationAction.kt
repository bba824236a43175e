/*
 * Adapts openListLocationFragment to a Boolean callback. The selected flag is ignored.
 */
package pl.weldevo.compass.feature.main.fragment

internal class OpenListLocationAction(private val fragment: MainFragment) : Function1<Boolean, Unit> {
  override fun invoke(selected: Boolean) {
    fragment.openListLocationFragment()
  }
}
