/*
 * A Hilt-injected view model that only hands `FirebaseAnalytics` on to `BaseViewModel` and adds
 * nothing else.
 */
package pl.weldevo.compass.feature.subscribe

import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.weldevo.compass.feature.base.BaseViewModel

@HiltViewModel
class SubscribeViewModel @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(firebaseAnalytics) {}
