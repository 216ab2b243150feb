/*
 * Deletes recorded audio downloads and keeps their log current. The delete path reads all logs
 * once, reports the count to analytics, splits download ids into two lists by file type, then
 * merges both stores' deletion flows and removes each log entry as its id is emitted, all within
 * one minute. Inserts and access-time updates run in new coroutines on the given scope's context
 * and return at once.
 */
package com.quatalin.service

import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data2.AudioDownloadDao
import app.repository.AudioDownloadRepository
import com.quatalin.core.AlriroDownloadManager as AudioDeleter
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.produceAudioDeletes
import kotlinx.coroutines.flow.callbackFlow
import com.quatalin.core.models.AudioDownloadLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.merge

class AudioDeletionServiceImpl(
    private val repository: AudioDownloadDao,
    private val quranAudioStore: AudioDownloadManager,
    private val alriroAudioStore: AudioDeleter,
    private val analytics: ContentRouter,
    private val scope: CoroutineScope
) : AudioDownloadRepository {

    override suspend fun deleteAudioDownloadLog() {
        // Fetch once
        val logs = repository.getDownloadLogs()
        // The count sent is every log read, including entries whose type matches neither branch
        // below.
        val totalFilesDeleted = logs.size
        
        // Analytics
        analytics.handleEvent(
            AnalyticsModel(
                linkedMapOf("total_files_deleted" to totalFilesDeleted),
                "unused_audio_delete"
            )
        )
        
        // Split download ids by file type
        val hadithDownloadIds = ArrayList<String>()
        val quranDownloadIds = ArrayList<String>()
        
        // Logs with any other fileType go into neither list, so they are neither deleted nor
        // removed from the log.
        for (log in logs) {
            if (log.fileType == "Alriro") {
                hadithDownloadIds.add(log.downloadId)
            } else if (log.fileType == "quran") {
                quranDownloadIds.add(log.downloadId)
            }
        }
        
        try {
            // Past 60 seconds, withTimeout cancels the merge and throws; the catch prints it, and
            // entries not yet emitted stay logged.
            withTimeout(60_000L) {
                val deletion = merge(
                    alriroAudioStore.deleteAudios(hadithDownloadIds),
                    callbackFlow { produceAudioDeletes(quranAudioStore, quranDownloadIds) },
                )
                
                // Only emitted ids lose their log entry.
                deletion.collect { deletedId ->
                    repository.deleteAudioDownloadLog(deletedId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun insertAudioDownloadLog(audioDownloadLog: AudioDownloadLog) {
        // Fire and forget
        CoroutineScope(scope.coroutineContext).launch {
            repository.insertAudioDownloadLog(audioDownloadLog)
        }
    }

    override fun updateAudioAccessedTime(audioDownloadLog: AudioDownloadLog) {
        // Fire and forget
        CoroutineScope(scope.coroutineContext).launch {
            repository.updateAudioAccessedTime(audioDownloadLog)
        }
    }
}
