// Stand-in for PremiumHelper's (com.zipoapps, not served) configuration: only what the app calls.
// There is no remote configuration, so every value is the caller's default.
package com.zipoapps.premiumhelper.configuration

class Configuration {
    fun get(key: String, defaultValue: String): String = defaultValue

    enum class RateDialogType { STARS }
}
