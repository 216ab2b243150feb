package com.quatalin.localNotification

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import app.repository.ConsentListener

/**
 * Calls ConsentListener.onConsentChanged on a WorkManager background thread and always reports
 * success, so WorkManager never retries it.
 */
class QueryExecutionWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    private val serviceLazy = lazy { ConsentListener() }

    override fun doWork(): Result {
        serviceLazy.value.onConsentChanged()
        return Result.success()
    }
}
