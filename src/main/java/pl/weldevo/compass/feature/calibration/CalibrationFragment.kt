/*
 * Shows the magnetic field strength during calibration: the view it inflates observes the
 * activity-scoped view model's field value and writes it to a text view, and the back image
 * navigates up. The compass sensor is started in onResume and stopped in onPause through the view
 * model.
 */
package pl.weldevo.compass.feature.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.base.BaseFragment
import pl.weldevo.extensions.observe

@AndroidEntryPoint
class CalibrationFragment : Hilt_CalibrationFragment() {

    /**
     * Scoped to the activity, so the view model and its compass outlive this fragment, and any
     * fragment of that activity asking by activityViewModels gets the same instance.
     */
    private val calibrationViewModel: CalibrationViewModel by activityViewModels()

    private fun initObserve(view: View) {
        observe(calibrationViewModel.geomagneticField, viewLifecycleOwner) { sensorVal ->
            sensorVal?.let {
                // Rounded to no decimals, e.g. 48.6 becomes "49 uT"; null values are skipped, so
                // the text keeps its last value.
                view.findViewById<TextView>(R.id.magneticSenorPrecisionText).text =
                    String.format("%.0f", it).replace(",", ".") + " uT"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_calibration_dialog, container, false)
        initObserve(view)

        view.findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        // Started on every resume and stopped on every pause, so the compass runs only while the
        // fragment is resumed.
        calibrationViewModel.stopCompass()
    }

    override fun onResume() {
        super.onResume()
        calibrationViewModel.startCompass()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): CalibrationFragment {
            return CalibrationFragment()
        }
    }
}
