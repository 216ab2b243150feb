/*
 * Declares Room calls over tbl_audio_download_log. They record a download by downloadId, look it
 * up, update its lastAccessedTime, delete it, and list logs whose access time falls in a range.
 */
package app.arabic.words

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalin.core.models.AudioDownloadLog

/**
 * DAO for tracking audio download logs.
 */
@Dao
interface AudioDownloadLogDao {
    
    /**
     * If the new log conflicts with an existing row on a unique key, the existing row is left as
     * it is and no error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLog(log: AudioDownloadLog)
    
    @Query("SELECT * FROM tbl_audio_download_log WHERE downloadId = :downloadId")
    suspend fun getByDownloadId(downloadId: String): AudioDownloadLog?
    
    @Query("UPDATE tbl_audio_download_log SET lastAccessedTime = :lastAccessedTime WHERE downloadId = :downloadId")
    suspend fun updateLastAccessedTime(downloadId: String, lastAccessedTime: Long)
    
    @Query("DELETE FROM tbl_audio_download_log WHERE downloadId = :downloadId")
    suspend fun deleteByDownloadId(downloadId: String)
    
    /**
     * BETWEEN is inclusive and needs the lower bound first. Timestamp 100 with maxAge 200 matches
     * times 100 through 200, while swapped bounds match nothing.
     */
    @Query("SELECT * FROM tbl_audio_download_log WHERE lastAccessedTime BETWEEN :timestamp AND :maxAge")
    suspend fun getLogsByAccessTimeRange(timestamp: Long, maxAge: Long): List<AudioDownloadLog>
}
