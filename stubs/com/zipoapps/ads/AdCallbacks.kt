// Stand-ins for PremiumHelper's (com.zipoapps, not served) ad callback types: only what the app
// names. The names are read off their use; no library jar was available to confirm them.
package com.zipoapps.ads

interface PremiumActiveChangeListener {
    fun onPremiumActiveChange(premiumActive: Boolean)
}

interface RewardedAdCallback

interface FullScreenContentCallback
