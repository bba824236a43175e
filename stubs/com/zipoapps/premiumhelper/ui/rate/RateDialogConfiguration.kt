// Stand-in for PremiumHelper's (com.zipoapps, not served) rate dialog settings: only the members
// the app calls, named from their arguments (no library jar was available to confirm them).
package com.zipoapps.premiumhelper.ui.rate

import com.zipoapps.premiumhelper.configuration.Configuration

/**
 * Each Builder field starts as null, or as 0 for the session start and the button colour, and
 * build() passes these values to the constructor without checks, so a setter that is never called
 * leaves its default in place.
 */
class RateDialogConfiguration private constructor(
    val dialogType: Configuration.RateDialogType?,
    val dialogMode: RateHelper.RateMode?,
    val dialogStyle: RateBarDialogStyle?,
    val rateSessionStart: Int,
    val supportEmail: String?,
    val supportEmailSubject: String?
) {
    class Builder {
        private var dialogType: Configuration.RateDialogType? = null
        private var dialogMode: RateHelper.RateMode? = null
        private var dialogStyle: RateBarDialogStyle? = null
        private var rateSessionStart = 0
        private var supportEmail: String? = null
        private var supportEmailSubject: String? = null
        fun dialogType(type: Configuration.RateDialogType) = apply { dialogType = type }
        fun dialogMode(mode: RateHelper.RateMode) = apply { dialogMode = mode }
        fun dialogStyle(style: RateBarDialogStyle) = apply { dialogStyle = style }
        fun rateSessionStart(session: Int) = apply { rateSessionStart = session }
        fun supportEmail(email: String) = apply { supportEmail = email }
        fun supportEmailSubject(subject: String) = apply { supportEmailSubject = subject }
        fun build() = RateDialogConfiguration(
            dialogType, dialogMode, dialogStyle, rateSessionStart, supportEmail, supportEmailSubject
        )
    }

    class RateBarDialogStyle private constructor(val buttonColor: Int) {
        class Builder {
            private var buttonColor = 0
            fun buttonColor(color: Int) = apply { buttonColor = color }
            fun build() = RateBarDialogStyle(buttonColor)
        }
    }
}
