/*
 * Base fragment that passes premium status to subclasses. Once the view exists, it collects
 * PremiumHelper's premium status flow while the view lifecycle is at least STARTED, and calls
 * onPremiumActiveChange for each value.
 */
package pl.weldevo.compass.feature.youtube.presentation.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import pl.weldevo.core.fragment.WeldevoVMFragment

abstract class BaseComposeFragment: WeldevoVMFragment() {

    private fun observeState() {
        // Bound to viewLifecycleOwner, so collection stops below STARTED and is cancelled when the
        // view is destroyed.
        PremiumHelper.getInstance().premiumStatusFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { onPremiumActiveChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Does nothing by default; subclasses override it to react.
     */
    open fun onPremiumActiveChange(premiumActive: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner exists only once the view has been created.
        observeState()
    }

}
