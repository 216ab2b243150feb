package app.repository

import com.quatalin.core.models.AudioDownloadLog

interface AudioDownloadRepository {
    /**
     * Reading the log suspends, while save and delete are plain calls.
     */
    suspend fun getAudioDownloadLog(): List<AudioDownloadLog>

    fun saveAudioDownloadLog(log: AudioDownloadLog)

    fun deleteAudioDownloadLog(log: AudioDownloadLog)

    fun insertAudioDownloadLog(audioDownloadLog: AudioDownloadLog)
}
