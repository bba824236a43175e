/*
 * Logs a FirebaseEvent through analytics under its event name, with an empty bundle by default.
 */
@file:JvmName("BaseViewModelKt")

package pl.weldevo.compass.feature.base

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import pl.weldevo.compass.utils.FirebaseEvent

fun FirebaseAnalytics.logEvent(event: FirebaseEvent, bundle: Bundle = Bundle()) {
    logEvent(event.eventName, bundle)
}
