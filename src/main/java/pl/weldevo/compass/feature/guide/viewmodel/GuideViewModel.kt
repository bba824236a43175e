/*
 * Exposes the repository's current location to observers as LiveData. getActualLocation collects
 * the repository flow inside launchIO and posts the first element of each emitted list, or null
 * when a list is null or empty. postValue allows the update from any thread, and each call starts
 * a separate collection.
 */
package pl.weldevo.compass.feature.guide.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import pl.weldevo.compass.data.repository.LocationRepository
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.extensions.launchIO

@HiltViewModel
class GuideViewModel @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val repository: LocationRepository,
) : BaseViewModel(firebaseAnalytics = firebaseAnalytics) {

    private val _position = MutableLiveData<LocationModel?>()

    val position: LiveData<LocationModel?> get() = _position

    fun getActualLocation() {
        launchIO {
            repository.getActualLocation().collect {
                if(it.isNullOrEmpty()) {
                    _position.postValue(null)
                } else {
                    _position.postValue(it.first())
                }
            }
        }
    }

}
