/*
 * Runs the migration job queued by MigrationSchedulerImpl. It reads the user id and the
 * recent-login flag from its input data and asks the repository for the cached migration result.
 * It logs a "migration" analytics event and turns the outcome into a WorkManager result.
 */
package com.quatalin

import app.analytics2.ContentRouter
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quatalin.core.common.Result2 as Resource
import org.koin.core.context.loadKoinModules
import app.data2.StatusRepository as MigrationRepository
import app.di3.DatabaseModules
import app.analytics.AnalyticsLogger

class MigrationSchedulerWorker(
    private val analyticsManager: ContentRouter,
    private val migrationRepository: MigrationRepository,
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val userId = inputData.getString("userId")
        // Read through keyValueMap with a safe cast, so a missing or non-Boolean value counts as
        // false.
        val recentLogin = inputData.keyValueMap["recentLogin"] as? Boolean ?: false
        // Without a user id the job fails outright instead of retrying, since another attempt
        // would get the same input.
        userId ?: return Result.failure()
        return when (val migrationResult = migrationRepository.fetchCached(userId)) {
            Resource.Loading.LOADING -> Result.retry()

            is Resource.Success<*> -> {
                reportMigration(status = true, isRecentLogin = recentLogin)
                // The secondary Koin module is loaded only after a successful migration, before
                // the job reports success.
                loadKoinModules(DatabaseModules.secondaryModule)
                Result.success()
            }

            is Resource.Error -> {
                // An error is logged with the exception's message and then retried, as are loading
                // and any other result, so only success or a missing user id ends the job.
                val failureReason = migrationResult.exception.localizedMessage
                reportMigration(failureReason, status = false, isRecentLogin = recentLogin)
                Result.retry()
            }
            else -> Result.retry()
        }
    }

    private fun reportMigration(
        message: String? = null,
        status: Boolean,
        isRecentLogin: Boolean,
    ) {
        val data = buildMap {
            this["status"] = status
            this["already_login"] = isRecentLogin
            // failure_reason is added only for a non-empty message, so success events carry just
            // status and already_login.
            if (!message.isNullOrEmpty()) this["failure_reason"] = message
        }
        AnalyticsLogger.logEvent("migration", data, analyticsManager)
    }

}
