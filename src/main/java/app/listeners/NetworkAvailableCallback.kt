/*
 * When a network becomes available, configures Firebase Remote Config, keeps the instance in
 * SignalAppController.appOpenAd, and starts a fetch and activate whose outcome goes to a
 * CompleteHandler given the same key that gets a default here.
 */
package app.listeners

import android.net.ConnectivityManager
import android.net.Network
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class NetworkAvailableCallback(private val appController: SignalAppController) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Set up Remote Config, then fetch and activate it once a network is available
        SignalAppController.appOpenAd = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        SignalAppController.appOpenAd!!.setConfigSettingsAsync(configSettings)
        SignalAppController.appOpenAd!!.setDefaultsAsync(
            mapOf("recover_release_82" to Gson().toJson(Any()))
        )
        SignalAppController.appOpenAd!!.fetchAndActivate()
            .addOnCompleteListener(CompleteHandler(0, "recover_release_82", appController))
    }

    override fun onLost(network: Network) {}
}
