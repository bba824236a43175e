/*
 * Base for view models that report analytics: it holds a FirebaseAnalytics instance and logs
 * either a predefined event or a survey action, turning the latter into an event name plus an
 * optional question parameter.
 */
package pl.weldevo.compass.feature.base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import javax.inject.Singleton
import pl.weldevo.compass.feature.menu.SurveyFragment
import pl.weldevo.compass.utils.FirebaseEvent

@Singleton
abstract class BaseViewModel(
    private val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    fun sendToFirebaseAnalytics(event: FirebaseEvent) {
        firebaseAnalytics.logEvent(event)
    }

    fun sendToFirebaseAnalytics(surveyAction: SurveyFragment.SurveyAction) {
        val action = when (surveyAction) {
            is SurveyFragment.SurveyAction.QuestionEntry -> surveyAction.action
            is SurveyFragment.SurveyAction.NormalEntry -> surveyAction.action
        }
        // For example, action "Skip" becomes event "survey_skip"; Locale.US keeps lowercasing
        // independent of the device language.
        val eventName = "survey_${action.lowercase(Locale.US)}"
        val bundle =
            if (surveyAction is SurveyFragment.SurveyAction.QuestionEntry) bundleOf("question" to surveyAction.question)
            else Bundle()
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
