/*
 * Keeps a log of audio downloads through the DAO: it inserts entries, refreshes their access time,
 * deletes them by download id, and lists them within an age window. Insert, update and delete run
 * on Dispatchers.IO and catch any exception, so the caller sees no failure. getDownloadLogs runs
 * in the caller's context, catches nothing, and takes its window from the audio deletion settings.
 */
package com.quatalin.repository

import app.arabic.words.AudioDownloadLogDao
import app.data.AnalyticsDateHelper
import app.data2.AudioDownloadDao
import timber.log.Timber
import settings.AppSettingsRepository
import com.quatalin.core.models.AudioDownloadLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioDeletionRepoImpl(
        private val dao: AudioDownloadLogDao,
        private val audioFileManager: AnalyticsDateHelper,
        private val settingsSource: AppSettingsRepository
    ) : AudioDownloadDao {
    private val ioDispatcher = Dispatchers.IO
    val tag = "AudioDeletionRepoImpl"
    override suspend fun deleteAudioDownloadLog(downloadId: String) {
        try {
            withContext(ioDispatcher) {
                dao.deleteByDownloadId(downloadId = downloadId)
            }
        } catch (e: Exception) {
            // The failure is logged at debug level and the call returns normally, so the caller
            // cannot tell that the delete did not happen.
            Timber.tag(tag).d(e)
            e.printStackTrace()
        }
    }

    override suspend fun updateAudioAccessedTime(log: AudioDownloadLog) {
        try {
            withContext(ioDispatcher) {
                // First check if the log already exists
                val existingLog = dao.getByDownloadId(log.downloadId)
                // When a row already exists, only its lastAccessedTime changes and the other
                // fields of log are ignored. Otherwise the whole log is inserted.
                if (existingLog != null) {
                    // If exists, only update the lastAccessedTime
                    dao.updateLastAccessedTime(
                        downloadId = log.downloadId,
                        lastAccessedTime = log.lastAccessedTime
                    )
                } else {
                    // If doesn't exist, insert the complete log
                    dao.insertLog(log)
                }
            }
        } catch (e: Exception) {
            Timber.tag(tag).d(e)
            e.printStackTrace()
        }
    }
    override suspend fun getDownloadLogs(): List<AudioDownloadLog> {
        val currentTimeInMilliseconds = System.currentTimeMillis()
        val audioDeletionSettings = settingsSource.getAudioDeletion();
        // Falls back to 30 days when no deletion settings are available
        val deletionTimeRangeInMillis =  audioDeletionSettings?.let {
            // The Long literal keeps the product in Long. For example, workEnqueueDays 7 gives 7 ×
            // 86,400,000 = 604,800,000 ms.
            it.workEnqueueDays  * (24 * 60 * 60 * 1000L)
        } ?: run {
            30 * (24 * 60 * 60 * 1000L)
        }
        // The DAO gets the current time and the maximum age in milliseconds.
        return dao.getLogsByAccessTimeRange(
            timestamp = currentTimeInMilliseconds,
            maxAge = deletionTimeRangeInMillis
        )
    }
    override suspend fun insertAudioDownloadLog(log: AudioDownloadLog) {
        try {
            withContext(ioDispatcher) {
                dao.insertLog(log)
            }
        } catch (e: Exception) {
            Timber.tag(tag).d(e)
            e.printStackTrace()
        }
    }
}
