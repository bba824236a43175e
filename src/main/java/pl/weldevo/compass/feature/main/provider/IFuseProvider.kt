/*
 * Declares a mutable LiveData of Location plus start and stop operations.
 */
package pl.weldevo.compass.feature.main.provider

import android.location.Location
import androidx.lifecycle.MutableLiveData

interface IFuseProvider {
    val locationLiveData: MutableLiveData<Location>
    fun start()
    fun stop()
}
