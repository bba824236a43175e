/*
 * Turns each survey event into an analytics name and bundle. The when has no else branch, so a new
 * SurveyEvent subclass needs a branch of its own.
 */
package pl.weldevo.coreapi.survey

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Events the survey page reports.
 */
sealed class SurveyEvent {
    data class AnswerEvent(val question: String, val answer: String) : SurveyEvent()
    object SendEvent : SurveyEvent()
    object ExitEvent : SurveyEvent()

    /**
     * Not a SurveyEvent itself, only the name and bundle logged for one.
     */
    class FirebaseEvent(val name: String, val bundle: Bundle)

    companion object {
        /**
         * An answer carries its question and answer under those keys; send and exit carry an empty
         * Bundle.
         */
        fun defaultFirebaseEvent(event: SurveyEvent): FirebaseEvent = when (event) {
            is AnswerEvent -> FirebaseEvent(
                "survey_answer",
                bundleOf("question" to event.question, "answer" to event.answer)
            )
            SendEvent -> FirebaseEvent("survey_send", Bundle())
            ExitEvent -> FirebaseEvent("survey_exit", Bundle())
        }
    }
}
