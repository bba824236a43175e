/*
 * While it has active observers it listens for the providers-changed broadcast. onActive registers
 * the receiver and then checks once, so a new observer gets a status without waiting for a
 * broadcast, and onInactive unregisters it. Each check asks LocationManager about the GPS provider
 * only.
 */
package pl.weldevo.compass.feature.main.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

/** Posts whether the GPS provider is switched on, again whenever the location providers change. */
class GpsStatusListener(
    private val context: Context
) : LiveData<GpsStatus>() {

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = checkGpsAndReact()
    }

    private fun checkGpsAndReact() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            postValue(GpsStatus.Enabled)
        } else {
            postValue(GpsStatus.Disabled)
        }
    }

    override fun onActive() {
        context.registerReceiver(
            gpsSwitchStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        checkGpsAndReact()
    }

    /**
     * LiveData calls onActive and onInactive in turn, so this always undoes one registration.
     */
    override fun onInactive() = context.unregisterReceiver(gpsSwitchStateReceiver)
}
