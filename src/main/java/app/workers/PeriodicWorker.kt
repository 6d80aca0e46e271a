package app.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The "RUN EVERY 4 HOURS" job MainActivity enqueues: it records when it last ran under
 * "isTimeSaved", which MainActivity reads to decide whether the job is replaced.
 */
class PeriodicWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        applicationContext.getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE).edit()
            .putLong("isTimeSaved", System.currentTimeMillis()).apply()
        return Result.success()
    }
}
