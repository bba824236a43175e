/*
 * Supplies CreationExtras for building a ViewModel. It uses the given producer's result first and
 * falls back to the host activity's defaults.
 */
package pl.weldevo.compass.feature.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    var creationExtras: CreationExtras?
    if (this.extrasProducer != null) {
      creationExtras = this.extrasProducer.invoke()
      if (creationExtras != null) {
        return creationExtras
      }
    }
    creationExtras = this.fragment.requireActivity().defaultViewModelCreationExtras
    return creationExtras
  }
}
