/*
 * Supplies the day-weather screen with the current location list and with weather for a chosen
 * location, wrapped in State. getWeather collects the repository's weather flow in viewModelScope,
 * turns each emitted item into a State and posts it to the weather LiveData. Only one such
 * collection is kept running, through weatherJob.
 */
package pl.weldevo.compass.feature.dayweather

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.data.repository.WeatherRepository
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.WeathersModel
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DayWeatherViewModel @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val weatherRepository: WeatherRepository,
    var locationRepository: LocationRepository
) :
    BaseViewModel(firebaseAnalytics) {

    private val _weather = MutableLiveData<State<WeathersModel>>()
    /**
     * Exposes the same MutableLiveData instance as _weather.
     */
    val weather: MutableLiveData<State<WeathersModel>> = _weather

    /**
     * Taken from the repository once, when the view model is built.
     */
    val actualLocation: Flow<List<LocationModel>> =
        locationRepository.getActualLocation()


    /**
     * The collection started by the latest getWeather call, or null before the first call.
     */
    private var weatherJob: Job? = null

    fun getWeather(lastLocation: LocationModel, noAdsBought: Boolean) {
        // Each call cancels the previous collection and starts a new one for the given location.
        weatherJob?.cancel()
        weatherJob = viewModelScope.launch {
            // The locale from ChangeLanguageHelper is passed with the coordinates. Every emitted
            // item is mapped by State.fromResource and then assigned with value, which runs on
            // viewModelScope's main dispatcher.
            weatherRepository.getWeather(
                lastLocation.latitude,
                lastLocation.longitude,
                noAdsBought,
                ChangeLanguageHelper.getPreferencesLocale()
            ).map { State.fromResource(it) }.collect { weatherState ->
                _weather.value = weatherState
            }
        }
    }

}
