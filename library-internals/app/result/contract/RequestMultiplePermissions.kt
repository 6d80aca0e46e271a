/*
 * Asks for a set of runtime permissions and reports whether each one was granted. createIntent
 * puts the names under a permissions extra, and getSynchronousResult can answer before any launch.
 * Otherwise parseResult rebuilds the map from the names and grant codes that come back.
 */
package app.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] that requests permissions and maps each permission to whether it was granted.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {

        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }


    /**
     * An empty request resolves at once to an empty map. An all-granted request maps every name to
     * true. A null return means the request has to be launched.
     */
    override fun getSynchronousResult(context: ComponentActivity, input: Array<String>): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? = if (input.isEmpty()) {
        ActivityResultContract.SynchronousResult(emptyMap())
    } else {
        // Only resolved synchronously when every permission is already granted
        for (permission in input) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return null
            }
        }
        ActivityResultContract.SynchronousResult(input.associateWith { true })
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {

        // A cancelled result, or one missing either array, yields an empty map rather than
        // all-false values.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                ?: return emptyMap()

        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                ?: return emptyMap()

        // Names and codes are paired by index, so [CAMERA, LOCATION] with [GRANTED, DENIED] gives
        // {CAMERA=true, LOCATION=false}; zip stops at the shorter array.
        return permissions.filterNotNull().zip(
                (grantResults.map { it == PackageManager.PERMISSION_GRANTED })
        ).toMap()

    }
}
