/*
 * Shows a splash screen that spins the compass needle through a full turn and then moves on to the
 * bubble level screen. When the view exists, the fragment reads an openings counter from shared
 * preferences and reveals the two titles only when that counter is 0. The needle turns in three
 * chained 120° steps, with each step's end listener starting the next. Once `onFinished` is
 * called, the fragment detaches the needle animation and navigates away. The locale is applied in
 * `onAttach`, which runs before the layout is inflated in `onCreateView`.
 */
package pl.weldevo.compass.feature.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.extensions.safeNavigate

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * The name is used exactly as written, leading space included. It must match the file that
     * holds the openings counter, or every read falls back to 0.
     */
    private val SHARED_PREFERENCES_NAME = " pl.weldevo.rateus.RateUs"
    private val KEY_NUMBER_OF_OPENINGS = "KEY_NUMBER_OF_OPENINGS"

    /**
     * Each step rotates about the needle's centre and lasts 800 ms. Steps two and three wait 400
     * ms after being assigned. The chain runs 0→120°, then 120→240°, then 240→360°, taking about
     * 800 + 400 + 800 + 400 + 800 = 3200 ms in total. Each step is assigned in the previous step's
     * `onAnimationEnd`, so changing one angle means keeping the next step's start angle equal to
     * it, or the needle jumps.
     */
    private fun animation() {

        val rotation1 = RotateAnimation(
            0f, 120f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotation1.duration = 800

        val rotation2 = RotateAnimation(
            120f, 240f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotation2.duration = 800
        rotation2.startOffset = 400

        val rotation3 = RotateAnimation(
            240f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotation3.duration = 800
        rotation3.startOffset = 400


        requireView().findViewById<ImageView>(R.id.compassNeedle).animation = rotation1
        rotation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                requireView().findViewById<ImageView>(R.id.compassNeedle).animation = rotation2
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })

        rotation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                requireView().findViewById<ImageView>(R.id.compassNeedle).animation = rotation3
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })

    }

    private fun manageTexts() {

        // `activity` is null when the fragment is detached, which leaves `sharedPreferences` null.
        // In that case nothing is shown.
        val sharedPreferences = activity?.getSharedPreferences(
            SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
        if (context != null && sharedPreferences != null) {
            // A missing key reads as 0, so the titles appear when no count has been stored yet.
            val numberOfOpenings = sharedPreferences.getInt(KEY_NUMBER_OF_OPENINGS, 0)
            if (numberOfOpenings == 0) {
                show()
            }
        }

    }

    /**
     * This assumes the host activity is `MainActivity`; the cast throws with any other host.
     */
    public override fun clickPay() {
        (activity as MainActivity).initiateNoAdsPayment()
    }

    override fun onFinished() {
        super.onFinished()

        showHomeFragment()
    }

    private fun show() {
        requireView().findViewById<TextView>(R.id.bigTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.smallTitle).visibility = View.VISIBLE
    }

    private fun showHomeFragment() {
        // The needle's animation is cleared before navigating, so the rotation is no longer
        // attached to the needle view when this screen is left.
        requireView().findViewById<ImageView>(R.id.compassNeedle).animation = null
        findNavController().safeNavigate(
            R.id.action_splashFragment_to_bubbleLevelFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps look up views through `requireView`, so they can only run once the view has
        // been created.
        manageTexts()
        animation()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { ChangeLanguageHelper.setActivityLocale(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
