/*
 * Keeps a log of downloaded audio through suspend calls: entries are inserted, their access time
 * updated, removed by download id, and read back as one list.
 */
package app.data2

import com.quatalin.core.models.AudioDownloadLog

interface AudioDownloadDao {

    suspend fun insertAudioDownloadLog(log: AudioDownloadLog)

    suspend fun updateAudioAccessedTime(log: AudioDownloadLog)

    suspend fun deleteAudioDownloadLog(downloadId: String)

    suspend fun getDownloadLogs(): List<AudioDownloadLog>
}
