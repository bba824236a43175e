package pl.weldevo.core.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.weldevo.core.fragment.WeldevoVMFragment

/**
 * Shows the splash for SPLASH_DURATION_MS, then asks for the ads consent. Choosing to pay calls
 * clickPay() first; onFinished() follows either way.
 */
abstract class CoreSplashFragment : WeldevoVMFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SPLASH_DURATION_MS)
            coreMainVM.checkConsent(
                onPay = {
                    clickPay()
                    onFinished()
                },
                onFinished = ::onFinished
            )
        }
    }

    protected open fun clickPay() {
    }

    open fun onFinished() {
    }

    companion object {
        const val SPLASH_DURATION_MS = 3200L
    }
}
