/*
 * Shows one of three cross-promotion icons in an ImageView and sets its click to open a store
 * listing. showAds shows a fixed app ad for device languages in meccaLanguageCodes. Otherwise it
 * observes the view model's promoted-app LiveData and falls back to a bundled default icon when no
 * icon link arrives. An exception during setup also leads to the default icon. All images go
 * through Glide with the same request options, and hideAds only hides both views.
 */
package pl.weldevo.compass.feature.main

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.util.Locale
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.core.utils.Utils
import pl.weldevo.cross_ads.PromotedAppModel
import pl.weldevo.cross_ads.PromotedAppViewModel
import pl.weldevo.extensions.observe

private fun loadPromotedIcon(
    promotedAppViewModel: PromotedAppViewModel,
    activity: MainActivity,
    weldevoAds: ImageView,
    sendToFirebaseAnalytics: () -> Unit
) {
    val packageName = activity.packageName
    // The observer follows the activity lifecycle, and each emission reloads the icon and replaces
    // the click listener.
    promotedAppViewModel.getPromotedIconLiveData(packageName)
        .observe(activity) { promotedAppModel: PromotedAppModel? ->
            if (promotedAppModel?.iconLink == null) {
                setDefaultCrossAdsButton(activity, weldevoAds)
            } else {
                setCrossAdsButton(
                    promotedAppViewModel,
                    promotedAppModel,
                    activity,
                    weldevoAds,
                    sendToFirebaseAnalytics
                )
            }
        }
}

private fun prepareGlideRequestOptions(): RequestOptions {
    // fitCenter scales the image inside the view, ARGB_8888 asks for full-colour decoding, and
    // SIZE_ORIGINAL loads the source at its own pixel size.
    return RequestOptions()
        .fitCenter()
        .format(DecodeFormat.PREFER_ARGB_8888)
        .override(Target.SIZE_ORIGINAL)
}

private fun setCrossAdsButton(
    promotedAppViewModel: PromotedAppViewModel,
    promotedApp: PromotedAppModel?,
    activity: MainActivity,
    weldevoAds: ImageView,
    sendToFirebaseAnalytics: () -> Unit
) {
    if (promotedApp == null) {
        return
    }

    Glide.with(activity)
        .load(promotedAppViewModel.preparePromotedIconPath(promotedApp))
        .apply(prepareGlideRequestOptions())
        .into(weldevoAds)

    // Setting a listener replaces any earlier one on the view; the analytics callback runs before
    // the store link opens.
    weldevoAds.setOnClickListener {
        sendToFirebaseAnalytics()
        Utils.openMarketLink(activity, promotedApp.promotePackageName)
    }
}

private fun setDefaultCrossAdsButton(activity: MainActivity, weldevoAds: ImageView) {
    Glide.with(activity)
        .load(PromotedAppModel.defaultPromotedAppIconResId)
        .apply(prepareGlideRequestOptions())
        .into(weldevoAds)

    // The default button sends no analytics event, unlike the promoted one.
    weldevoAds.setOnClickListener {
        Utils.openMarketLink(activity, "pl.weldevo.notepad")
    }
}

/**
 * Compared with the default locale's language code; a match shows the fixed app ad instead of the
 * promoted one.
 */
private val meccaLanguageCodes = listOf("id", "tr", "ar", "ar_eg", "ar_sa")

fun showAds(
    activity: MainActivity?,
    noAds: ImageView,
    weldevoAds: ImageView,
    sendToFirebaseAnalytics: () -> Unit
) {
    if (activity == null) return
    try {
        // Both views become visible before any image loads, so the ad area shows even while Glide
        // is still loading.
        noAds.visibility = View.VISIBLE
        weldevoAds.visibility = View.VISIBLE
        if (Locale.getDefault().language in meccaLanguageCodes) {
            loadMeccaAd(activity, weldevoAds)
        } else {
            loadPromotedIcon(
                ViewModelProvider(activity)[PromotedAppViewModel::class.java],
                activity,
                weldevoAds,
                sendToFirebaseAnalytics
            )
        }
    } catch (e: Exception) {
        // Any exception thrown while choosing or loading an ad leaves the default icon and link in
        // place.
        setDefaultCrossAdsButton(activity, weldevoAds)
    }
}

fun hideAds(noAds: ImageView, weldevoAds: ImageView) {
    noAds.visibility = View.GONE
    weldevoAds.visibility = View.GONE
}

fun loadMeccaAd(activity: MainActivity, weldevoAds: ImageView) {
    Glide.with(activity)
        .load(R.drawable.ic_compass_ad)
        .apply(prepareGlideRequestOptions())
        .into(weldevoAds)
    weldevoAds.setOnClickListener {
        Utils.openMarketLink(activity, "com.weldevo.wayto.mecca.qibla.salat.athan")
    }
}
