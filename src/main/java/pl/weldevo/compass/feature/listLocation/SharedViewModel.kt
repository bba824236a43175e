/*
 * Shared by the list-location screens, this ViewModel exposes the stored points through
 * locationDao. Deletes and renames run in launchIO blocks, and each one posts true to _hideMenu
 * when it finishes. It fetches air quality for a device location and keeps the result both in airQ
 * and in observable LiveData. Its plain fields carry state between screens.
 */
package pl.weldevo.compass.feature.listLocation

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pl.weldevo.compass.architecture.base.BaseViewModel
import pl.weldevo.compass.data.dataSource.Resource
import pl.weldevo.compass.data.db.entity.LocationPoint
import pl.weldevo.compass.feature.airQuality.AirQ
import pl.weldevo.compass.feature.airQuality.AirQualityRepository
import pl.weldevo.extensions.launchIO
import pl.weldevo.extensions.nonNull

class SharedViewModel @Inject constructor(application: Application,
                                          private val airQualityRepository: AirQualityRepository
) : BaseViewModel(application)
{
  
  /**
   * These fields are not observable; callers read and write them directly.
   */
  var airQ: AirQ? = null
  var locationEdit: LocationPoint? = null
  var geomagneticField: Float? = null
  var accuracy: Int? = null
  
  private val _airQuality = MutableLiveData<AirQ>()
  private val _hideMenu = MutableLiveData<Boolean>()
  
  
  fun getAllPoints(): LiveData<List<LocationPoint>> = locationDao.allLocationPoint
  fun getAirQuality(): MutableLiveData<AirQ> = _airQuality
  fun getHideMenu(): LiveData<Boolean> = nonNull(_hideMenu)
  
  
  fun deleteItem(location: LocationPoint) {
    launchIO {
      locationDao.delete(location)
      _hideMenu.postValue(true)
    }
  }
  
  fun editLocation(nameLocation: String, location: LocationPoint) {
    launchIO {
      // The caller's object is changed in place before it is written, and the pending edit is
      // cleared.
      location.locationName = nameLocation
      locationEdit = null
      locationDao.update(location)
      _hideMenu.postValue(true)
    }
  }
  
  
  fun getAir(location: Location?) {
    launchIO {
      // A null location returns without posting anything.
      if (location == null) return@launchIO
      // Coordinates are joined as "latitude,longitude", for example "52.2,21.0".
      val myLocation = "${location.latitude},${location.longitude}"
      
      // Only Success updates airQ and the LiveData; Error and any other result leave both
      // unchanged.
      when (val response = airQualityRepository.getQirQuality(myLocation, "distance")) {
        is Resource.Success -> {
          val data = response.data
          airQ = data
          // postValue is used rather than setValue because it can be called off the main thread.
          getAirQuality().postValue(data)
        }
        is Resource.Error -> response.error
        else -> {}
      }
    }
  }
  
  
}
