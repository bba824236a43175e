/*
 * Base fragment reporting whether child fragment transactions can still commit before state
 * saving.
 */
package pl.weldevo.core.fragment

import androidx.fragment.app.Fragment

open class WeldevoFragment : Fragment() {

    val canCommitFragments: Boolean
        get() = !this.childFragmentManager.isStateSaved
}
