/*
 * Shows the About Us screen and wires up its links. onCreateView calls sleep on the main activity
 * and then inflates the layout. onViewCreated then looks up each link view by ID and attaches a
 * click listener. The privacy-policy text opens through Utils.openLink, while the website and
 * social icons use openPage, which fires a plain ACTION_VIEW intent for a URL taken from string
 * resources. The back icon hands navigation to the main activity.
 */
package pl.weldevo.compass.feature.aboutUs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.core.utils.Utils

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {

    /**
     * When the fragment is detached, activity is null and the click does nothing.
     */
    private fun openPage(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        activity?.startActivity(i)
    }

    private fun setupClickListeners() {
        // requireView throws outside the view's lifetime, so these lookups must run only after
        // onCreateView has returned a view, which onViewCreated guarantees.
        requireView().findViewById<TextView>(R.id.aboutUsPrivacyLinkTV).setOnClickListener {
            Utils.openLink(
                activity,
                getString(R.string.weldevo_privacy_policy_url)
            )
        }

        requireView().findViewById<ImageView>(R.id.website).setOnClickListener {
            openPage(getString(R.string.www_weldevo))
        }

        requireView().findViewById<ImageView>(R.id.facebook).setOnClickListener {
            openPage(getString(R.string.facebook_url_weldevo))
        }

        requireView().findViewById<ImageView>(R.id.tweeter).setOnClickListener {
            openPage(getString(R.string.twitter_url_weldevo))
        }

        requireView().findViewById<ImageView>(R.id.youtube).setOnClickListener {
            openPage(getString(R.string.youtube_weldevo))
        }

        requireView().findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            mainActivity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs on every view creation, including when the fragment comes back from the back
        // stack, not only the first time.
        mainActivity?.sleep()
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
