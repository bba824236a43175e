/*
 * Builds the calibration screen from values read once from the activity-scoped SharedViewModel.
 * The sensor accuracy becomes a colored label and the geomagnetic field strength becomes a rounded
 * microtesla reading. Both are read only when the view is created, so later view model changes
 * appear only after the view is recreated. The back image navigates up the nav graph.
 */
package pl.weldevo.compass.feature.main

import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.android.HasAndroidInjector
import pl.weldevo.compass.R
import pl.weldevo.compass.architecture.base.BaseFragment
import pl.weldevo.compass.feature.listLocation.SharedViewModel

class CalibrationFragment : BaseFragment(), HasAndroidInjector {

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so values
     * stored elsewhere are visible here.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_calibration_dialog, container, false)

        val accuracyValue = sharedViewModel.accuracy
        val accuracyText: String
        // When accuracy is null, the label keeps its layout text and color.
        accuracyValue?.let {

            when {
                // The <= test sends unreliable (0) and no-contact (-1) readings to the low label
                // along with low (1).
                accuracyValue <= SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    view.findViewById<TextView>(R.id.compassPrecisionText).setTextColor(Color.parseColor("#ed1f24"))
                    accuracyText = getString(R.string.low_accuracy)
                }
                accuracyValue == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    view.findViewById<TextView>(R.id.compassPrecisionText).setTextColor(Color.parseColor("#faac44"))
                    accuracyText = getString(R.string.medium_accuracy)
                }
                accuracyValue == SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    view.findViewById<TextView>(R.id.compassPrecisionText).setTextColor(Color.parseColor("#688047"))
                    accuracyText = getString(R.string.high_accuracy)
                }
                else -> {
                    // Any other value, such as one above HIGH, gets an empty label and keeps the
                    // layout's default color.
                    accuracyText = ""
                }
            }

            view.findViewById<TextView>(R.id.compassPrecisionText).text = accuracyText
        }


        if (sharedViewModel.geomagneticField != null) {
            // "%.0f" rounds to a whole number, so 48.6 is shown as "49 uT".
            view.findViewById<TextView>(R.id.magneticSenorPrecisionText).text =
                String.format("%.0f", sharedViewModel.geomagneticField).replace(",", ".") + " uT"
        }

        view.findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        return view
    }

    companion object {
        fun newInstance() = CalibrationFragment()
    }
}
