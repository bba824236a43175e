/*
 * Shows the settings screen. Back leaves the screen, and the no-ads button logs an analytics event
 * and then opens the subscription screen. On each resume the fragment observes the no-ads flag and
 * reveals the button and its text while no-ads is not active.
 */
package pl.weldevo.compass.feature.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.compass.utils.visible
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to this fragment by viewModels(); here it is used only to send the analytics event.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * CLICK LINSTENERS BUY PREMIUM
     */
    private fun clickBuyPremium() {

        // SEND FIREBASE ANALYTIC
        mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.click_subscribe_menu)

        // NAVIGATE TO SUBSCRIBE
        findNavController().safeNavigate(R.id.action_settingsFragment_to_subscribe)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        view.findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            findNavController().navigateUp()
        }

        view.findViewById<TextView>(R.id.noAdsButton).setOnClickListener {
            clickBuyPremium()
        }
        return view
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed, and
     * requireView runs only while a view exists.
     */
    override fun onResume() {
        super.onResume()
        // HIDE OR SHOW NO ADS BUTTON
        coreMainVM.noAdsActive.asLiveData().observe(viewLifecycleOwner) { noAdsActive ->
            if (!noAdsActive) {
                // Views are only made visible when noAdsActive is false; nothing here hides them
                // again if it later becomes true.
                requireView().findViewById<TextView>(R.id.noAdsButton).visible()
                requireView().findViewById<TextView>(R.id.noAdsText).visible()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
