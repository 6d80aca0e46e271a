/*
 * Launches an IntentSenderRequest for a result and hands back the raw code and data as an
 * ActivityResult.
 */
package app.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    override
    /**
     * The request is carried as an extra on a fixed-action intent, not launched as the intent
     * itself.
     */
    fun createIntent(context: ComponentActivity, input: IntentSenderRequest) = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
