/*
 * Groups the phone and tablet banner ad ids with a Store value.
 */
package pl.weldevo.core.config

import pl.weldevo.coreapi.main.Store

data class AppConfig(
    val bannerAdIdPhone: String,
    val bannerAdIdTablet: String,
    val store: Store
)
