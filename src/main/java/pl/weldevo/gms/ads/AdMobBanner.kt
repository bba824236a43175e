/*
 * Shows an anchored adaptive AdMob banner tied to an activity's lifecycle, registering itself as
 * an observer when constructed. ON_CREATE creates an AdView, ON_START finds the host
 * RelativeLayout by its id name, ON_RESUME reloads on an orientation change, then attaches and
 * resumes the banner, ON_PAUSE pauses it and detaches it when disabled, and ON_DESTROY destroys
 * it. loadedBannerOrientation records the orientation the current AdView and adSize were built
 * for, so a rotation triggers a new view and size.
 */
package pl.weldevo.gms.ads

import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import pl.weldevo.coreapi.ads.IBannerAd
import timber.log.Timber

class AdMobBanner(
    private val activity: ComponentActivity,
    private val adMobRequest: IAdMobRequest,
    override val adId: String,
    private val bannerLayoutIdName: String,
    override var enabled: Boolean = true
) : IBannerAd, LifecycleObserver {

    private lateinit var bannerView: AdView

    /**
     * Starts at 0 (ORIENTATION_UNDEFINED), so with a portrait or landscape configuration the first
     * resume builds and loads a banner.
     */
    private var loadedBannerOrientation = 0
    /**
     * Computed at construction and recomputed whenever the view is rebuilt for a new orientation.
     */
    private var adSize: AdSize = getAdSize()
    private lateinit var bannerLayout: RelativeLayout

    private fun addView(layout: RelativeLayout, adView: AdView) {
        Timber.d("layout = [$layout], adView = [$adView]")

        // A view can have only one parent, so the AdView is detached from any earlier layout
        // before being added.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        layout.addView(adView)
        setBannerLayoutParams(adView)
    }

    private fun getAdSize(): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Converts the screen width from pixels to dp for the adaptive size API; for example, 1080
        // px at density 2.75 gives 392 dp after truncation.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    override val heightInPixels: Int
        get() = adSize.getHeightInPixels(activity)

    private val disabled: Boolean
        get() = !enabled

    init {
        Timber.d("()")
        activity.lifecycle.addObserver(this)
    }

    private fun loadBanner() {
        Timber.d("()")
        if (disabled) return

        // A new AdView and size are built only when the orientation differs from the last loaded
        // one; otherwise the existing view just requests another ad.
        if (loadedBannerOrientation != activity.resources.configuration.orientation) {
            loadedBannerOrientation = activity.resources.configuration.orientation
            bannerView = AdView(activity)
            adSize = getAdSize()
            bannerView.setAdSize(adSize)
            bannerView.setAdUnitId(adId)
        }

        bannerView.loadAd(adMobRequest.getAdRequest())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        Timber.d("()")
        bannerView = AdView(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        Timber.d("()")
        bannerView.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        Timber.d("()")
        bannerView.pause()

        val bannerParent = bannerView.parent
        if (disabled && bannerParent is ViewGroup) {
            bannerParent.removeView(bannerView)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        Timber.d("()")
        if (disabled) return

        if (loadedBannerOrientation != activity.resources.configuration.orientation) {
            loadBanner()
        }
        // Only the first child is checked, so the banner is attached when the layout is empty or
        // another view comes first.
        val alreadyAdded = bannerLayout.childCount != 0 && bannerLayout.getChildAt(0) == bannerView
        if (alreadyAdded.not()) {
            addView(bannerLayout, bannerView)
        }
        bannerView.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        Timber.d("()")
        // Resolved here because onResume reads it and ON_START comes before ON_RESUME; the id is
        // looked up by name at runtime.
        bannerLayout = activity.findViewById<RelativeLayout>(
            activity.resources.getIdentifier(
                bannerLayoutIdName,
                "id",
                activity.packageName
            )
        )
    }

    private fun setBannerLayoutParams(adView: AdView, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        Timber.d("adView = [$adView], height = [$height]")
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        adView.layoutParams = layoutParams
        adView.requestLayout()
    }
}
