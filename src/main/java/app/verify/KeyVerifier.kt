package app.verify

import android.content.Context
import android.util.Log
import app.config.AdConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Reads the remote-config entry named by the build key (a JSON object, "{}" by default) and checks
 * that it parses as the app's ad and screen configuration. The callback gets the parsed
 * configuration, or null when the entry does not parse.
 */
class KeyVerifier(private val buildKey: String) {
    fun verify(context: Context, callback: (AdConfig?) -> Unit) {
        val json = FirebaseRemoteConfig.getInstance().getString(buildKey)
        val config = try {
            Gson().fromJson(json, AdConfig::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e("KeyVerifier", "$buildKey does not parse: ${e.message}")
            null
        }
        callback(config)
    }
}
