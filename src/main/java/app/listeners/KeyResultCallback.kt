package app.listeners

import app.config.AdConfig
import com.app.recoverdeletedmesasges.activities.SignalAppController

/**
 * Stores the configuration KeyVerifier read; the screens read it from SignalAppController.
 */
class KeyResultCallback(private val appController: SignalAppController) : (AdConfig?) -> Unit {
    override fun invoke(config: AdConfig?) {
        SignalAppController.remoteConfig = config
    }
}
