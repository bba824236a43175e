/*
 * Shows a survey in the fragment's web view and forwards each survey event to analytics through
 * the main view model. The callback logs the event, converts it with
 * SurveyEvent.defaultFirebaseEvent, sends its name and bundle, and navigates back only when the
 * event is an exit event.
 */
package pl.weldevo.compass.feature.survey

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.databinding.FragmentSurveyBinding
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.core.survey.Survey
import pl.weldevo.coreapi.survey.SurveyEvent
import timber.log.Timber

@AndroidEntryPoint
class SurveyFragment : BaseFragment<FragmentSurveyBinding>(FragmentSurveyBinding::inflate) {

    private val mainViewModel: MainViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Survey.showSurvey(binding.webView, "1.1.2") { surveyEvent: SurveyEvent ->
            Timber.d("xxx.+surveyAction = [$surveyEvent]")
            val event = SurveyEvent.defaultFirebaseEvent(surveyEvent)
            mainViewModel.sendFirebaseEvent(event.name, event.bundle)
            // The cast requires the hosting activity to be MainActivity; any other host throws
            // ClassCastException here.
            if (surveyEvent is SurveyEvent.ExitEvent) (requireActivity() as MainActivity).navigateBack()
        }
    }
}
