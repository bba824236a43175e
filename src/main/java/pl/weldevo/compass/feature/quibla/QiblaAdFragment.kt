/*
 * Shows the Qibla promotion as a dialog with an untitled, transparent window, a two-colour message
 * and two buttons. Each button records the choice through MainViewModel by changing the Qibla
 * counter and logging an analytics event, then closes the dialog. The first button's label and
 * action depend on the view model's Qibla state, and the dialog also closes itself once
 * noAdsActive emits true.
 */
package pl.weldevo.compass.feature.quibla

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.core.utils.Utils
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.toPx

@AndroidEntryPoint
class QiblaAdFragment : Hilt_QiblaAdFragment() {
    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment rather than to the
     * activity.
     */
    private val mainViewModel: MainViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the dialog's content is set, so this runs in
        // onCreateView; the transparent background removes the default dialog frame behind the
        // inflated layout.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.quibla_pop_up, container, false).apply {
            setUpView(this)
            // Observed for the view's lifetime, so if no-ads becomes active while the pop-up is
            // open, it is dismissed at once.
            viewModel.noAdsActive.asLiveData().observe(viewLifecycleOwner) {
                if (it) dialog?.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            // Fixed 328 by 241 size, converted by toPx, centred on screen.
            setLayout(toPx(328), toPx(241))
            setGravity(Gravity.CENTER)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpView(view: View) {
        view.apply {
            val text1 = this@QiblaAdFragment.resources.getText(R.string.qibla_ad_text1)
            val text2 = this@QiblaAdFragment.resources.getText(R.string.qibla_ad_text2)
            // Both strings are wrapped in font tags, white then amber, and parsed in legacy mode
            // so the two colours show in a single TextView.
            findViewById<TextView>(pl.weldevo.gms.R.id.text).text =
                HtmlCompat.fromHtml(
                    "<font color=#ffffff>$text1 </font>" +
                            "<font color=#ffc400>$text2</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            findViewById<TextView>(R.id.firstBtn).apply {
                // Read once when the view is built, so a later change to qiblaState does not
                // relabel this button or change its action.
                val isDontShowAgainVersion =
                    mainViewModel.qiblaState == QiblaPopUpState.DontShowAgainVersion
                val text = if (isDontShowAgainVersion)
                    this@QiblaAdFragment.resources.getText(R.string.dont_show_again)
                else
                    this@QiblaAdFragment.resources.getText(R.string.later_weldevo)
                this.text = text
                // Dont-show-again cancels the counter and later increments it; either way the
                // matching event is logged and the dialog closed.
                setOnClickListener {
                    if (isDontShowAgainVersion) mainViewModel.cancelQiblaCounter()
                    else mainViewModel.increaseQiblaCounter()
                    mainViewModel.sendToFirebaseAnalytics(
                        if (isDontShowAgainVersion) FirebaseEvent.CLICK_DONT_SHOW_AGAIN
                        else FirebaseEvent.CLICK_LATER
                    )
                    dialog?.dismiss()
                }
            }
            // Viewing the app also cancels the counter before opening its store listing.
            findViewById<TextView>(R.id.viewNowBtn).setOnClickListener {
                mainViewModel.cancelQiblaCounter()
                mainViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_VIEW_NOW)
                Utils.openMarketLink(requireActivity(), "com.example.qibla.finder")
                dialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        const val TAG = "QiblaAdFragment"
    }
}
