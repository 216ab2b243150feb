package app.repository

import com.quatalin.core.models.AudioDownloadLog

interface AudioDownloadRepository {
    /**
     * Deleting the unused audio suspends, while the log writes are plain calls.
     */
    suspend fun deleteAudioDownloadLog()

    fun updateAudioAccessedTime(audioDownloadLog: AudioDownloadLog)

    fun insertAudioDownloadLog(audioDownloadLog: AudioDownloadLog)
}
