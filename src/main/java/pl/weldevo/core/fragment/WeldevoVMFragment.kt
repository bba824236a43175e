/*
 * Base fragment sharing the activity-scoped CoreMainVM. On first access, the host must be a
 * CoreMainActivity, or the cast throws.
 */
package pl.weldevo.core.fragment

import androidx.fragment.app.activityViewModels
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.coreapi.main.CoreMainVM
import pl.weldevo.coreapi.main.ICoreMainVM

open class WeldevoVMFragment : WeldevoFragment() {

    val coreMainVM: ICoreMainVM by activityViewModels<CoreMainVM> {
        (activity as CoreMainActivity).viewModelFactory
    }
}
