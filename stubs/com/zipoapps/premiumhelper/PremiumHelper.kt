// Stand-in for PremiumHelper (com.zipoapps, not served): only the members the app calls. It
// reports "not premium", shows no ads, offers and dialogs, and never grants a purchase.
package com.zipoapps.premiumhelper

import android.app.Application
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PremiumHelper private constructor(val configuration: PremiumHelperConfiguration) {
    val premiumStatusFlow: Flow<Boolean> = MutableStateFlow(false)

    companion object {
        private var instance: PremiumHelper? = null

        fun initialize(application: Application, configuration: PremiumHelperConfiguration) {
            if (instance == null) instance = PremiumHelper(configuration)
        }

        fun getInstance(): PremiumHelper =
            checkNotNull(instance) { "PremiumHelper.initialize() was not called" }
    }
}
