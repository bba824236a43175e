/*
 * Supplies calibration data to the screen: on creation it collects compass parameters from the
 * repository in a background coroutine and republishes them, and it exposes the compass's
 * geomagnetic field LiveData along with start and stop controls for the sensor.
 */
package pl.weldevo.compass.feature.calibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.weldevo.compass.data.repository.CompassRepository
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.compass.feature.main.provider.Compass
import pl.weldevo.extensions.launchIO

@HiltViewModel
class CalibrationViewModel
@Inject constructor(
    private val compassRepository: CompassRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val compass: Compass,
) : BaseViewModel(firebaseAnalytics) {
    private val _accuracy = MutableLiveData<Int>()
    private val _geomagnetic = MutableLiveData<Float>()

    init {
        getCompassParams()
    }

    private fun getCompassParams() {
        launchIO {
            compassRepository.getCompassParams().collect {
                // Values are posted only when the parameters, accuracy and geomagnetic are all
                // non-null; postValue may be called from a non-main thread.
                it?.let { compassParams ->
                    compassParams.accuracy?.let { accuracyValue ->
                        compassParams.geomagnetic?.let { geomagnetic ->
                            _accuracy.postValue(accuracyValue)
                            _geomagnetic.postValue(geomagnetic)
                        }
                    }
                }
            }
        }
    }


    val accuracy: LiveData<Int> get() = _accuracy
    val geomagnetic: LiveData<Float> get() = _geomagnetic
    // A getter, so each read asks the compass for its LiveData instead of keeping a copy.
    val geomagneticField: MutableLiveData<Float> get() = compass.getGeomagneticFieldLiveData()

    fun startCompass() {
        compass.start()
    }

    fun stopCompass() {
        compass.stop()
    }
}
