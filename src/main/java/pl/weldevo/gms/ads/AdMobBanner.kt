package pl.weldevo.gms.ads

import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.m0_2
import androidx.lifecycle.q_2
import androidx.lifecycle.z_2
import c3.g_2
import c3.i_2
import pl.weldevo.coreapi.ads.IBannerAd
import timber.log.a_2

class AdMobBanner(
    private val activity: ComponentActivity,
    private val adMobRequest: IAdMobRequest,
    override val adId: String,
    private val bannerLayoutIdName: String,
    override var enabled: Boolean = true
) : IBannerAd, z_2 {

    private lateinit var bannerView: i_2

    /**
     * Starts at 0, which differs from portrait and landscape, so the first load always builds a
     * fresh view.
     */
    private var loadedBannerOrientation = 0
    /**
     * Computed once at construction and not recomputed when the orientation changes.
     */
    private val adSize: g_2 = getAdSize()
    private lateinit var bannerLayout: RelativeLayout

    private fun addView(layout: RelativeLayout, adView: i_2) {
        a_2.d("layout = [$layout], adView = [$adView]")

        // A view can have only one parent, so it is detached first; otherwise addView throws.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        layout.addView(adView)
        setBannerLayoutParams(adView)
    }

    private fun getAdSize(): g_2 {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Width in dp, e.g. 1080 px at density 2.625 gives 411.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return g_2.a(activity, adWidth)
    }

    override val heightInPixels: Int
        get() = adSize.c(activity)

    private val disabled: Boolean
        get() = !enabled

    init {
        a_2.d("()")
        activity.lifecycle.a(this)
    }

    private fun loadBanner() {
        a_2.d("()")
        if (disabled) return

        // The view is rebuilt only when the orientation changed; otherwise the same view just
        // requests again.
        if (loadedBannerOrientation != activity.resources.configuration.orientation) {
            loadedBannerOrientation = activity.resources.configuration.orientation
            bannerView = i_2(activity)
            bannerView.setAdSize(adSize)
            bannerView.setAdUnitId(adId)
        }

        bannerView.b(adMobRequest.getAdRequest())
    }

    @m0_2(q_2.b_2.ON_CREATE)
    private fun onCreate() {
        a_2.d("()")
        bannerView = i_2(activity)
    }

    @m0_2(q_2.b_2.ON_DESTROY)
    private fun onDestroy() {
        a_2.d("()")
        bannerView.a()
    }

    @m0_2(q_2.b_2.ON_PAUSE)
    private fun onPause() {
        a_2.d("()")
        bannerView.c()

        val bannerParent = bannerView.parent
        // A disabled banner is detached here, and onResume returns early, so it stays off screen.
        if (disabled && bannerParent is ViewGroup) {
            bannerParent.removeView(bannerView)
        }
    }

    @m0_2(q_2.b_2.ON_RESUME)
    private fun onResume() {
        a_2.d("()")
        if (disabled) return

        if (loadedBannerOrientation != activity.resources.configuration.orientation) {
            loadBanner()
        }
        // Only the first child is checked, so the banner is expected at index 0.
        val alreadyAdded = bannerLayout.childCount != 0 && bannerLayout.getChildAt(0) == bannerView
        if (alreadyAdded.not()) {
            addView(bannerLayout, bannerView)
        }
        bannerView.d()
    }

    @m0_2(q_2.b_2.ON_START)
    private fun onStart() {
        a_2.d("()")
        // Set on start, which always precedes resume; if no view has this id name, the assignment
        // fails.
        bannerLayout = activity.findViewById<RelativeLayout>(
            activity.resources.getIdentifier(
                bannerLayoutIdName,
                "id",
                activity.packageName
            )
        )
    }

    private fun setBannerLayoutParams(adView: i_2, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        a_2.d("adView = [$adView], height = [$height]")
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        adView.layoutParams = layoutParams
        adView.requestLayout()
    }
}
