package app.listeners

import android.net.ConnectivityManager
import android.net.Network
import com.app.recoverdeletedmesasges.activities.MainActivity

/**
 * When a network comes up, the home screen asks for its native ad again.
 */
class MainNetworkCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        activity.runOnUiThread { activity.loadNativeAd() }
    }
}
