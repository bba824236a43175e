/*
 * Routes the app's ads, rating prompts, premium offers, remote configuration and support actions
 * through one object that delegates to the Premium Helper library. initialize hands the library
 * its setup, which the two private builders assemble from string, layout and color resources. The
 * three ad-showing methods log each request through Timber and show nothing once hasActivePurchase
 * returns true. Every other method forwards its arguments to the library unchanged.
 */
package pl.weldevo.compass.utils

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.ads.FullScreenContentCallback
import com.zipoapps.ads.RewardedAdCallback
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.Premium
import com.zipoapps.premiumhelper.configuration.Configuration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.ui.rate.RateDialogConfiguration
import com.zipoapps.premiumhelper.ui.rate.RateHelper

import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity

import timber.log.Timber

object PhUtils {
    /**
     * Reads all six ad unit ids from string resources. initialize passes the result to
     * adManagerConfiguration with null as its second argument.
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
     * Builds a star-style rate dialog that uses VALIDATE_INTENT mode and is offered from session 3
     * onward. It takes the support email and subject from the same resources that sendEmail uses.
     */
    private fun getRateConfig(context: Context): RateDialogConfiguration {
        return RateDialogConfiguration.Builder()
            .dialogType(Configuration.RateDialogType.STARS)
            .dialogMode(RateHelper.RateMode.VALIDATE_INTENT)
            .dialogStyle(RateDialogConfiguration.RateBarDialogStyle.Builder().buttonColor(R.color.colorAppAccent).build())
            .rateSessionStart(3)
            .supportEmail(context.getString(R.string.support_email))
            .supportEmailSubject(context.getString(R.string.support_subject))
            .build()
    }

    /**
     * Forwards -1 as the second argument and the caller's delay to the library, with the delay
     * defaulting to 500.
     */
    fun onHappyMoment(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        Premium.onHappyMoment(appCompatActivity, -1, delay)
    }

    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        Premium.showHappyMomentOnNextActivity(appCompatActivity, delay)
    }

    fun showPremiumOffering(activity: Activity, source: String = "") {
        Premium.showPremiumOffering(activity, source)
    }

    fun getConfig(key: String, defaultValue: String): String =
        Premium.getConfiguration().get(key, defaultValue)

    fun hasActivePurchase(): Boolean = Premium.hasActivePurchase()
    fun ignoreNextAppStart() = Premium.ignoreNextAppStart()

    /**
     * Premium.Utils.initialize runs before PremiumHelper.initialize. The setup names MainActivity
     * as the main class and supplies the launcher, start-like-pro and relaunch layouts. It uses
     * real ads rather than test ads, sets interstitial capping to 60 and happy-moment capping to
     * 120, and turns on exit confirmation ads.
     */
    fun initialize(application: Application) {
        Premium.Utils.initialize()
        PremiumHelper.initialize(
            application,
            PremiumHelperConfiguration.Builder(false)
                .mainActivityClass(MainActivity::class.java)
                .appName(application.getString(R.string.app_name))
                .launcherActivityLayout(R.layout.activity_launcher)
                .startLikeProActivityLayout(R.layout.activity_start_like_pro)
                .relaunchPremiumActivityLayout(R.layout.activity_relaunch)
                .rateDialogConfiguration(getRateConfig(application))
                .adManagerConfiguration(getAdMobConfig(application), null)
                .useTestAds(false)
                .setInterstitialCapping(60L)
                .preventAdFraud(false)
                .showExitConfirmationAds(true)
                .setHappyMomentCapping(120L)
                .premiumScreenDisclaimer(application.getString(R.string.ph_disclaimer))
                .introVersion(application.getString(R.string.intro_version)).build()
        )
    }

    /**
     * Returns the library's Boolean for the back press unchanged.
     */
    fun onMainActivityBackPressed(activity: Activity): Boolean =
        Premium.onMainActivityBackPressed(activity)

    /**
     * Uses the same support email and subject resources as the rate dialog configuration.
     */
    fun sendEmail(activity: Activity) {
        Premium.Utils.sendEmail(activity, activity.getString(R.string.support_email), activity.getString(R.string.support_subject))
    }

    fun shareMyApp(activity: Activity) {
        Premium.Utils.shareMyApp(activity)
    }

    /**
     * Passes null as the callback, so the caller gets no notification when the ad finishes.
     */
    fun showInterstitialAd(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) {
            Premium.Ads.showInterstitialAd(activity, null)
        }
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) {
            Premium.Ads.showInterstitialAdOnNextActivity(activity)
        }
    }

    fun showPrivacyPolicy(activity: Activity) {
        Premium.showPrivacyPolicy(activity)
    }

    fun showRateDialog(fm: FragmentManager) {
        Premium.showRateDialog(fm)
    }

    /**
     * The purchase check comes first. A null rewardedAdCallback therefore throws
     * NullPointerException at the !! only when no purchase is active.
     */
    fun showRewardedAd(activity: Activity, rewardedAdCallback: RewardedAdCallback?, fullScreenContentCallback: FullScreenContentCallback?) {
        Timber.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) {
            Premium.Ads.showRewardedAd(activity, rewardedAdCallback!!, fullScreenContentCallback)
        }
    }

    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) {
        Premium.showTermsAndConditions(appCompatActivity)
    }

    /**
     * These are key names for configuration values and are read through getConfig along with a
     * fallback.
     */
    const val OPENAQ_KEY = "openaq_key"
    const val OPENAQ_CACHE_MINUTES = "openaq_cache_minutes"
    const val YOUTUBE_VIDEOS_CONFIG = "youtube_videos"

    /**
     * A listener with one method that takes no arguments.
     */
    interface InterstitialCallback{
        fun onInterstitialAdCompleted()
    }
}
