/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared with
 * the activity.
 */
package pl.weldevo.compass.feature.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val viewModelStore = this.fragment.requireActivity().viewModelStore
    return viewModelStore
  }
}
