package pl.weldevo.core.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import pl.weldevo.core.main.CoreMainActivity
import pl.weldevo.coreapi.main.CoreMainVM
import pl.weldevo.coreapi.main.ICoreMainVM

/**
 * The dialog form of WeldevoVMFragment: the activity's CoreMainVM as viewModel.
 */
open class WeldevoVMDialogFragment : DialogFragment() {

    val viewModel: ICoreMainVM by activityViewModels<CoreMainVM> {
        (activity as CoreMainActivity).viewModelFactory
    }
}
