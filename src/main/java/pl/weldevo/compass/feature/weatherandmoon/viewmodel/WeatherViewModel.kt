package pl.weldevo.compass.feature.weatherandmoon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.ZoneId
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.repository.MoonPhaseRepository
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.data.repository.WeatherRepository
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.MoonPhase
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.extensions.MutableSingleLiveEvent

@HiltViewModel
class WeatherViewModel @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    private val weatherRepository: WeatherRepository,
    private val moonPhaseRepository: MoonPhaseRepository,
    var locationRepository: LocationRepository
) : BaseViewModel(firebaseAnalytics) {
    /**
     * The paired Boolean is the hemisphere flag set in getWeather.
     */
    private val _weather: MutableLiveData<Pair<State<WeathersModel>, Boolean>> =
        MutableLiveData()
    val weather: MutableLiveData<Pair<State<WeathersModel>, Boolean>>
        get() = _weather

    private val _moonPhase = MutableSingleLiveEvent<Pair<List<MoonPhase>, Boolean>>()
    val moonPhase: MutableSingleLiveEvent<Pair<List<MoonPhase>, Boolean>>
        get() = _moonPhase

    val actualLocation: Flow<List<LocationModel>> =
        locationRepository.getActualLocation()

    fun getMoonPhase(location: LocationModel) {
        viewModelScope.launch {
            moonPhaseRepository.getMoonPhaseList().map {
                // Phase dates are stored in UTC; shift them to the device's zone
                it.forEach { moonPhase: MoonPhase ->
                    moonPhase.dateMoonPhase = moonPhase.dateMoonPhase.atZone(ZoneId.of("UTC"))
                        .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                }
                // The phases are converted in place, and the same list is passed on.
                it
            }.collect {
                // This uses the same hemisphere flag as the weather result, taken from the
                // location given to this call.
                _moonPhase.postValue(it to (location.latitude >= 0.0))
            }
        }
    }

    private var weatherJob: Job? = null

    fun getWeather(lastLocation: LocationModel, noAdsBought: Boolean, default: Locale) {
        // Each call cancels the previous collector and starts a new one for the given location.
        weatherJob?.cancel()
        weatherJob = viewModelScope.launch {
            weatherRepository.getWeather(lastLocation.latitude, lastLocation.longitude, noAdsBought, ChangeLanguageHelper.getPreferencesLocale())
                .map { State.fromResource(it) }
                .collect {
                    // The second value is true for latitude zero or above, so the equator counts
                    // as northern. Set on the main thread, so a quick failure cannot replace the
                    // cached value before it is shown.
                    _weather.value = it to (lastLocation.latitude >= 0.0)
                }
        }
    }
}
