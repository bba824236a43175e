/*
 * Shows a title-less dialog that inflates the compass precision layout under the RadioDialog
 * style; the fragment wires no listeners and holds no state of its own.
 */
package pl.weldevo.compass.feature.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import pl.weldevo.compass.R

class CompassPrecision : AppCompatDialogFragment() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the style must be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RadioDialog)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val inflate = inflater.inflate(R.layout.fragment_compass_precision, container, false)

        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {


        /**
         * Creates an instance without an arguments bundle.
         */
        fun newInstance(): CompassPrecision {
            return CompassPrecision()
        }
    }


}
