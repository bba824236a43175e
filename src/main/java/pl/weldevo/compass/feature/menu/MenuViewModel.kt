/*
 * View model for the menu screen that adds nothing of its own; it passes the injected
 * FirebaseAnalytics to BaseViewModel and does not keep the Application.
 */
package pl.weldevo.compass.feature.menu

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.weldevo.compass.feature.base.BaseViewModel

@HiltViewModel
class MenuViewModel @Inject constructor(
    application: Application,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(firebaseAnalytics)
