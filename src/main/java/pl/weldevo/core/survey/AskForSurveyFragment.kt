package pl.weldevo.core.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import pl.weldevo.core.databinding.DialogFragmentAskForSurveyWeldevoApiBinding

/**
 * Asks whether the user wants to take the survey. Only one of onYes / onNo runs, and the dialog
 * closes either way; the callbacks are not kept across recreation.
 */
class AskForSurveyFragment : DialogFragment() {

    private var onYes: () -> Unit = {}
    private var onNo: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentAskForSurveyWeldevoApiBinding.inflate(inflater, container, false)
        binding.surveyFragmentSendTextView.setOnClickListener {
            onYes()
            dismiss()
        }
        binding.surveyFragmentNoTextView.setOnClickListener {
            onNo()
            dismiss()
        }
        binding.closeSurvey.setOnClickListener {
            onNo()
            dismiss()
        }
        return binding.root
    }

    companion object {
        fun newInstance(onYes: () -> Unit, onNo: () -> Unit): AskForSurveyFragment =
            AskForSurveyFragment().apply {
                this.onYes = onYes
                this.onNo = onNo
            }
    }
}
