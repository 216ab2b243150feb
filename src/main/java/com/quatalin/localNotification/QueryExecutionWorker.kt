package com.quatalin.localNotification

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import domain.QueryExecutionService

/**
 * Calls QueryExecutionService.runQueries on a WorkManager background thread and always reports
 * success, so WorkManager never retries it.
 */
class QueryExecutionWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    private val serviceLazy = lazy { org.koin.java.KoinJavaComponent.get<QueryExecutionService>(QueryExecutionService::class.java) }

    override fun doWork(): Result {
        serviceLazy.value.runQueries()
        return Result.success()
    }
}
