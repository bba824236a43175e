/*
 * Reports the device location from the fused location provider into locationLiveData. start()
 * requests high-accuracy updates once a minute, and each delivered location is posted. Null is
 * posted by stop() or by a second unavailable report in a row. The location permission is not
 * checked here, so it must already be granted when start() runs.
 */
package pl.weldevo.compass.feature.main.provider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/** Google Play services variant of FuseProviderHMS. */
class FuseProvider(
    context: Context
) : IFuseProvider {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    override val locationLiveData = MutableLiveData<Location>()
    /**
     * True means no unavailable report is pending. Every delivered location resets it to true.
     */
    private var firstNullLocation = true

    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.locations.forEach { location ->
                locationLiveData.postValue(location)
                firstNullLocation = true
            }
        }

        // The location is cleared only after two consecutive "unavailable" reports.
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            if (!locationAvailability.isLocationAvailable) {
                if (firstNullLocation) {
                    firstNullLocation = false
                } else {
                    firstNullLocation = true
                    locationLiveData.postValue(null)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        // Both the interval and the minimum update interval are 60000 ms, so updates arrive no
        // more often than once a minute.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 60000)
            .setMinUpdateIntervalMillis(60000)
            .build()
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    override fun stop() {
        // Null is posted first, so observers drop the last location as updates end.
        locationLiveData.postValue(null)
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
