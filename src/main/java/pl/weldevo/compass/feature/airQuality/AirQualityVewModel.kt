/*
 * Loads air quality for a location and publishes it as LiveData, while also exposing the
 * repository's last-location flow. getAir takes a location, collects the repository's flow for it,
 * converts each resource into a State and posts it to airQuality. Each State is paired with the
 * location it was requested for.
 */
package pl.weldevo.compass.feature.airQuality

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import pl.weldevo.compass.data.repository.AirQRepository
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.feature.base.BaseViewModel

@HiltViewModel
class AirQualityVewModel @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val airQRepository: AirQRepository,
    val locationRepository: LocationRepository
) : BaseViewModel(firebaseAnalytics) {

    private val _airQuality = MutableLiveData<Pair<State<AirQ>, LocationModel>>()
    val airQuality: MutableLiveData<Pair<State<AirQ>, LocationModel>> get() = _airQuality
    /**
     * Exposed unchanged from the repository for the UI to collect; it is independent of the
     * location passed to getAir.
     */
    val lastLocation = locationRepository.getLastLocationFlow()

    fun getAir(lastLocation: LocationModel) {
        // Each call launches another collection in viewModelScope. Earlier collections are not
        // cancelled here and end only when their flow completes or the ViewModel is cleared.
        viewModelScope.launch {
            // postValue accepts values from any thread. If several are posted before the main
            // thread runs, observers see only the latest.
            airQRepository.getAirQuality(lastLocation.getLatLong())
                .map { resource ->
                    State.fromResource(resource)
                }
                .collect { state ->
                    _airQuality.postValue(Pair(state, lastLocation))
                }
        }
    }

}
