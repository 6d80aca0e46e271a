package app.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Describes how to build the [Intent] that launches an activity for a result and how to turn
 * the returned result into a typed output.
 *
 * @param I The input type
 * @param O The output type
 */
abstract class ActivityResultContract<I, O> {

    /**
     * Create an [Intent] for the given input.
     *
     * @param context The context
     * @param input the input specifying desired activity call behavior
     * @return the intent used to launch the activity
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert the result code and intent returned by the launched activity into the structured output object.
     *
     * @param resultCode the result code returned by the activity
     * @param intent     the intent returned by the activity
     * @return the structured output object
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Attempt to resolve the result synchronously, without launching an activity.
     *
     * @param context the context
     * @param input   The input data
     * @return a [SynchronousResult], or null if there is none
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I): SynchronousResult<O>? {
        return null
    }

    class SynchronousResult<T>(val value: T)

}
