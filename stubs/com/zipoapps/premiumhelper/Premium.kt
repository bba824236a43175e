// Stand-in for PremiumHelper's (com.zipoapps, not served) static facade: only the members the app
// calls, named after the app's wrappers in PhUtils (no library jar was available to confirm them).
// Nothing is shown and no purchase is ever active.
package com.zipoapps.premiumhelper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zipoapps.ads.FullScreenContentCallback
import com.zipoapps.ads.RewardedAdCallback
import com.zipoapps.premiumhelper.configuration.Configuration

object Premium {
    private val configuration = Configuration()

    fun onHappyMoment(activity: AppCompatActivity, rateDialogLayout: Int, delay: Int) {}
    fun showHappyMomentOnNextActivity(activity: AppCompatActivity, delay: Int) {}
    fun showPremiumOffering(activity: Activity, source: String) {}
    fun getConfiguration(): Configuration = configuration
    fun hasActivePurchase(): Boolean = false
    fun ignoreNextAppStart() {}
    fun onMainActivityBackPressed(activity: Activity): Boolean = false
    fun showPrivacyPolicy(activity: Activity) {}
    fun showRateDialog(fm: FragmentManager) {}
    fun showTermsAndConditions(activity: AppCompatActivity) {}

    object Utils {
        fun initialize() {}
        fun sendEmail(activity: Activity, email: String, subject: String) {}
        fun shareMyApp(activity: Activity) {}
    }

    object Ads {
        fun showInterstitialAd(activity: Activity, callback: Any?) {}
        fun showInterstitialAdOnNextActivity(activity: Activity) {}
        fun showRewardedAd(
            activity: Activity,
            rewardedAdCallback: RewardedAdCallback,
            fullScreenContentCallback: FullScreenContentCallback?
        ) {}
    }
}
