// Stand-in for PremiumHelper's (com.zipoapps, not served) start-up configuration: only the
// builder members the app calls, named from their arguments (no library jar was available to
// confirm them). The values are kept but nothing acts on them.
package com.zipoapps.premiumhelper.configuration.appconfig

import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.ui.rate.RateDialogConfiguration

/**
 * Collects each builder setting into a string-keyed map that starts with the debug flag; setting a
 * key twice keeps the last value, and build() hands the constructor a copy taken with toMap().
 */
class PremiumHelperConfiguration private constructor(val values: Map<String, Any?>) {
    class Builder(isDebug: Boolean) {
        private val values = mutableMapOf<String, Any?>("debug" to isDebug)
        fun mainActivityClass(cls: Class<*>) = apply { values["mainActivityClass"] = cls }
        fun appName(name: String) = apply { values["appName"] = name }
        fun launcherActivityLayout(layout: Int) = apply { values["launcherLayout"] = layout }
        fun startLikeProActivityLayout(layout: Int) = apply { values["startLikeProLayout"] = layout }
        fun relaunchPremiumActivityLayout(layout: Int) = apply { values["relaunchLayout"] = layout }
        fun rateDialogConfiguration(config: RateDialogConfiguration) = apply { values["rate"] = config }
        fun adManagerConfiguration(config: AdManagerConfiguration, testConfig: Any?) =
            apply { values["ads"] = config; values["testAds"] = testConfig }
        fun useTestAds(use: Boolean) = apply { values["useTestAds"] = use }
        fun setInterstitialCapping(seconds: Long) = apply { values["interstitialCapping"] = seconds }
        fun preventAdFraud(prevent: Boolean) = apply { values["preventAdFraud"] = prevent }
        fun showExitConfirmationAds(show: Boolean) = apply { values["exitAds"] = show }
        fun setHappyMomentCapping(seconds: Long) = apply { values["happyMomentCapping"] = seconds }
        fun premiumScreenDisclaimer(text: String) = apply { values["disclaimer"] = text }
        fun introVersion(version: String) = apply { values["introVersion"] = version }
        fun build() = PremiumHelperConfiguration(values.toMap())
    }
}
