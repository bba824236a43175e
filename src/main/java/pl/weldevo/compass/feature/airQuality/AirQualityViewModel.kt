/*
 * Loads air quality for a location through AirQRepository, turns each repository result into a
 * State and publishes it on one LiveData. If the selected result has tracked sensors (pm25, pm10,
 * no2, co) without a latest reading, it posts loading, checks the remaining API quota, and then
 * requests each missing sensor on its own. Success is published only after every one of those
 * requests has succeeded. The sensor requests read currentAirData and share
 * completedSensorRequests, so getAir must store the data before they start.
 */
package pl.weldevo.compass.feature.airQuality

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pl.weldevo.compass.data.ApiManager
import pl.weldevo.compass.data.repository.AirQRepository
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.feature.base.BaseViewModel

class AirQualityViewModel @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val airQRepository: AirQRepository,
    val locationRepository: LocationRepository

) : BaseViewModel(firebaseAnalytics) {

    /**
     * Set by each successful getAir emission. While it is null, getSensorValues does nothing, and
     * the next getAir posts loading first.
     */
    var currentAirData: AirQ? = null
    var listOfParameters = listOf("pm25", "pm10", "no2", "co")
    var EMPTY_RESULTS = "EMPTY_RESULTS"

    private val _airQuality = MutableLiveData<State<AirQ>>()

    /**
     * Counts successful sensor emissions in the current batch. getCurrentLocationSensorData resets
     * it to zero.
     */
    private var completedSensorRequests = 0

    val lastLocation: Flow<LocationModel?> = locationRepository.getLastLocationFlow()


    // Requests readings for tracked sensors that have no latest value yet, if the API limit allows it.
    private fun processSensors(pos: Int) {
        val sensorIds = currentAirData?.results?.getOrNull(pos)?.sensors
            ?.filter { it?.parameter?.name in listOfParameters }
            ?.filter { it?.latest == null }?.mapNotNull { it?.id }

        // This is null when there is no data or pos is outside the results, and then nothing is
        // posted.
        if (sensorIds != null) {
            Log.w("okhttp.OkHttpClient", "Remained: " + ApiManager.remainedRequests)
            // With no known quota, 60 is assumed. The comparison is strict: three missing sensors
            // with three remaining requests take the limit branch, while three with four remaining
            // go ahead.
            if (sensorIds.size < (ApiManager.remainedRequests ?: 60)) {
                viewModelScope.launch {
                    delay(1500)
                    getCurrentLocationSensorData(sensorIds)
                }
            } else {
                ApiManager.markLimitReached()
                _airQuality.postValue(State.error(ApiManager.API_LIMIT_REACHED))
            }
        }
    }

    fun getAir(lastLocation: LocationModel, pos: Int) {
        // Loading is posted only on the first load, so a refresh keeps the previous state visible
        // until new data arrives.
        if (currentAirData == null) {
            _airQuality.postValue(State.loading())
        }

        viewModelScope.launch {
            airQRepository.getAirQuality(lastLocation.latLong)
                .map { featchStatus -> State.fromResource(featchStatus) }
                .collect { state ->
                    when (state){
                        is State.Success -> {
                            currentAirData = state.data
                            // Null or empty results post EMPTY_RESULTS as an error.
                            if (currentAirData?.results?.isNotEmpty() == true) {
                                val sensors = currentAirData?.results?.getOrNull(pos)?.sensors
                                    ?.filter { it?.parameter?.name in listOfParameters
                                    }

                                // all() is true for an empty list, so a location with no tracked
                                // sensors posts success. A null here (pos outside results) posts
                                // EMPTY_RESULTS.
                                val isLatestNotEmpty = sensors?.all { it?.latest != null }

                                // If false, at least one tracked sensor lacks a latest value, so
                                // the missing ones are fetched one by one.
                                if (isLatestNotEmpty == true) {
                                    _airQuality.postValue(state)
                                } else if (isLatestNotEmpty == null) {
                                    _airQuality.postValue(State.error(EMPTY_RESULTS))
                                } else {
                                    _airQuality.postValue(State.loading())
                                    processSensors(pos)
                                }
                            } else {
                                _airQuality.postValue(State.error(EMPTY_RESULTS))
                            }
                        }
                        is State.Error -> {
                            _airQuality.postValue(state)
                        }

                        // Loading emissions from the repository are ignored, so the loading shown
                        // comes from getAir and the sensor branch.
                        State.Loading -> {

                        }
                    }
                }
        }
    }

    fun getCurrentLocationSensorData(sensorIds: List<Int>) {
        // Each id gets its own coroutine, so they may finish in any order. For ids [5, 8], success
        // is posted when the counter reaches 2.
        completedSensorRequests = 0
        sensorIds.forEachIndexed { index, sensorId ->
            getSensorValues(sensorId, sensorIds.size, index + 1)
        }
    }

    fun getSensorValues(
        sensorId: Int,
        numberOfSensors: Int,
        sensorCount: Int
    ) {
        viewModelScope.launch {
            // If currentAirData is null, the coroutine ends without posting anything.
            currentAirData?.let { airData ->
                airQRepository.getSensorData(sensorId, airData)
                    .map { featchStatus -> State.fromResource(featchStatus) }
                    .collect { state ->
                        when (state){
                            is State.Success -> {
                                // Posted once every requested sensor has returned its reading.
                                completedSensorRequests++
                                if (completedSensorRequests == numberOfSensors) {
                                    _airQuality.postValue(state)
                                }
                            }
                            else -> {
                                // An error or loading state from any single sensor is posted at
                                // once, even while other sensors are still pending.
                                _airQuality.postValue(state)
                            }
                        }

                    }
            }
        }

    }
    /**
     * Returns the same instance as _airQuality, not a read-only copy.
     */
    val airQuality: MutableLiveData<State<AirQ>>
        get() = _airQuality
}
