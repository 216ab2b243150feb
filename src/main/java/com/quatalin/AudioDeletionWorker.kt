/*
 * WorkManager coroutine worker that calls deleteAudioDownloadLog on the injected repository; any
 * Exception yields Result.failure, so WorkManager does not retry, while completion reports
 * Result.success.
 */
package com.quatalin

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.repository.AudioDownloadRepository

class AudioDeletionWorker(
    context: Context,
    params: WorkerParameters,
    private val audioDeletionService: AudioDownloadRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            audioDeletionService.deleteAudioDownloadLog()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
