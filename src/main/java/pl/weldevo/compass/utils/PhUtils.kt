package pl.weldevo.compass.utils

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.ads.u_2
import com.zipoapps.ads.w_2
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.b_2
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.ui.rate.d_2
import com.zipoapps.premiumhelper.ui.rate.e_2

import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity

import timber.log.a_2

/**
 * Groups the app's calls into the premium helper library behind readable names.
 */
object PhUtils {
    /**
     * Ad unit ids come from the given context's string resources. Each call builds a new
     * configuration.
     */
    private fun getAdMobConfig(context: Context): AdManagerConfiguration {
        return AdManagerConfiguration.Builder()
            .bannerAd(context.getString(R.string.bannerAd))
            .interstitialAd(context.getString(R.string.interstitialAd))
            .rewardedAd(context.getString(R.string.rewardedAd))
            .nativeAd(context.getString(R.string.nativeAdmob))
            .exitBannerAd(context.getString(R.string.exitBannerAd))
            .exitNativeAd(context.getString(R.string.exitNativeAd))
            .build()
    }

    /**
     * Uses the same support_email and support_subject strings as sendEmail, so changing those
     * resources affects both.
     */
    private fun getRateConfig(context: Context): d_2 {
        return d_2.a_2()
            .d(o7.b_2.f_2.STARS)
            .b(e_2.b_2.VALIDATE_INTENT)
            .c(d_2.b_2.a_2().b(R.color.colorAppAccent).a())
            .e(3)
            .f(context.getString(R.string.support_email))
            .g(context.getString(R.string.support_subject))
            .a()
    }

    fun onHappyMoment(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        b_2.h(appCompatActivity, -1, delay)
    }

    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        b_2.j(appCompatActivity, delay)
    }

    fun showPremiumOffering(activity: Activity, source: String = "") {
        b_2.l(activity, source)
    }

    fun getConfig(key: String, defaultValue: String): String =
        b_2.b().j(key, defaultValue)

    fun hasActivePurchase(): Boolean = b_2.e()
    fun ignoreNextAppStart() = b_2.f()

    fun initialize(application: Application) {
        b_2.b_3.b()
        PremiumHelper.C.b(
            application,
            PremiumHelperConfiguration.a_2(false)
                .f(MainActivity::class.java)
                .e(application.getString(R.string.app_name))
                .r(R.layout.activity_launcher)
                .k(R.layout.activity_start_like_pro)
                .j(R.layout.activity_relaunch)
                .i(getRateConfig(application))
                .a(getAdMobConfig(application), null)
                .q(false)
                .p(60L)
                .t(false)
                .g(true)
                .n(120L)
                .s(application.getString(R.string.ph_disclaimer))
                .h(application.getString(R.string.intro_version)).d()
        )
    }

    fun onMainActivityBackPressed(activity: Activity): Boolean =
        b_2.i(activity)

    fun sendEmail(activity: Activity) {
        b_2.b_3.a(activity, activity.getString(R.string.support_email), activity.getString(R.string.support_subject))
    }

    fun shareMyApp(activity: Activity) {
        b_2.b_3.c(activity)
    }

    fun showInterstitialAd(activity: Activity) {
        a_2.a.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)
        // Ads are skipped while a purchase is active. The log line above is still written, so it
        // does not mean an ad was shown.
        if (!hasActivePurchase()) {
            b_2.a_2.a(activity, null)
        }
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) {
        a_2.a.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.javaClass.simpleName)
        // This is the same purchase check as showInterstitialAd. The purchase state is read again
        // on each call, not cached here.
        if (!hasActivePurchase()) {
            b_2.a_2.b(activity)
        }
    }

    fun showPrivacyPolicy(activity: Activity) {
        b_2.m(activity)
    }

    fun showRateDialog(fm: FragmentManager) {
        b_2.o(fm)
    }

    fun showRewardedAd(activity: Activity, rewardedAdCallback: w_2?, fullScreenContentCallback: u_2?) {
        a_2.a.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)
        // When a purchase is active, neither callback is handed on. Callers must not wait for
        // either callback in that case.
        if (!hasActivePurchase()) {
            b_2.a_2.c(activity, rewardedAdCallback!!, fullScreenContentCallback)
        }
    }

    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) {
        b_2.p(appCompatActivity)
    }

    const val OPENAQ_KEY = "openaq_key"
    const val OPENAQ_CACHE_MINUTES = "openaq_cache_minutes"
    const val YOUTUBE_VIDEOS_CONFIG = "youtube_videos"

    interface InterstitialCallback{
        fun onInterstitialAdCompleted()
    }
}
