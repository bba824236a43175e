/*
 * Reports network availability from the capabilities of the active network, read through the
 * system ConnectivityManager, which is fetched lazily on first use.
 */
package pl.weldevo.compass.feature.youtube.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

class NetworkStateProviderImpl(
    private val context: Context
) : NetworkStateProvider {

    /**
     * Resolved once on first access; if the service lookup yields null, isNetworkAvailable reports
     * false.
     */
    private val connectivityManager by lazy {
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    }

    override fun isNetworkAvailable(): Boolean {
        return connectivityManager?.let { manager ->
            val activeNetwork = manager.activeNetwork
            // With no active network this yields null, and the when below maps that to false.
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
            when {
                networkCapabilities == null -> false
                // Only the transport type is checked, not internet capability; transports other
                // than cellular, Wi-Fi or ethernet fall through to false.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } ?: false
    }
}
