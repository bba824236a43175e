/*
 * Streams fused location fixes from Huawei Mobile Services into a LiveData that holds either the
 * latest position or null when none is known. start registers a high-accuracy request whose
 * callback posts each delivered fix, and stop posts null and unregisters that same callback
 * object. The callback's two handlers share firstNullLocation, so a loss of availability clears
 * the value only on a second report.
 */
package pl.weldevo.compass.feature.main.provider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices

import timber.log.Timber

class FuseProviderHMS(
    context: Context
) : IFuseProvider {

    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * Values are posted rather than set, so they reach observers asynchronously on the main
     * thread, and a quick run of posts may deliver only the last one.
     */
    override var locationLiveData = MutableLiveData<Location>()
    private var firstNullLocation = true

    private fun setLocationData(location: Location?) {
        locationLiveData.postValue(location)
    }

    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.locations.forEach { location ->
                setLocationData(location)
                // Any received fix re-arms the flag, so the next "unavailable" report counts as a
                // first one again; "available" reports leave the flag untouched.
                firstNullLocation = true
            }
        }

        // The location is cleared only after two consecutive "unavailable" reports.
        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)
            if (locationAvailability?.isLocationAvailable == false) {
                if (firstNullLocation) {
                    Timber.d("mich first null")
                    firstNullLocation = false
                } else {
                    Timber.d("mich second null")
                    firstNullLocation = true
                    setLocationData(null)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val locationRequest = LocationRequest.create()
        // Both intervals are in milliseconds, so updates arrive at most once a minute.
        locationRequest.interval = 60000
        locationRequest.fastestInterval = 60000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    override fun start() {
        startLocationUpdates()
    }

    override fun stop() {
        // Posting null before unregistering tells observers the position is no longer tracked.
        setLocationData(null)
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
