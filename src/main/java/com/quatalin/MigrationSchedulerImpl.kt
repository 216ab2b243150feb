/*
 * Schedules, inspects and cancels a one-time migration job through WorkManager. enqueue puts the
 * user id and the recent-login flag into the job's input data. The job runs only with a connected
 * network and while charging. It is registered under the unique name "migrationScheduler" with
 * KEEP, so a call made while that job is still pending or running is ignored and its parameters
 * are dropped. getState maps a named unique job's state to the app's WorkStatus, and cancel stops
 * the job by the same fixed name.
 */
package com.quatalin

import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quatalin.core.common.enums.WorkStatus
import com.quatalin.core.models.WorkerParams
import kotlinx.coroutines.flow.first
import app.error.WorkScheduler

class MigrationSchedulerImpl(private val workManager: WorkManager) : WorkScheduler {
    override fun enqueue(workerParams: WorkerParams) {
        val workRequest = OneTimeWorkRequestBuilder<MigrationSchedulerWorker>().apply {
            setInputData(
                workDataOf(
                    "userId" to workerParams.userId,
                    "recentLogin" to workerParams.recentLogin
                )
            )
            setConstraints(
                Constraints(
                    requiredNetworkType = NetworkType.CONNECTED,
                    requiresCharging = true
                )
            )
            addTag("migrationScheduler")
        }.build()

        workManager.beginUniqueWork(
            "migrationScheduler",
            ExistingWorkPolicy.KEEP,
            workRequest
        ).enqueue()
    }

    /**
     * Takes only the first value the LiveData emits and the first WorkInfo in it. An unknown name
     * gives an empty list, and the else branch then returns null. The name must equal the one
     * enqueue uses for the migration job to be found.
     */
    override suspend fun getState(workerId: String): WorkStatus? {
        val workStatus = workManager.getWorkInfosForUniqueWorkLiveData(workerId).asFlow()
            .first()
            .firstOrNull()
            ?.state
        return when (workStatus) {
            WorkInfo.State.ENQUEUED -> WorkStatus.ENQUEUED
            WorkInfo.State.RUNNING -> WorkStatus.RUNNING
            WorkInfo.State.SUCCEEDED -> WorkStatus.SUCCEEDED
            WorkInfo.State.FAILED -> WorkStatus.FAILED
            WorkInfo.State.BLOCKED -> WorkStatus.BLOCKED
            WorkInfo.State.CANCELLED -> WorkStatus.CANCELLED
            else -> null
        }
    }

    override fun cancel() {
        workManager.cancelUniqueWork("migrationScheduler")
    }
}
