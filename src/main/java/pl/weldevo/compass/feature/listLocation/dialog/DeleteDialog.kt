/*
 * Shows a delete confirmation. The delete action comes from outside through
 * setDeleteClickListener, and the back button only dismisses. The listener is read only in
 * onCreateView and is not saved, so a dialog that the system rebuilds has a delete button that
 * does nothing.
 */
package pl.weldevo.compass.feature.listLocation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import pl.weldevo.compass.R

class DeleteDialog : AppCompatDialogFragment() {

    /**
     * Must be set through setDeleteClickListener before the view is created. Otherwise
     * the delete button gets no listener.
     */
    private lateinit var clickListener: View.OnClickListener

    companion object {
        fun newInstance() = DeleteDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_delete_dialog, container, false)
        // Guards the lateinit read, which would throw if the listener was never set.
        if (::clickListener.isInitialized) {
            view.findViewById<TextView>(R.id.deleteButton).setOnClickListener(clickListener)
        }

        view.findViewById<TextView>(R.id.backButton).setOnClickListener {
            dismiss()
        }
        return view
    }

    fun setDeleteClickListener(onClickListener: View.OnClickListener) {
        clickListener = onClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
