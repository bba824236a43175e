/*
 * Returns the host activity's default ViewModel factory, so ViewModels are created the way the
 * activity would create them.
 */
package pl.weldevo.compass.feature.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // requireActivity throws if the fragment isn't attached to an activity.
    val defaultViewModelProviderFactory = this.fragment.requireActivity().defaultViewModelProviderFactory
    return defaultViewModelProviderFactory
  }
}
