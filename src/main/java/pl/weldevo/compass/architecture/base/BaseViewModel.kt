/*
 * Base view model that saves named location points through the injected LocationPointDao on a
 * background coroutine. The coordinates either come from the caller or from lastLocation and
 * lastAddress, which callers store beforehand. Both DAOs are field-injected, so injection must
 * happen before addLocation is called.
 */
package pl.weldevo.compass.architecture.base

import android.app.Application
import android.location.Location
import android.util.Log

import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject
import javax.inject.Singleton

import pl.weldevo.compass.data.db.dao.LocationPointDao
import pl.weldevo.compass.data.db.dao.SettingsDao
import pl.weldevo.compass.data.db.entity.LocationPoint
import pl.weldevo.extensions.launchIO

@Singleton
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    @Inject
    lateinit var locationDao: LocationPointDao

    /**
     * lastLocation and lastAddress are set by callers and read only by the one-argument
     * addLocation.
     */
    var lastLocation:Location? = null
    var lastAddress:String = ""

    @Inject
    lateinit var settingsDao: SettingsDao

    /**
     * Saves the given values as they are, ignoring lastLocation and lastAddress.
     */
    fun addLocation(name: String, latitude: Double, longitude: Double, address:String) {
        try {
            launchIO {
                locationDao.insert(
                    LocationPoint(
                        name,
                        latitude,
                        longitude,
                        address
                    )
                )
            }
        }catch (e:Exception){
            Log.d("devtag",e.toString())
        }
    }
    fun addLocation(name: String) {
        // Returns without saving anything unless both an address and a location have been stored.
        if(lastAddress.isEmpty() || lastLocation == null) return
        try {
            // lastLocation is read inside the background block. The saved coordinates are
            // therefore those current when the block runs, not when the call was made.
            launchIO {
                locationDao.insert(
                    LocationPoint(
                        name,
                        lastLocation!!.latitude,
                        lastLocation!!.longitude,
                        lastAddress
                    )
                )
            }
        }catch (e:Exception){
            timber.log.Timber.e(e)
        }
    }

}
