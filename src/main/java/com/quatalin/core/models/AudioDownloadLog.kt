/*
 * Room entity stored in the audio_download_log table, with one row per id.
 */
package com.quatalin.core.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "audio_download_log")
data class AudioDownloadLog(
    @PrimaryKey(autoGenerate = false) val id: Long = 0,
    @ColumnInfo("file_type") val fileType: String,
    @ColumnInfo("download_id") val downloadId: String,
    @ColumnInfo("last_accessed_time") val lastAccessedTime: Long
)
