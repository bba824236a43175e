// Stand-in for PremiumHelper's (com.zipoapps, not served) rate helper: only the enum the app uses.
package com.zipoapps.premiumhelper.ui.rate

class RateHelper {
    enum class RateMode { VALIDATE_INTENT }
}
