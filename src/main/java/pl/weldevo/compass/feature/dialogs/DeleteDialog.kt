/*
 * Shows a confirmation dialog with no title. The back button dismisses it, and the delete button
 * runs a listener that the caller supplies.
 */
package pl.weldevo.compass.feature.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import pl.weldevo.compass.R

class DeleteDialog : AppCompatDialogFragment() {

	companion object {

		fun newInstance(): DeleteDialog {
			return DeleteDialog()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.MyDialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.fragment_delete_dialog, container, false)

		// The listener must be set before the view is inflated, because setting it later leaves
		// the delete button without a handler. The check avoids reading an unassigned lateinit
		// property.
		if (::clickListener.isInitialized) {
			view.findViewById<TextView>(R.id.deleteButton)
				.setOnClickListener(clickListener)
		}
		view.findViewById<TextView>(R.id.backButton)
			.setOnClickListener {
				dismiss()
			}

		return view
	}

	private lateinit var clickListener: View.OnClickListener

	fun setDeleteClickListener(onClickListener: View.OnClickListener) {
		clickListener = onClickListener
	}

	override fun onDestroyView() {

		super.onDestroyView()
	}
}
