// Stand-in for PremiumHelper's (com.zipoapps, not served) configuration: only what the app calls.
// remoteValues stands for the remote config PremiumHelper would have fetched; nothing fetches it
// here, so a key that was not published gives the caller's default.
package com.zipoapps.premiumhelper.configuration

class Configuration {
    val remoteValues: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    fun get(key: String, defaultValue: String): String = remoteValues[key] ?: defaultValue

    enum class RateDialogType { STARS }
}
