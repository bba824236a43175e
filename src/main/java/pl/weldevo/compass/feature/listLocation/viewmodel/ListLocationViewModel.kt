/*
 * Holds the state for the location list screen. In init it collects the repository's
 * current-location flow together with the stored points on the IO dispatcher, and it exposes the
 * point list, the empty state and a hide-menu signal as LiveData. addLocation and deleteItem write
 * through the repository and then post the hide-menu signal. Neither of them touches _pointList,
 * so a new list only arrives through the collected flows.
 */
package pl.weldevo.compass.feature.listLocation.viewmodel

import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.extensions.launchIO
import pl.weldevo.extensions.nonNull

@HiltViewModel
class ListLocationViewModel @Inject constructor(
    val repository: LocationRepository,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(firebaseAnalytics) {

    private val _hideMenu = MutableLiveData<Boolean>()
    private val _emptyState = MutableLiveData<LocationModel>()
    private val _pointList = MutableLiveData<List<LocationPoint>>()

    init {
        // Collection starts as soon as the view model is created, before any observer is attached.
        // postValue keeps only the latest value until one is attached.
        getAllPointsAndActualLocation()
    }

    private fun getAllPointsAndActualLocation() {
        launchIO {
            // combine waits until both flows have emitted once. After that, every emission from
            // either flow produces a pair of the latest location and the latest point list.
            repository.getActualLocation()
                .combine(repository.getAllLocationPoint()) { location, points ->
                    Pair(location, points)
                }
                .collect { pair ->
                    val location = pair.first
                    val points = pair.second
                    // An empty list is posted in the empty branch, before the empty state, so the
                    // last deleted point leaves the list.
                    if (points.isNotEmpty()) {
                        _pointList.postValue(points)
                    }
                    if (points.isEmpty()) {
                        _pointList.postValue(points)
                        // If the location list is empty, return@collect skips only the empty
                        // state. The empty point list has already been posted, so the screen still
                        // clears.
                        _emptyState.postValue(location.firstOrNull() ?: return@collect)
                    }
                }
        }
    }

    fun addLocation(location: LocationPoint) {
        try {
            launchIO {
                repository.insertPointToDatabase(location)
                // Runs only after insertPointToDatabase returns inside the launched coroutine.
                _hideMenu.postValue(true)
            }
        } catch (e: Exception) {
            Log.d("devuser", e.toString())
        }
    }

    fun deleteItem(location: LocationPoint) {
        launchIO {
            repository.deletePoint(location)
            // Posted after deletePoint returns. The list itself refreshes only when the points
            // flow emits again.
            _hideMenu.postValue(true)
        }
    }

    val emptyState: LiveData<LocationModel>
        get() = _emptyState.nonNull()

    val hideMenu: LiveData<Boolean>
        get() = _hideMenu.nonNull()

    val pointList: LiveData<List<LocationPoint>>
        get() = _pointList.nonNull()


}
