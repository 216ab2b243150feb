package com.quatalin.localNotification

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.concurrent.futures.await
import app.error.TimeUnits

/**
 * WorkManager helpers that schedule and cancel the local notification workers.
 */
object JobExecutor {

    // Schedule a one-time WorkRequest with a delay
    @JvmStatic
    fun scheduleLastSeenWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED) // No network required for the worker to run
            .build()

        // Build the one-time work request
        val lastSeenWorkRequest = OneTimeWorkRequestBuilder<LastSeenTrackerWorker>()
            .setInitialDelay(
                1L,
                TimeUnits.hourUnit
            )
            .setConstraints(constraints)
            .addTag("last_seen_reminder_work") // Add a tag to identify the work if needed
            .build()
        // REPLACE cancels any pending LastSeenWorker, so repeated calls push the reminder one
        // delay unit later instead of stacking several.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("LastSeenWorker",ExistingWorkPolicy.REPLACE,lastSeenWorkRequest)
    }

    // Cancels the unique work if it is enqueued or running
    suspend fun cancelWork(context: Context, uniqueWorkName: String) {
        val workManager = WorkManager.getInstance(context)
        val workInfos = workManager.getWorkInfosForUniqueWork(uniqueWorkName).await()
        // Only enqueued or running work is cancelled; finished, failed or already cancelled
        // entries, or no entries at all, leave nothing to do.
        val activeWork = workInfos.firstOrNull { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }

        if (activeWork != null) {
            // Cancel the unique work using uniqueWorkName
            workManager.cancelUniqueWork(uniqueWorkName)
        }
    }
}
