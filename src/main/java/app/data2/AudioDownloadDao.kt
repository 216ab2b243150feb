package app.data2

import com.quatalin.core.models.AudioDownloadLog

interface AudioDownloadDao {

    suspend fun insert(log: AudioDownloadLog)

    suspend fun updateArmMedia(log: AudioDownloadLog)

    /**
     * Downloads are removed by their audio URL.
     */
    suspend fun deleteDownload(audioUrl: String)

    suspend fun getAllDownloads(): List<AudioDownloadLog>

    suspend fun getDownloadLogs(): List<AudioDownloadLog>
}
