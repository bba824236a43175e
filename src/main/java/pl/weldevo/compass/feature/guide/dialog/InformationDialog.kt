/*
 * Shows the information_dialog layout as a dialog fragment whose okButton closes it; GuideFragment
 * creates it through newInstance and shows it from its information icon.
 */
package pl.weldevo.compass.feature.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import pl.weldevo.compass.R

class InformationDialog : AppCompatDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.information_dialog, container, false)
        // The button only dismisses, so no result is passed back to the fragment that showed the
        // dialog.
        view.findViewById<TextView>(R.id.okButton).setOnClickListener { dismiss() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        fun newInstance() = InformationDialog()
    }
}
